/*
 * Connects a header layout, a RelativeLayout root holding a back image and a title text, to
 * ItemHeaderBinding. mapBindings places ivBack in slot 1 and tvTitle in slot 2. The private
 * constructor casts them into the superclass. The dirty flag is set on construction and on
 * invalidateAll, and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.iwara.lsxx.R;

public class ItemHeaderBindingImpl extends ItemHeaderBinding {

    /**
     * Two mapped ids plus the root in slot 0 give the 3 slots requested from mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvTitle, 2);
    }

    public ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ids are searched only under this root, so a tvTitle id used in other layouts does not
        // clash here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be an ImageView and slot 2 a TextView to match the casts; a view of another
        // type throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first binding pass after the root tag is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block so the lock is not held while scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never a change that needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work of a rebind pass is clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
