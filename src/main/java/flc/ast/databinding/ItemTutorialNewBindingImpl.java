/*
 * Connects a new-tutorial item layout to ItemTutorialNewBinding. mapBindings places ivImage in
 * slot 1 and tvTitle in slot 2 under a StkRelativeLayout root. The private constructor casts them
 * into image and title. mDirtyFlags, read and written under this object's lock, tells whether a
 * rebind is still pending.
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

public class ItemTutorialNewBindingImpl extends ItemTutorialNewBinding  {

    /**
     * Two ids plus the root in slot 0 account for the 3 slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.tvTitle, 2);
    }

    public ItemTutorialNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private ItemTutorialNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a RoundImageView and slot 2 a TextView, with a StkRelativeLayout root,
        // or a cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Placed after setRootTag so the first scheduled pass sees the finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 sets the single dirty bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction this is true, because the constructor's invalidateAll
            // leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id gets true and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; there is no view update to perform.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
