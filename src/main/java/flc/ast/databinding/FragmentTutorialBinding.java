/*
 * Gives the tutorial screen typed, final handles to twelve views of its layout, each assigned once
 * by the constructor and never changed afterwards, so callers read fields rather than searching
 * the view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.zhouwei.mzbanner.MZBannerView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the tutorial page's views: the banner and its indicator, the category tabs, and the new
 * and suggest lists with their "more" buttons.
 */
public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final RelativeLayout rlEvent1;

  @NonNull
  public final RelativeLayout rlEvent2;

  @NonNull
  public final StkRecycleView rvNew;

  @NonNull
  public final StkRecycleView rvSuggest;

  @NonNull
  public final TextView tvGame1;

  @NonNull
  public final TextView tvGame2;

  @NonNull
  public final TextView tvGame3;

  @NonNull
  public final TextView tvGame4;

  /**
   * Despite the tv prefix, this field and tvMore2 are ImageViews, so only image and click calls
   * apply to them.
   */
  @NonNull
  public final ImageView tvMore1;

  @NonNull
  public final ImageView tvMore2;

  /**
   * Arguments arrive in the order the fields are declared, and a caller must pass them that way:
   * neighbours such as rvNew and rvSuggest, or the four game labels, share a type, so a swap
   * compiles yet binds the wrong view.
   */
  public FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView banner, ViewPagerIndicator indicator, RelativeLayout rlEvent1,
      RelativeLayout rlEvent2, StkRecycleView rvNew, StkRecycleView rvSuggest, TextView tvGame1,
      TextView tvGame2, TextView tvGame3, TextView tvGame4, ImageView tvMore1, ImageView tvMore2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
    this.rlEvent1 = rlEvent1;
    this.rlEvent2 = rlEvent2;
    this.rvNew = rvNew;
    this.rvSuggest = rvSuggest;
    this.tvGame1 = tvGame1;
    this.tvGame2 = tvGame2;
    this.tvGame3 = tvGame3;
    this.tvGame4 = tvGame4;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
  }
}
