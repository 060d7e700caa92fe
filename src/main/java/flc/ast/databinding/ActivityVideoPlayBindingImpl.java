/*
 * Finds the video-play layout's single named view, a StandardGSYVideoPlayer, and hands it to
 * ActivityVideoPlayBinding. The layout binds no variables, so the rest is dirty-flag bookkeeping:
 * invalidateAll sets a flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iwara.lsxx.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

    /**
     * Starts at -1, every bit set, so a new binding reports pending work until executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // The player takes slot 1; slot 0 is the root LinearLayout, which is why mapBindings is
        // asked for 2 slots.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.gsy_vv, 1);
    }

    public ActivityVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ActivityVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is watched; slot 1 is cast to the
        // player type the superclass expects.
        super(bindingComponent, root, 0
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Returns true for any variable id without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since no expression writes to the player view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
