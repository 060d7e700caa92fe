/*
 * Holds a hot-list item's rounded image and title text as fixed, public view references, supplied
 * once by a subclass constructor, with the local field count passed on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemHomeHotBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView image;
    @NonNull
    public final TextView title;

    public ItemHomeHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView image
        , TextView title
    ) {
        // Superclass setup runs before the two view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }
}
