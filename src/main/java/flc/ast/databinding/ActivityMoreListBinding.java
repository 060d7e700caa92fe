/*
 * Holds typed references to the more-list screen's views: a SmartRefreshLayout, the included
 * item_header binding, a RelativeLayout and a StkRecycleView. ActivityMoreListBindingImpl finds
 * them in the inflated layout and passes them to this constructor, which keeps them in final
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMoreListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout freshLayout;

  @NonNull
  public final ItemHeaderBinding header;

  @NonNull
  public final RelativeLayout rlEvent5;

  @NonNull
  public final StkRecycleView rvMore;

  public ActivityMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout freshLayout, ItemHeaderBinding header, RelativeLayout rlEvent5,
      StkRecycleView rvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freshLayout = freshLayout;
    this.header = header;
    this.rlEvent5 = rlEvent5;
    this.rvMore = rvMore;
  }
}
