/*
 * Holds typed references to the six views of the add-script screen: two text inputs for title and
 * content, a rounded image view, back and save icons and a title text. The generated
 * ActivityAddScriptBindingImpl finds these views in the inflated layout and passes them to this
 * constructor, which keeps them in final fields that the screen's code reads directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ActivityAddScriptBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RoundImageView ivAddImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextView tvTitle;

  public ActivityAddScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTitle, RoundImageView ivAddImage, ImageView ivBack,
      ImageView ivSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAddImage = ivAddImage;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.tvTitle = tvTitle;
  }
}
