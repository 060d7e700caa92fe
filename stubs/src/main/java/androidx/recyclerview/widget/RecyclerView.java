/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView (not served on Maven Central): a
 * LinearLayout that creates and binds a view holder for every item of its adapter, placed in a
 * row, a column or a grid by its layout manager. Its items keep their own size along the layout
 * manager's orientation and scroll there under a drag. It does not recycle.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private Adapter<?> mAdapter;
    private LayoutManager mLayout = new LinearLayoutManager(null);
    /** The items' length along the orientation, and the finger's last place there while dragging. */
    private int mContentLength;
    private float mLastTouch;
    private boolean mDragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        // A null layout manager throws here, where the library accepts null.
        setOrientation(layout.mOrientation);
        populate();
    }

    public void setAdapter(Adapter<?> adapter) {
        mAdapter = adapter;
        // A null adapter throws here, where the library accepts null and clears its items.
        adapter.mRecyclerView = this;
        populate();
    }

    /**
     * The library creates holders only for the items it lays out on screen and reuses them, rather
     * than rebuilding all views on each call.
     */
    void populate() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int span = mLayout instanceof GridLayoutManager ? ((GridLayoutManager) mLayout).mSpanCount : 1;
        LinearLayout row = null;
        for (int position = 0; position < mAdapter.getItemCount(); position++) {
            View itemView = createAndBind(mAdapter, position).itemView;
            if (span == 1) {
                addView(itemView);
                continue;
            }
            if (position % span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(span);
                addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            row.addView(itemView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Measures the items unbounded along the orientation; this view keeps the size it is given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean vertical = getOrientation() == VERTICAL;
        int spec = vertical ? heightMeasureSpec : widthMeasureSpec;
        int unbounded = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.UNSPECIFIED);
        super.onMeasure(vertical ? widthMeasureSpec : unbounded, vertical ? unbounded : heightMeasureSpec);
        mContentLength = vertical ? getMeasuredHeight() : getMeasuredWidth();
        int length = resolveSize(mContentLength, spec);
        setMeasuredDimension(vertical ? getMeasuredWidth() : length, vertical ? length : getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollAlong(0);
    }

    @Override
    protected int computeVerticalScrollRange() {
        return getOrientation() == VERTICAL ? mContentLength : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return getOrientation() == HORIZONTAL ? mContentLength : super.computeHorizontalScrollRange();
    }

    /** Scrolls by delta along the orientation, within the items. */
    private void scrollAlong(int delta) {
        boolean vertical = getOrientation() == VERTICAL;
        int max = Math.max(0, mContentLength - (vertical ? getHeight() : getWidth()));
        int to = Math.max(0, Math.min(max, (vertical ? getScrollY() : getScrollX()) + delta));
        scrollTo(vertical ? 0 : to, vertical ? to : 0);
    }

    /** Takes the touches from the items once a drag along the orientation can scroll. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return true;
    }

    private boolean drag(MotionEvent ev) {
        boolean vertical = getOrientation() == VERTICAL;
        float touch = vertical ? ev.getY() : ev.getX();
        int delta = (int) (mLastTouch - touch);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDragging = false;
            mLastTouch = touch;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging
                && Math.abs(delta) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && (vertical ? canScrollVertically(delta) : canScrollHorizontally(delta))) {
            mDragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (mDragging && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollAlong(delta);
            mLastTouch = touch;
        }
        return mDragging;
    }

    private <VH extends ViewHolder> VH createAndBind(Adapter<VH> adapter, int position) {
        VH holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
        holder.mPosition = position;
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            // This rebuilds at once; the library only marks the data changed and rebinds on its
            // next layout pass.
            if (mRecyclerView != null) {
                mRecyclerView.populate();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * This returns the position given at the last populate, even after the data changed
         * without a notify; the library returns NO_POSITION while updates are pending.
         */
        public final int getAdapterPosition() {
            return mPosition;
        }
    }

    public abstract static class LayoutManager {
        int mOrientation = VERTICAL;
    }
}
