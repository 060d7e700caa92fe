/*
 * Stand-in for the maker's framework permission helper (not served): request() runs onGranted
 * when the app holds every permission asked for, and onDenied otherwise.
 */
package stark.common.basic.utils;

import android.content.pm.PackageManager;

import com.blankj.utilcode.util.p0;

public class StkPermissionHelper {
    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** Why the permissions are asked for. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        for (String permission : mPermissions) {
            if (p0.a().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                mCallback.onDenied(false);
                return;
            }
        }
        mCallback.onGranted();
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public abstract void onDenied(boolean foreverDenied);
    }
}
