/*
 * Stand-in for SmartRefreshLayout (served by no registry here), under the short field and method
 * names the app reaches into: a vertical layout around one content view that refreshes when asked
 * and loads more when the user drags up at the end of the content.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.b;

public class SmartRefreshLayout extends LinearLayout {
    /** Refresh and load-more listeners. */
    public b a0;
    public b b0;
    /** Refresh enabled, load-more enabled, load-more set by hand. */
    public boolean A = true;
    public boolean B;
    public boolean U;
    /** Attached to a window, so a refresh can start at once. */
    public boolean C0;
    /** Rebound duration (ms), header height (px), header max drag rate. */
    public int f = 300;
    public int h0;
    public float n0 = 2.5f;
    public RefreshState x0 = RefreshState.None;
    public final Handler v0 = new Handler(Looper.getMainLooper());
    private RefreshState mViceState = RefreshState.None;
    private View mHeader;
    private View mFooter;
    private float mDownY;
    private boolean mDownAtEnd;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        C0 = true;
    }

    /** Sets the refresh header. */
    public SmartRefreshLayout t(View header) {
        mHeader = header;
        header.setVisibility(GONE);
        addView(header, 0);
        return this;
    }

    /** Sets the load-more footer. */
    public SmartRefreshLayout s(View footer) {
        mFooter = footer;
        footer.setVisibility(GONE);
        addView(footer);
        return this;
    }

    public boolean m(boolean enable) {
        return enable;
    }

    public void setViceState(RefreshState state) {
        mViceState = state;
    }

    void startRefresh(boolean animationOnly) {
        x0 = RefreshState.Refreshing;
        show(mHeader, true);
        if (!animationOnly && a0 != null) {
            a0.onRefresh(this);
        }
    }

    /** Finishes the refresh. */
    public SmartRefreshLayout j() {
        x0 = mViceState = RefreshState.None;
        show(mHeader, false);
        return this;
    }

    /** Finishes the load-more. */
    public SmartRefreshLayout h() {
        x0 = mViceState = RefreshState.None;
        show(mFooter, false);
        return this;
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** A drag up of a third of this layout's height, begun with the content at its end, loads more. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDownAtEnd = !contentCanScrollDown();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mDownY - ev.getY() > getHeight() / 3f
                && B && x0 == RefreshState.None && b0 != null && mDownAtEnd) {
            x0 = RefreshState.Loading;
            show(mFooter, true);
            b0.onLoadMore(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean contentCanScrollDown() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter && child.canScrollVertically(1)) {
                return true;
            }
        }
        return false;
    }
}
