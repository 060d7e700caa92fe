/*
 * Checks the park screen, which shows one text at a time for a type picked on the home screen and
 * steps through them with left and right arrows. Twisters come from the app's own data and have a
 * key that can be shown. Jokes (type 5) come from the content server, so those tests wait on the
 * looper or on latches handed to useServerAnswering. ParkActivity is configured through its static
 * mType and mTitle before each build. The place reached in a kind of twister survives a relaunch,
 * so setUp clears what CheckPointUnlocks stores and every test starts at the first item.
 */
package flc.ast;

import static flc.ast.TestSupport.tap;
import static flc.ast.TestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.iwara.lsxx.R;
import com.sun.net.httpserver.HttpServer;
import com.valtaza.riddle.lib.model.CheckPointUnlocks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.ParkActivity;

/** The park's tiles, the twisters from the app's data, and the jokes. */
@RunWith(RobolectricTestRunner.class)
public class ParkTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.useContentServer();
        // Without this clear, a place saved by an earlier test would make a twister screen open
        // away from its first item, as the relaunch in the twister test shows.
        CheckPointUnlocks.prefs.a.edit().clear().commit();
    }

    /**
     * Tests match only on the opening words of this text.
     */
    private static String desc(ParkActivity park) {
        return ((TextView) park.findViewById(R.id.tvDesc)).getText().toString();
    }

    @Test
    public void tilesOpenTheParkWithTheirTypeTitleAndBackground() {
        HomeActivity home = TestSupport.launchHome();
        tap(home.findViewById(R.id.tvPark));
        // The three arrays run in parallel: tile i must start the park with type i+1, titles[i] in
        // the header and backgrounds[i] as ivPark's background.
        int[] tiles = {R.id.ivClassics, R.id.ivAnimal, R.id.ivColdJoke, R.id.ivPuzzle, R.id.ivJoke};
        String[] titles = {"经典绕口令", "动物绕口令", "冷笑话", "脑筋急转弯", "笑话"};
        int[] backgrounds = {R.drawable.k1, R.drawable.k2, R.drawable.k3, R.drawable.k4, R.drawable.k5};
        for (int i = 0; i < tiles.length; i++) {
            tap(home.findViewById(tiles[i]));
            Intent next = shadowOf(home).getNextStartedActivity();
            // The tap itself sets mType, before the park activity is built from the intent.
            assertEquals(i + 1, ParkActivity.mType);
            ParkActivity park = Robolectric.buildActivity(ParkActivity.class, next).setup().get();
            assertEquals(titles[i], TestSupport.texts(park.findViewById(R.id.header)).get(0));
            // getCreatedFromResId tells which drawable resource the background was made from, so
            // the test can compare it with backgrounds[i].
            assertEquals(backgrounds[i], shadowOf(park.findViewById(R.id.ivPark).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void twistersWalkTheirKindShowTheKeyAndComeBackWhereLeft() {
        // Setting the statics directly skips the home screen; type 1 with this title picks the
        // classic twisters.
        ParkActivity.mType = 1;
        ParkActivity.mTitle = "经典绕口令";
        ActivityController<ParkActivity> controller = Robolectric.buildActivity(ParkActivity.class).setup();
        ParkActivity park = controller.get();
        View left = park.findViewById(R.id.ivLeft);
        View right = park.findViewById(R.id.ivRight);
        assertTrue(desc(park).startsWith("四只狮子"));
        // On the first item, the left arrow only shows the first-item toast, and the text stays
        // the same.
        touch(left);
        assertEquals("已经是第一个了", TestSupport.lastToast());

        touch(right);
        assertTrue(desc(park).startsWith("老刘"));
        // Both arrows are selected while there is an item on each side; on the last item, right
        // loses its selection.
        assertTrue(left.isSelected() && right.isSelected());
        // The answer button opens the box with the key, which for this twister contains the pinyin
        // liú.
        touch(park.findViewById(R.id.ivAnswer));
        assertEquals(View.VISIBLE, park.findViewById(R.id.rlBox).getVisibility());
        assertTrue(((TextView) park.findViewById(R.id.tvMsg)).getText().toString().contains("liú"));

        touch(right);
        assertTrue(desc(park).startsWith("红凤凰"));
        // Stepping on hides the key box again, so each twister starts with its key closed.
        assertEquals(View.GONE, park.findViewById(R.id.rlBox).getVisibility());
        assertFalse(right.isSelected());
        touch(right);
        assertEquals("已经是最后一个了", TestSupport.lastToast());
        assertTrue(desc(park).startsWith("红凤凰"));
        // After this full teardown, the next build must open where this screen left off, at the
        // third twister, and with left selected.
        controller.pause().stop().destroy();

        ParkActivity again = Robolectric.buildActivity(ParkActivity.class).setup().get();
        assertTrue(desc(again).startsWith("红凤凰"));
        assertTrue(again.findViewById(R.id.ivLeft).isSelected());
        // The saved place belongs to one kind only: with the animal title, the screen opens at
        // that kind's first item.
        ParkActivity.mTitle = "动物绕口令";
        assertTrue(desc(Robolectric.buildActivity(ParkActivity.class).setup().get()).startsWith("小猫"));
    }

    @Test
    public void jokesComeFromTheJokeApiAndWalkWithTipsAtBothEnds() {
        // Type 5 loads jokes from the content server, so the text arrives asynchronously and the
        // answer button is hidden.
        ParkActivity.mType = 5;
        ParkActivity.mTitle = "笑话";
        ParkActivity park = Robolectric.buildActivity(ParkActivity.class).setup().get();
        TestSupport.idleUntil(() -> desc(park).startsWith("同桌"));
        assertEquals(View.GONE, park.findViewById(R.id.ivAnswer).getVisibility());
        touch(park.findViewById(R.id.ivLeft));
        assertEquals("已经是第一个了", TestSupport.lastToast());
        assertTrue(desc(park).startsWith("同桌"));

        View right = park.findViewById(R.id.ivRight);
        // Five steps right from the first joke reach the sixth, the last one the server gives,
        // where right is no longer selected.
        for (int i = 0; i < 5; i++) {
            touch(right);
        }
        assertTrue(desc(park).startsWith("小王"));
        assertFalse(right.isSelected());
        touch(right);
        assertEquals("已经是最后一个了", TestSupport.lastToast());
        touch(park.findViewById(R.id.ivLeft));
        // Stepping left from the last joke shows the fifth one.
        assertTrue(desc(park).startsWith("闹钟"));
    }

    @Test
    public void jokesTappedOnBeforeTheyLoadOrThatNeverComeLeaveTheScreenUp() throws Exception {
        ParkActivity.mType = 5;
        ParkActivity.mTitle = "笑话";
        CountDownLatch answer = new CountDownLatch(1);
        CountDownLatch answered = new CountDownLatch(1);
        // The server holds every answer until the answer latch opens, so the screen below is
        // tapped while its list is still empty.
        HttpServer server = TestSupport.useServerAnswering("[{\"content\":\"迟到的笑话\"}]", answer, answered);
        ParkActivity park = Robolectric.buildActivity(ParkActivity.class).setup().get();
        touch(park.findViewById(R.id.ivRight));
        // Tapping right with nothing loaded only shows the last-item toast, and the screen stays
        // up.
        assertEquals("已经是最后一个了", TestSupport.lastToast());
        // Opening the latch releases the held response; runAnswers waits for it and then idles the
        // main looper so the late joke appears.
        answer.countDown();
        TestSupport.runAnswers(answered);
        assertEquals("迟到的笑话", desc(park));
        server.stop(0);

        // A fresh latch counts the second server's answer; answer is already open, so the empty
        // list comes back at once.
        answered = new CountDownLatch(1);
        server = TestSupport.useServerAnswering("[]", answer, answered);
        ParkActivity none = Robolectric.buildActivity(ParkActivity.class).setup().get();
        TestSupport.runAnswers(answered);
        // With an empty list, right again only toasts, so a request that brings nothing leaves the
        // screen usable.
        touch(none.findViewById(R.id.ivRight));
        assertEquals("已经是最后一个了", TestSupport.lastToast());
        server.stop(0);
    }
}
