/* Stand-in for the maker's framework FastClickUtil (not served): true for a click within 500 ms of the last one. */
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClickTime = -MIN_INTERVAL_MS;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        long since = now - sLastClickTime;
        sLastClickTime = now;
        return since >= 0 && since < MIN_INTERVAL_MS;
    }
}
