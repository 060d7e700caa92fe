/*
 * Stand-in for androidx.viewpager.widget.ViewPager (not served on Maven Central): shows one of its
 * child views as the current page and tells its listeners when the page changes.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<OnPageChangeListener> mListeners = new ArrayList<>();
    private int mCurItem;

    public ViewPager(Context context) {
        super(context);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setCurrentItem(int item) {
        mCurItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
        for (OnPageChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onPageScrolled(item, 0f, 0);
            listener.onPageSelected(item);
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
