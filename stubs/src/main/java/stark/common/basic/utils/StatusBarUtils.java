/* Stand-in for the maker's framework StatusBarUtils (not served): the status bar's colour and text colour. */
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class StatusBarUtils {
    private final Activity mActivity;
    private int mColor;

    private StatusBarUtils(Activity activity) {
        mActivity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setColor(int color) {
        mColor = color;
        return this;
    }

    public void init() {
        mActivity.getWindow().setStatusBarColor(mColor);
    }

    public static void setStatusBarTranslate(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** Dark status bar text when dark is true, light text otherwise. */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
