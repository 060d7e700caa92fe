/*
 * Exercises the tutorial tab of HomeActivity against the content server. It covers the
 * auto-turning banner and its indicator, the category tabs that fill the new and suggested lists,
 * and items that open as web pages. Each test waits with idleUntil for the asynchronous loads. The
 * last test first uses a dead port and then a server answering an empty list, to check the failure
 * and empty paths.
 */
package flc.ast;

import static flc.ast.TestSupport.items;
import static flc.ast.TestSupport.tap;
import static flc.ast.TestSupport.texts;
import static flc.ast.TestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.iwara.lsxx.R;
import com.sun.net.httpserver.HttpServer;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import flc.ast.activity.HomeActivity;

/** The tutorial tab's banner, categories and lists, against the content server. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.useContentServer();
    }

    @Test
    public void bannerPagesShowIconsTurnWithTheIndicatorAndOpenTheirPage() {
        HomeActivity home = TestSupport.launchHome();
        ViewPager pager = ((MZBannerView) home.findViewById(R.id.banner)).getViewPager();
        // The banner is ready once the pager holds all three pages and the first and last have
        // their images.
        TestSupport.idleUntil(() -> pager.getChildCount() == 3
            && ((ImageView) pager.getChildAt(0)).getDrawable() != null
            && ((ImageView) pager.getChildAt(2)).getDrawable() != null);
        ViewPagerIndicator indicator = home.findViewById(R.id.indicatorLine);
        assertEquals(3, indicator.d);

        // The modulo wraps the expected page from the last back to the first, for example from 2
        // to 0.
        int next = (pager.getCurrentItem() + 1) % 3;
        // Three seconds of looper time must turn the banner by exactly one page, and the
        // indicator's position must follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(next, pager.getCurrentItem());
        assertEquals(next, indicator.getPosition());

        // Tapping the second page must open the web page of the second banner, with its title.
        tap(pager.getChildAt(1));
        TestSupport.assertOpensWebPage(home, "https://tutorial.example/banner/2", "绕口令入门：从慢到快");
    }

    @Test
    public void firstCategoryFillsBothListsAndTabsSwitchCategory() {
        HomeActivity home = TestSupport.launchHome();
        View rvNew = home.findViewById(R.id.rvHot);
        View rvSuggest = home.findViewById(R.id.rvSelected);
        // The first category fills the new list with lessons 1 and 2, and the suggest list with
        // lessons 4 to 6.
        TestSupport.idleUntil(() -> texts(rvNew).equals(Arrays.asList("发声练习 第1课", "发声练习 第2课"))
            && texts(rvSuggest).equals(Arrays.asList("发声练习 第4课", "发声练习 第5课", "发声练习 第6课")));

        // The fourth tab switches both lists to its category; images arrive after the texts, so
        // the wait for ivImage comes separately.
        tap(home.findViewById(R.id.tvGame4));
        TestSupport.idleUntil(() -> texts(rvNew).equals(Arrays.asList("朗诵技巧 第1课", "朗诵技巧 第2课"))
            && texts(rvSuggest).size() == 3 && texts(rvSuggest).get(0).equals("朗诵技巧 第4课"));
        TestSupport.idleUntil(() -> ((ImageView) rvNew.findViewById(R.id.ivImage)).getDrawable() != null);
    }

    @Test
    public void newAndSuggestItemsOpenTheirPage() {
        HomeActivity home = TestSupport.launchHome();
        View rvNew = home.findViewById(R.id.rvHot);
        View rvSuggest = home.findViewById(R.id.rvSelected);
        TestSupport.idleUntil(() -> items(rvNew).size() == 2 && items(rvSuggest).size() == 3);

        // Dragging by the list's full height scrolls the new list so its second item can be
        // reached by touch.
        TestSupport.drag(rvNew, 0, -rvNew.getHeight());
        touch(items(rvNew).get(1));
        TestSupport.assertOpensWebPage(home, "https://tutorial.example/tGv8Lq2Wk01/2", "发声练习 第2课");
        // Dragging half the width to the left scrolls the suggest list until the third item shows
        // whole, which the width comparison confirms.
        TestSupport.drag(rvSuggest, -rvSuggest.getWidth() / 2f, 0);
        Rect third = new Rect();
        assertTrue(items(rvSuggest).get(2).getGlobalVisibleRect(third));
        assertEquals(items(rvSuggest).get(2).getWidth(), third.width());
        touch(items(rvSuggest).get(2));
        TestSupport.assertOpensWebPage(home, "https://tutorial.example/tGv8Lq2Wk01/6", "发声练习 第6课");
    }

    @Test
    public void failedRequestsToastAndTabsWithoutCategoriesDoNothing() throws Exception {
        // At a dead port, the home screen's requests fail, and exactly two toasts are expected
        // from them.
        TestSupport.useDeadServer();
        HomeActivity home = TestSupport.launchHome();
        TestSupport.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertNotNull(TestSupport.lastToast());

        // With no categories loaded, tapping a tab must raise no further toast and leave the list
        // empty.
        tap(home.findViewById(R.id.tvGame1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(items(home.findViewById(R.id.rvHot)).isEmpty());

        CountDownLatch answered = new CountDownLatch(2);
        // The latch awaits two answers from the empty server, one for each request the home screen
        // makes; the already-open latch passed as answer lets the server reply at once.
        HttpServer empty = TestSupport.useServerAnswering("[]", new CountDownLatch(0), answered);
        HomeActivity none = TestSupport.launchHome();
        TestSupport.runAnswers(answered);
        tap(none.findViewById(R.id.tvGame1));
        assertTrue(items(none.findViewById(R.id.rvHot)).isEmpty());
        empty.stop(0);
    }
}
