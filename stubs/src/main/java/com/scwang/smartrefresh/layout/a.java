/* Stand-in for SmartRefreshLayout's auto-refresh runnable (served by no registry here): starts the layout's refresh. */
package com.scwang.smartrefresh.layout;

public class a implements Runnable {
    private final SmartRefreshLayout mLayout;
    private final boolean mAnimationOnly;

    public a(SmartRefreshLayout layout, float dragRate, int duration, boolean animationOnly) {
        mLayout = layout;
        mAnimationOnly = animationOnly;
    }

    @Override
    public void run() {
        mLayout.startRefresh(mAnimationOnly);
    }
}
