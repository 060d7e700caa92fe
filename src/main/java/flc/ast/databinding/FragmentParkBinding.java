/*
 * Keeps fixed, non-null handles to five image views of the park page, each set once by the
 * constructor and never changed, so callers reach a tile as a field instead of looking it up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the park page's five tiles.
 */
public abstract class FragmentParkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnimal;

  @NonNull
  public final ImageView ivClassics;

  @NonNull
  public final ImageView ivColdJoke;

  @NonNull
  public final ImageView ivJoke;

  @NonNull
  public final ImageView ivPuzzle;

  /**
   * The first three arguments pass unchanged to ViewDataBinding; each tile argument then fills the
   * field of the same name.
   */
  public FragmentParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnimal, ImageView ivClassics, ImageView ivColdJoke, ImageView ivJoke,
      ImageView ivPuzzle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnimal = ivAnimal;
    this.ivClassics = ivClassics;
    this.ivColdJoke = ivColdJoke;
    this.ivJoke = ivJoke;
    this.ivPuzzle = ivPuzzle;
  }
}
