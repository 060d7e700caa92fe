/*
 * Finds the script fragment layout's three named views, under a NestedScrollView root, and hands
 * them to FragmentScriptBinding. mapBindings fills a four-slot array from the viewIds table, and
 * the private constructor casts each slot into its field. No variables are bound, so invalidateAll
 * only sets a flag and requests a rebind, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iwara.lsxx.R;

public class FragmentScriptBindingImpl extends FragmentScriptBinding {

    /**
     * Starts at -1, every bit set, so a new binding reports pending work before its first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // Slot 0 is the root NestedScrollView; rlEvent1, ivCard and rvGame take slots 1 to 3, so
        // mapBindings is asked for 4.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.rlEvent1, 1);
        viewIds.put(R.id.ivCard, 2);
        viewIds.put(R.id.rvGame, 3);
    }

    public FragmentScriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private FragmentScriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order, so slot 2 (ivCard) is passed before slot 1
        // (rlEvent1). Local field count is 0 because nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough; any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any variable id without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression writes to any view, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
