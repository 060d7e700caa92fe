/* Stand-in for androidx.recyclerview.widget.GridLayoutManager (not served on Maven Central): rows of spanCount items. */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        mSpanCount = spanCount;
    }
}
