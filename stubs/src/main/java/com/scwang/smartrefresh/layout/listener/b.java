/* Stand-in for SmartRefreshLayout's refresh-and-load-more listener (served by no registry here), under its short name. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface b {
    default void onRefresh(SmartRefreshLayout layout) {
    }

    default void onLoadMore(SmartRefreshLayout layout) {
    }
}
