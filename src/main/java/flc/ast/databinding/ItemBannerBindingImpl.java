/*
 * Connects a banner item layout to ItemBannerBinding. The public constructor finds views under the
 * root with mapBindings, the private one casts them into the superclass field, and mDirtyFlags
 * records, under this object's lock, whether a rebind is still pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.iwara.lsxx.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ItemBannerBindingImpl extends ItemBannerBinding  {

    /**
     * ivBannerImage goes to slot 1 and the root to slot 0, which is why mapBindings is asked for 2
     * slots.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivBannerImage, 1);
    }

    public ItemBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root found in slot 0 must be a StkRelativeLayout and slot 1 a RoundImageView, or the
        // casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes last so the rebind it requests sees the image field and root tag already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty; executeBindings is what clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first rebind pass runs executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps no value, because the class has nowhere to store one.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
