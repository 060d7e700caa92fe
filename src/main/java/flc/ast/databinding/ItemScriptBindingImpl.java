/*
 * Connects a script item layout with a LinearLayout root to ItemScriptBinding. mapBindings puts
 * ivImage in slot 1, tvTitle in slot 2 and tvDesc in slot 3. The private constructor hands them to
 * the superclass in its image, desc, title order. A dirty flag, guarded by this object's lock,
 * records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.iwara.lsxx.R;

public class ItemScriptBindingImpl extends ItemScriptBinding {

    /**
     * Three mapped ids plus the root in slot 0 make the 4 slots requested from mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvDesc, 3);
    }

    public ItemScriptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ItemScriptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is image, desc, title, so bindings[3] (tvDesc) comes before bindings[2]
        // (tvTitle); swapping them would put the title view in the desc field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Last step, so the pass it schedules sees all three fields and the root tag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty with the one flag bit it uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, and false once executeBindings has cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so the answer is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to evaluate and only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
