/*
 * Holds a script item's image, description text and title text as fixed, public view references,
 * supplied once in the subclass constructor's order of image, desc, title, with the local field
 * count passed to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemScriptBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView title;

    public ItemScriptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView desc
        , TextView title
    ) {
        // The superclass is set up before any of the three view fields is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.desc = desc;
        this.title = title;
    }
}
