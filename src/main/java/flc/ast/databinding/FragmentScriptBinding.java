/*
 * Holds typed references to the script fragment's views: an image view, a RelativeLayout and a
 * StkRecycleView list. FragmentScriptBindingImpl finds them in the inflated layout and passes them
 * to this constructor, which keeps them in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentScriptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final RelativeLayout rlEvent1;

  @NonNull
  public final StkRecycleView rvGame;

  public FragmentScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, RelativeLayout rlEvent1, StkRecycleView rvGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.rlEvent1 = rlEvent1;
    this.rvGame = rvGame;
  }
}
