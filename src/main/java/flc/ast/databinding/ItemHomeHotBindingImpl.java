/*
 * Connects a hot-list item layout to ItemHomeHotBinding. mapBindings puts ivImage in slot 1 and
 * tvTitle in slot 2 under a StkRelativeLayout root. The private constructor casts them into the
 * image and title fields. mDirtyFlags tracks, under this object's lock, whether a rebind is
 * pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.iwara.lsxx.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ItemHomeHotBindingImpl extends ItemHomeHotBinding  {

    /**
     * The layout ids ivImage and tvTitle feed fields named image and title; with the root in slot
     * 0 the array needs 3 slots.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.tvTitle, 2);
    }

    public ItemHomeHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    /**
     * Slot 1 must be a RoundImageView, slot 2 a TextView and slot 0 a StkRelativeLayout, or a cast
     * throws.
     */
    private ItemHomeHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Invalidates last so the first scheduled pass sees the fields and root tag already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag; 1 means dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is answered with true and its value discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass evaluates nothing and only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
