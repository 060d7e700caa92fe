/*
 * Connects the tutorial fragment's view tree to the typed view references held by
 * FragmentTutorialBinding, with no variables or expressions to evaluate. The public constructor
 * walks the root once with mapBindings, which uses viewIdMap to put each matching view at a fixed
 * array slot. The private constructor then casts those slots into the superclass fields.
 * mDirtyFlags is the only mutable state: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under this object's lock.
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
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.zhouwei.mzbanner.MZBannerView;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding {

    /**
     * Maps each view id to its slot in the bindings array, and slot 0 is kept for the root; 12
     * entries therefore need 13 slots, the count passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.banner, 1);
        viewIdMap.put(R.id.indicatorLine, 2);
        viewIdMap.put(R.id.rlEvent1, 3);
        viewIdMap.put(R.id.tvGame1, 4);
        viewIdMap.put(R.id.tvGame2, 5);
        viewIdMap.put(R.id.tvGame3, 6);
        viewIdMap.put(R.id.tvGame4, 7);
        viewIdMap.put(R.id.rlEvent11, 8);
        viewIdMap.put(R.id.tvMore1, 9);
        viewIdMap.put(R.id.rvHot, 10);
        viewIdMap.put(R.id.tvMore2, 11);
        viewIdMap.put(R.id.rvSelected, 12);
    }

    /**
     * Each mapped view must have the type the private constructor casts it to, or the cast throws
     * ClassCastException.
     */
    public FragmentTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }
    private FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: rlEvent11 sits in slot
        // 8 but is passed right after slot 3. The 0 is the local field count, so no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (MZBannerView) bindings[1]
            , (ViewPagerIndicator) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[8]
            , (StkRecycleView) bindings[10]
            , (StkRecycleView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // The root's tag is cleared first, then this binding is stored on the root so it can later
        // be found from that view.
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees a finished object; it also
        // replaces the all-ones starting value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets, so setting it marks the whole binding
                // dirty.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under; after
            // construction this stays true until a rebind pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No field here stores a variable, so any id is answered with true and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so a rebind pass only clears the flags, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
