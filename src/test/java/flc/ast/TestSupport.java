package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;
import flc.ast.activity.HomeActivity;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;

/** Helpers of the app's tests: the content server stand-in, the main looper, views. */
public final class TestSupport {
    private static String sServer;

    /** Starts the content server once, points the content clients at it, and starts the click interval. */
    public static void useContentServer() throws Exception {
        if (sServer == null) {
            sServer = "http://127.0.0.1:" + ContentServer.start(0).getAddress().getPort();
        }
        System.setProperty(StkResApi.SERVER_PROPERTY, sServer);
        FastClickUtil.isFastClick();
    }

    /** Points the content clients at a port where nothing answers. */
    public static void useDeadServer() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(StkResApi.SERVER_PROPERTY, "http://127.0.0.1:" + socket.getLocalPort());
        }
    }

    /**
     * Points the content clients at a server that answers every request with the list data once
     * answer opens, counting answered down after each answer.
     */
    public static HttpServer useServerAnswering(String data, CountDownLatch answer, CountDownLatch answered)
            throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] body = ("{\"code\":0,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            answered.countDown();
        });
        server.start();
        System.setProperty(StkResApi.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    /** Waits until answered is open, then runs the main looper while the clients hand on the answers. */
    public static void runAnswers(CountDownLatch answered) throws InterruptedException {
        assertTrue("timed out", answered.await(10, TimeUnit.SECONDS));
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static HomeActivity launchHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    public static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Checks that from started the web page screen and that it shows title and loads url. */
    public static void assertOpensWebPage(Activity from, String url, String title) {
        Intent next = shadowOf(from).getNextStartedActivity();
        BaseWebviewActivity page = Robolectric.buildActivity(BaseWebviewActivity.class, next).setup().get();
        View root = page.findViewById(android.R.id.content);
        assertTrue(texts(root).contains(title));
        assertEquals(url, shadowOf(find(root, WebView.class)).getLastLoadedUrl());
    }

    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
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

    /** A finger's tap on the middle of what shows of view in its window, after the fast-click interval. */
    public static void touch(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        drag(view, 0, 0);
    }

    /**
     * A finger put on the middle of what shows of view in its window, moved by (dx, dy) in ten
     * steps, held still, so that nothing flings, and lifted.
     */
    public static void drag(View view, float dx, float dy) {
        Rect shown = new Rect();
        assertTrue("not on screen", view.getGlobalVisibleRect(shown));
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        long time = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10 && (dx != 0 || dy != 0); step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE,
                x + dx * step / 10, y + dy * step / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 400, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 450, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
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
