/* Stand-in for androidx.recyclerview.widget.LinearLayoutManager (not served on Maven Central): a row or a column. */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
        this(context, RecyclerView.VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
    }
}
