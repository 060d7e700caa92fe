/* Stand-in for SmartRefreshLayout's RefreshState (served by no registry here). */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
