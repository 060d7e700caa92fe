/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView (not served on Maven Central): a
 * LinearLayout that creates and binds a view holder for every item of its adapter, placed in a
 * row, a column or a grid by its layout manager. It neither recycles nor scrolls.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private Adapter<?> mAdapter;
    private LayoutManager mLayout = new LinearLayoutManager(null);

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        setOrientation(layout.mOrientation);
        populate();
    }

    public void setAdapter(Adapter<?> adapter) {
        mAdapter = adapter;
        adapter.mRecyclerView = this;
        populate();
    }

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

        public final int getAdapterPosition() {
            return mPosition;
        }
    }

    public abstract static class LayoutManager {
        int mOrientation = VERTICAL;
    }
}
