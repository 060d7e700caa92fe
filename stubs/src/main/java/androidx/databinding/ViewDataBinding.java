/*
 * Stand-in for androidx.databinding.ViewDataBinding (the data binding runtime, not served on Maven
 * Central): maps a layout's views into the slots of a generated binding and runs its bindings.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;

    /**
     * bindingComponent and localFieldCount are dropped here; the library keeps them and makes that
     * many field listeners.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
            return;
        }
        mPendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    /**
     * The lifecycle owner is never checked, so a rebind is posted even when the owner is not
     * started, where the library skips it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else if (!mPendingRebind) {
            mPendingRebind = true;
            mRoot.post(this::executePendingBindings);
        }
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        // This sets the view's plain tag and replaces any tag it had; the library stores the
        // binding under its own tag id.
        view.setTag(this);
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(bindingComponent, root, bindings, includes, viewsWithIds);
        return bindings;
    }

    /** Puts each view with a mapped id in its slot, and the binding of each included layout in its own. */
    private static void mapChildren(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Only views with a mapped id and included layouts get slots; views tagged binding_N,
        // which the library places by that number, stay empty.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object tag = child.getTag();
            if (includes != null && tag instanceof String && ((String) tag).startsWith("layout/")) {
                String name = ((String) tag).substring(7, ((String) tag).lastIndexOf('_'));
                for (int p = 0; p < includes.layouts.length; p++) {
                    for (int k = 0; includes.layouts[p] != null && k < includes.layouts[p].length; k++) {
                        if (includes.layouts[p][k].equals(name)) {
                            bindings[includes.indexes[p][k]] =
                                DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[p][k]);
                        }
                    }
                }
                continue;
            }
            int index = viewsWithIds == null ? 0 : viewsWithIds.get(child.getId(), 0);
            if (index > 0) {
                bindings[index] = child;
            }
            mapChildren(bindingComponent, child, bindings, includes, viewsWithIds);
        }
    }

    /** The layouts included in a layout, by the slot of the view that holds them. */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
