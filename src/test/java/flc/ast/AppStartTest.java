/*
 * Starts HomeActivity under Robolectric, waits for the tutorial page's text, and checks that only
 * the tutorial fragment is visible. It then draws the content view to a PNG and prints its path
 * and the shown texts. Finally it taps the script and park tabs to check that each shows its own
 * fragment. Native graphics mode makes the drawn bitmap hold real pixels.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.iwara.lsxx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.ParkFragment;
import flc.ast.fragment.ScriptFragment;
import flc.ast.fragment.TutorialFragment;

/** The README's start: the launcher with its three tabs, its screenshot and texts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherShowsTheThreeTabs() throws Exception {
        TestSupport.useContentServer();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        // Waits until the expected text is among the shown texts, so the checks and the screenshot
        // don't run on a page still loading.
        TestSupport.idleUntil(() -> TestSupport.texts(root).contains("发声练习 第1课"));

        Fragment tutorial = fragment(activity, TutorialFragment.class);
        Fragment script = fragment(activity, ScriptFragment.class);
        Fragment park = fragment(activity, ParkFragment.class);
        assertTrue(tutorial.isVisible());
        // Matches initView, which selects the tutorial tab last.
        assertFalse(script.isVisible() || park.isVisible());

        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // A path relative to the working directory; the target folder must exist for the stream to
        // open.
        File file = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        System.out.println("Texts shown: " + TestSupport.texts(root));

        TestSupport.tap(activity.findViewById(R.id.tvScript));
        assertTrue(script.isVisible());
        assertFalse(tutorial.isVisible());
        TestSupport.tap(activity.findViewById(R.id.tvPark));
        assertTrue(park.isVisible());
        // onClickCallback marks the tapped tab selected and clears the others.
        assertTrue(activity.findViewById(R.id.tvPark).isSelected());
    }

    private static Fragment fragment(HomeActivity activity, Class<?> type) {
        // Returns the first added fragment of the type, and fails the test if none was added.
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type + " not added");
    }
}
