/* Stand-in for the maker's framework StkNestedScrollView (not served): a plain NestedScrollView. */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

public class StkNestedScrollView extends androidx.core.widget.NestedScrollView {
    public StkNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
