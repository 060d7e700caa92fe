/*
 * Finds the five image views of the park fragment layout and hands them to FragmentParkBinding.
 * mapBindings fills a six-slot array from the viewIds table, and the private constructor casts
 * slots 1 to 5 into the superclass fields. No variables are bound, so invalidateAll only sets a
 * dirty flag and requests a rebind, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iwara.lsxx.R;

public class FragmentParkBindingImpl extends FragmentParkBinding {

    /**
     * Starts at -1, every bit set, so a new binding reports pending work until executeBindings
     * first clears it.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // Slot 0 is the root LinearLayout; the five image views take slots 1 to 5, so mapBindings
        // is asked for 6.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.ivClassics, 1);
        viewIds.put(R.id.ivAnimal, 2);
        viewIds.put(R.id.ivColdJoke, 3);
        viewIds.put(R.id.ivPuzzle, 4);
        viewIds.put(R.id.ivJoke, 5);
    }

    public FragmentParkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private FragmentParkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 2, 1, 3, 5, 4, so ivAnimal's view comes first; a change to
        // the slot table must keep this order in step with the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
