/*
 * Holds typed references to the park screen's views: the included item_header binding, three image
 * views, a LinearLayout named ivPark, two RelativeLayouts and two text views.
 * ActivityParkBindingImpl finds these in the inflated layout and passes them to this constructor,
 * which keeps each in a final field for the screen's code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityParkBinding extends ViewDataBinding {
  @NonNull
  public final ItemHeaderBinding header;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout ivPark;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final RelativeLayout rlEvent1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMsg;

  /**
   * Takes the views in alphabetical field order; the Impl subclass maps its slots onto this order.
   */
  public ActivityParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeaderBinding header, ImageView ivAnswer, ImageView ivLeft, LinearLayout ivPark,
      ImageView ivRight, RelativeLayout rlBox, RelativeLayout rlEvent1, TextView tvDesc,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivAnswer = ivAnswer;
    this.ivLeft = ivLeft;
    this.ivPark = ivPark;
    this.ivRight = ivRight;
    this.rlBox = rlBox;
    this.rlEvent1 = rlEvent1;
    this.tvDesc = tvDesc;
    this.tvMsg = tvMsg;
  }
}
