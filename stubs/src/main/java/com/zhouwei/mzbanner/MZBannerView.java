/*
 * Stand-in for MZBannerView (served by no registry here), under the short names the app calls:
 * b(list, binder) makes one image page for each item, c() starts turning the pages every three
 * seconds, and a tap on a page reaches the page click listener.
 */
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class MZBannerView extends FrameLayout {
    private static final long TURN_DELAY_MS = 3000;
    private final ViewPager mViewPager;
    private final TextView mIndicator;
    private BannerPageClickListener mClickListener;
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int count = mViewPager.getChildCount();
            if (count > 1) {
                showPage((mViewPager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, TURN_DELAY_MS);
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new TextView(context);
        addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mClickListener = listener;
    }

    /** Makes the pages. */
    public <T> void b(List<T> list, PageBinder<T> binder) {
        mViewPager.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            BannerViewHolder holder = new BannerViewHolder(getContext());
            T item = list.get(i);
            int position = i;
            binder.onBind(holder, item, position, list.size());
            holder.mItemImage.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onPageClick(v, item, position);
                }
            });
            mViewPager.addView(holder.mItemImage);
        }
        showPage(0);
    }

    /** Starts turning the pages. */
    public void c() {
        removeCallbacks(mTurn);
        postDelayed(mTurn, TURN_DELAY_MS);
    }

    private void showPage(int position) {
        mViewPager.setCurrentItem(position);
        // This stub shows the page number as text, so the second of five pages reads 2/5, while
        // MZBannerView draws a row of dot indicators instead.
        mIndicator.setText((position + 1) + "/" + mViewPager.getChildCount());
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    public interface BannerPageClickListener {
        void onPageClick(android.view.View view, Object data, int position);
    }

    public interface PageBinder<T> {
        void onBind(BannerViewHolder holder, T data, int position, int size);
    }

    public static class BannerViewHolder {
        public final ImageView mItemImage;

        BannerViewHolder(Context context) {
            mItemImage = new ImageView(context);
            mItemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
}
