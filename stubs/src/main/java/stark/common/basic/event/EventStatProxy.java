/* Plain stand-in for the maker's ad and statistics proxy (an ad service, not rebuilt): shows no ad and counts nothing. */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void statEvent1(Activity activity, ViewGroup adContainer) {
    }

    public void statEvent5(Activity activity, ViewGroup adContainer) {
    }
}
