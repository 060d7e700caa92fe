package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;
import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;

/** Helpers of the app's tests: the content server stand-in, the main looper, views. */
public final class TestSupport {
    private static String sServer;

    /** Starts the content server once and points the content clients at it. */
    public static void useContentServer() throws Exception {
        if (sServer == null) {
            sServer = "http://127.0.0.1:" + ContentServer.start(0).getAddress().getPort();
        }
        System.setProperty(StkResApi.SERVER_PROPERTY, sServer);
        FastClickUtil.isFastClick();
    }

    /** Runs the main looper, with the clock going on, until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A user's tap, after the fast-click interval. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The views that hold a click listener, in the order shown: the list items of a RecyclerView. */
    public static List<View> items(View root) {
        List<View> found = new ArrayList<>();
        if (root.hasOnClickListeners()) {
            found.add(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(items(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /** The texts of the visible TextViews under root. */
    public static List<String> texts(View root) {
        List<String> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            found.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }
}
