/*
 * Drives the tutorial More screen under Robolectric against the local content server that setUp
 * points the clients at. Tests reach MoreListActivity in one of two ways: by tapping through
 * HomeActivity and building the started intent, or by setting its static fields (sEnterType,
 * mHashid, mTitle) before launching with an empty Intent. Those statics carry over from test to
 * test, so each test sets the ones it relies on. Lists are read through TestSupport's items and
 * texts helpers, and the tests idle the main looper until the asynchronous page loads arrive.
 */
package flc.ast;

import static flc.ast.TestSupport.items;
import static flc.ast.TestSupport.tap;
import static flc.ast.TestSupport.texts;
import static flc.ast.TestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.iwara.lsxx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MoreListActivity;
import flc.ast.activity.VideoPlayActivity;

/** The More list of a tutorial category, paged, and the video lists. */
@RunWith(RobolectricTestRunner.class)
public class MoreListTest {

    /**
     * Runs before every test so the content clients point at the shared server and the fast-click
     * interval has started before any tap.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.useContentServer();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * first request has been sent when this returns.
     */
    private static MoreListActivity launch(Intent intent) {
        return Robolectric.buildActivity(MoreListActivity.class, intent).setup().get();
    }

    /** Drags the list up until its end shows, as a user does. */
    private static void scrollToEnd(View list) {
        // The limit of 20 drags fails the test rather than looping forever if the list never
        // reaches its end; each drag moves the finger up by half the list's height.
        for (int drags = 0; list.canScrollVertically(1); drags++) {
            assertTrue(drags < 20);
            TestSupport.drag(list, 0, -list.getHeight() / 2f);
        }
    }

    @Test
    public void moreOfTheSelectedCategoryRefreshesLoadsTheNextPageAndOpensItems() {
        HomeActivity home = TestSupport.launchHome();
        // Waits until the home screen's first category has loaded, two items in its new list, so
        // the category tabs have data before they are tapped.
        TestSupport.idleUntil(() -> items(home.findViewById(R.id.rvHot)).size() == 2);
        tap(home.findViewById(R.id.tvGame2));
        tap(home.findViewById(R.id.tvMore1));
        // Under Robolectric the tap only records the started intent; building the activity from
        // that intent hands the More screen whatever the home screen put in it.
        MoreListActivity more = launch(shadowOf(home).getNextStartedActivity());
        assertTrue(texts(more.findViewById(R.id.header)).contains("最新教程"));

        View list = more.findViewById(R.id.rvMore);
        // The first page holds ten items, and the first of them is lesson 1 of the chosen
        // category.
        TestSupport.idleUntil(() -> items(list).size() == 10);
        assertEquals("吐字归音 第1课", texts(list).get(0));
        SmartRefreshLayout refresh = more.findViewById(R.id.freshLayout);
        assertEquals(RefreshState.None, refresh.x0);

        // A half-height drag while the list can still scroll must scroll the list rather than
        // trigger the refresh layout, so the asserted value stays RefreshState.None and scrollY
        // grows.
        TestSupport.drag(list, 0, -list.getHeight() / 2f);
        assertEquals(RefreshState.None, refresh.x0);
        assertTrue(list.getScrollY() > 0);
        // Item 10 can only be touched once the end of the first page shows, because touch needs
        // the view on screen.
        scrollToEnd(list);
        touch(items(list).get(9));
        TestSupport.assertOpensWebPage(more, "https://tutorial.example/tGv8Lq2Wk02/10", "吐字归音 第10课");

        // One more upward drag at the end pulls the next page; the total goes from 10 to 12, so
        // the second page holds two items.
        TestSupport.drag(list, 0, -list.getHeight() / 2f);
        TestSupport.idleUntil(() -> items(list).size() == 12);
        assertEquals("吐字归音 第12课", texts(list).get(11));
        scrollToEnd(list);
        touch(items(list).get(11));
        TestSupport.assertOpensWebPage(more, "https://tutorial.example/tGv8Lq2Wk02/12", "吐字归音 第12课");

        // Under Robolectric, the only visible effect of the back button is that the activity is
        // finishing.
        tap(more.findViewById(R.id.ivBack));
        assertTrue(more.isFinishing());
    }

    @Test
    public void recommendedMoreListsTheCategoryInTwoColumns() {
        HomeActivity home = TestSupport.launchHome();
        TestSupport.idleUntil(() -> items(home.findViewById(R.id.rvHot)).size() == 2);
        tap(home.findViewById(R.id.tvMore2));
        // The tap sets the static sEnterType to 4 before the screen is built, the same static the
        // later tests set by hand before launching with an empty Intent.
        assertEquals(4, MoreListActivity.sEnterType);
        MoreListActivity more = launch(shadowOf(home).getNextStartedActivity());
        View list = more.findViewById(R.id.rvMore);
        TestSupport.idleUntil(() -> items(list).size() == 10);
        assertEquals("推荐教程", TestSupport.texts(more.findViewById(R.id.header)).get(0));
        // Equal tops for the first two items show they sit side by side in one row, which is how
        // the two-column layout is checked.
        assertEquals(items(list).get(1).getTop(), items(list).get(0).getTop());
    }

    @Test
    public void failedRequestEndsTheRefreshAndToasts() {
        // Type 3 with an unknown tag makes the server answer 404, which the screen reports as the
        // toast text awaited below.
        MoreListActivity.sEnterType = 3;
        MoreListActivity.mHashid = "noSuchTag";
        MoreListActivity more = launch(new Intent());
        TestSupport.idleUntil(() -> "HTTP 404".equals(TestSupport.lastToast()));
        // Even after the request fails, the refresh layout's asserted value must be back at
        // RefreshState.None.
        assertEquals(RefreshState.None, ((SmartRefreshLayout) more.findViewById(R.id.freshLayout)).x0);
    }

    @Test
    public void videoListsOpenThePlayerWithTheItem() {
        // Types 1 and 2 are both video lists and must behave the same; each pass sets the statics
        // and launches a fresh activity.
        for (int type = 1; type <= 2; type++) {
            MoreListActivity.sEnterType = type;
            MoreListActivity.mTitle = "视频";
            MoreListActivity more = launch(new Intent());
            View list = more.findViewById(R.id.rvMore);
            TestSupport.idleUntil(() -> items(list).size() == 10);
            assertEquals("口才示范视频 3", texts(list).get(2));

            // Tapping the third item starts VideoPlayActivity and fills its static videoPlayUrl
            // and videoPlayTitle with that item's values, the ones for video 3.
            tap(items(list).get(2));
            Intent next = shadowOf(more).getNextStartedActivity();
            assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("https://video.example/show/3.mp4", VideoPlayActivity.videoPlayUrl);
            assertEquals("口才示范视频 3", VideoPlayActivity.videoPlayTitle);
        }
    }
}
