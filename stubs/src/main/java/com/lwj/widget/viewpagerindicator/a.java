/* Stand-in for ViewPagerIndicator's page listener (served by no registry here), under its short name: moves the dot with the pages. */
package com.lwj.widget.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

public class a implements ViewPager.OnPageChangeListener {
    private final ViewPagerIndicator mIndicator;

    public a(ViewPagerIndicator indicator) {
        mIndicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator.q) {
            mIndicator.move(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (!mIndicator.q) {
            mIndicator.move(position, 0f);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
