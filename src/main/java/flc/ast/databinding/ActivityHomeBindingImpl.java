/*
 * Generated binding for the home layout, which has no variables or observed fields. The
 * constructor lets mapBindings collect the root and the four views with ids into a five-slot
 * array. It then hands them to the parent, tags the root with this binding and marks it dirty.
 * executeBindings only clears the dirty flag, as there is nothing to write to the views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iwara.lsxx.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Starts as -1, with every bit set, until invalidateAll narrows it to the single bit 1; zero
     * means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 holds the root.
        viewIds.put(R.id.flContent, 1);
        viewIds.put(R.id.tvTutorial, 2);
        viewIds.put(R.id.tvScript, 3);
        viewIds.put(R.id.tvPark, 4);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above; setRootTag now tags the root with this
        // binding instead.
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, which here only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
