/*
 * Finds the more-list layout's views, including an included item_header layout with its own
 * binding, and hands them to ActivityMoreListBinding. mDirtyFlags uses bit 0x1 for a change
 * reported by the header and bit 0x2 for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to the header binding, so the included layout
 * is rebound and observed together with this one. No variables are bound.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iwara.lsxx.R;

public class ActivityMoreListBindingImpl extends ActivityMoreListBinding {

    /**
     * Starts at -1, every bit set, so a new binding reports pending work before its first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five slots; setIncludes(0, ...) records that the root in slot 0 contains
        // one item_header include whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"item_header"},
            new int[] {1},
            new int[] {com.iwara.lsxx.R.layout.item_header});
        // Named views take slots 2 to 4; slot 0 is the root LinearLayout and slot 1 the header
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlEvent5, 2);
        sViewsWithIds.put(R.id.freshLayout, 3);
        sViewsWithIds.put(R.id.rvMore, 4);
    }

    public ActivityMoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1: the included header binding is the one watched field, with local
        // id 0, the case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (flc.ast.databinding.ItemHeaderBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            );
        // Makes this binding the header's container, so the header's rebinds run through this
        // parent.
        setContainedBinding(this.header);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so one invalidateAll redraws both layouts.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for the whole screen even when this
        // binding's own flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner so any lifecycle-aware observation in it
        // follows this screen.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((flc.ast.databinding.ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(flc.ast.databinding.ItemHeaderBinding header, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the header changed; executeBindings clears it with the
                    // other bits.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the header's own pending bindings run.
        executeBindingsOn(header);
    }
}
