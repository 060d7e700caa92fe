/*
 * Finds the add-script layout's views and hands them to ActivityAddScriptBinding; the layout binds
 * no variables, so only dirty-flag bookkeeping remains. mapBindings walks the root view and fills
 * a seven-slot array using the viewIds table, and the private constructor casts each slot into its
 * field. invalidateAll marks the binding dirty and asks for a rebind, and executeBindings just
 * clears the flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iwara.lsxx.R;

public class ActivityAddScriptBindingImpl extends ActivityAddScriptBinding {

    /**
     * Starts at -1, every bit set, so a fresh binding reports pending work until executeBindings
     * first clears it.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root LinearLayout, so
        // named views fill slots 1 to 6 and mapBindings is asked for 7 slots.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.ivBack, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.ivSave, 3);
        viewIds.put(R.id.ivAddImage, 4);
        viewIds.put(R.id.etTitle, 5);
        viewIds.put(R.id.etContent, 6);
    }

    public ActivityAddScriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    /**
     * Arguments follow the superclass parameter order, not slot order: slot 6 (etContent) goes
     * first, slot 1 (ivBack) fourth. Local field count is 0 because nothing observable is watched.
     */
    private ActivityAddScriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (stark.common.basic.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here; any nonzero value makes hasPendingBindings return true.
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
        // Returns true for any variable id without storing the value.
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
            // Clearing the flag is the whole rebind, since no expression writes to any view.
            mDirtyFlags = 0;
        }
    }
}
