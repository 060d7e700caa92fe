/*
 * Abstract binding for the home layout. Its constructor stores the container and the three tab
 * views once, and the generated subclass supplies them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the home screen's page container and its three tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final TextView tvScript;

  @NonNull
  public final TextView tvTutorial;

  /**
   * The tabs come in park, script, tutorial order, which is why the subclass passes binding slots
   * 4, 3 and 2 in that order.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TextView tvPark, TextView tvScript, TextView tvTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvPark = tvPark;
    this.tvScript = tvScript;
    this.tvTutorial = tvTutorial;
  }
}
