/*
 * Holds the banner item's rounded image view as a fixed, public reference that a subclass supplies
 * once through the constructor, and passes the local field count straight on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemBannerBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivBannerImage;

    public ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivBannerImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBannerImage = ivBannerImage;
    }
}
