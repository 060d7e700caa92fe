/*
 * Connects a suggested-tutorial item layout to ItemTutorialSuggestBinding, with the same slot
 * layout as the new-tutorial item: root in 0, ivImage in 1, tvTitle in 2. The constructors map and
 * cast the views, tag the root, then set the dirty flag and schedule a pass. executeBindings
 * clears the flag under this object's lock.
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

public class ItemTutorialSuggestBindingImpl extends ItemTutorialSuggestBinding  {

    /**
     * Slots 1 and 2 for the two ids plus slot 0 for the root give the 3 slots passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivImage, 1);
        // Lookup is limited to this item's root, so the same ids in other item layouts do not
        // interfere.
        viewIdMap.put(R.id.tvTitle, 2);
    }

    public ItemTutorialSuggestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private ItemTutorialSuggestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A RoundImageView in slot 1, a TextView in slot 2 and a StkRelativeLayout root are
        // required by the casts.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after the root tag is stored, so the scheduled pass acts on
        // a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so 1 means the whole binding is dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed; executeBindings resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero local fields, so nothing observed can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind here only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
