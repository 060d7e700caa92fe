/*
 * Robolectric tests that put the library's item providers and CheckPointAdapter on RecyclerViews
 * and check what each cell shows. Unlock state lives only in CheckPointUnlocks.prefs, which setUp
 * clears and each test then fills. A cell is open up to the saved position plus one. cells reads
 * every cell's number or lock, asserting along the way that a locked cell hides its number.
 */
package com.valtaza.riddle.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.iwara.lsxx.R;
import com.valtaza.riddle.lib.model.CheckPointUnlocks;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.ui.adapter.CheckPointAdapter;
import com.valtaza.riddle.lib.ui.adapter.CheckPointPageItemProvider;
import com.valtaza.riddle.lib.ui.adapter.KindItemProvider;
import com.valtaza.riddle.lib.ui.adapter.RiddleSelectionItemProvider;
import com.valtaza.riddle.lib.ui.bean.CheckPointPageItem;
import com.valtaza.riddle.lib.ui.bean.KindItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.TestSupport;

/** The riddle library's cells, in adapters on a RecyclerView as the README shows. */
@RunWith(RobolectricTestRunner.class)
public class RiddleCellsTest {
    private Activity mActivity;

    @Before
    public void setUp() throws Exception {
        TestSupport.useContentServer();
        // commit, unlike apply, writes before returning, so each test starts with no saved
        // progress and every kind open only up to 1.
        CheckPointUnlocks.prefs.a.edit().clear().commit();
        // A started plain activity supplies the context for the views.
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Every item reports type 1, the type the single provider is expected to serve. A vertical
     * LinearLayoutManager lets the list lay out its children, and the items are set last.
     */
    private <T> RecyclerView show(BaseItemProvider<T> provider, List<T> items, OnItemClickListener listener) {
        BaseProviderMultiAdapter<T> adapter = new BaseProviderMultiAdapter<T>() {
            @Override
            protected int getItemType(List<? extends T> data, int position) {
                return 1;
            }
        };
        adapter.addItemProvider(provider);
        adapter.setOnItemClickListener(listener);
        RecyclerView rv = new RecyclerView(mActivity);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);
        adapter.setList(items);
        return rv;
    }

    /** The cells of a grid, whose own view may be a clickable page. */
    private static List<View> cellViews(RecyclerView grid) {
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.addAll(TestSupport.items(grid.getChildAt(i)));
        }
        return cells;
    }

    /** The number shown in each cell of a check point grid, or "lock" where the lock shows instead. */
    private static List<String> cells(RecyclerView grid) {
        List<String> shown = new ArrayList<>();
        for (View cell : cellViews(grid)) {
            TextView name = cell.findViewById(R.id.tvName);
            boolean locked = cell.findViewById(R.id.ivLock).getVisibility() == View.VISIBLE;
            // INVISIBLE rather than GONE, so a locked cell keeps the space its number takes.
            assertEquals(locked ? View.INVISIBLE : View.VISIBLE, name.getVisibility());
            shown.add(locked ? "lock" : name.getText().toString());
        }
        return shown;
    }

    @Test
    public void pagesNumberTheirCellsOnAndLockAboveTheTwisterProgress() {
        // Progress 48 gives getUnlockPos 49, so check points up to 49 are open.
        CheckPointUnlocks.saveProgress("经典绕口令", 48);
        List<Object> twisters = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            twisters.add(new Twister("经典绕口令", "des", "key"));
        }
        List<View> tapped = new ArrayList<>();
        RecyclerView pages = show(new CheckPointPageItemProvider(),
            Arrays.asList(new CheckPointPageItem(0, twisters), new CheckPointPageItem(1, twisters)),
            (adapter, view, position) -> tapped.add(view));

        // Each page shows as its own grid: the first child is page 0 and the second is page 1.
        RecyclerView first = (RecyclerView) pages.getChildAt(0);
        RecyclerView second = (RecyclerView) pages.getChildAt(1);
        assertEquals(Arrays.asList("1", "2", "3"), cells(first));
        // The second page starts at 49 although the first holds only three cells, so numbers
        // follow the page number, not the cells before it. 49 is open, while 50 and 51 are above
        // the unlock position.
        assertEquals(Arrays.asList("49", "lock", "lock"), cells(second));

        TestSupport.tap(cellViews(second).get(1));
        // A locked cell still reaches the listener, and its tag carries its check point number,
        // 50.
        assertEquals(50, tapped.get(0).getTag());
    }

    @Test
    public void riddlesAndSayingsLockByTheirOwnFunctionAndKind() {
        // Saved saying progress 1 opens sayings up to 2, while the riddle kind has nothing saved
        // and opens only 1.
        CheckPointUnlocks.prefs.a.edit()
            .putInt(CheckPointUnlocks.getProgressKey(RiddleConst.FuncType.SAYING, "成语"), 1).commit();
        CheckPointAdapter adapter = new CheckPointAdapter(6);
        RecyclerView grid = new RecyclerView(mActivity);
        grid.setAdapter(adapter);
        // Cells are numbered by list position. So the third saying is 3 and locked, and the riddle
        // is 4, against its own limit of 1.
        adapter.setNewInstance(Arrays.asList(new Saying("成语", "一"), new Saying("成语", "二"),
            new Saying("成语", "三"), new Riddle("字谜", "日")));
        assertEquals(Arrays.asList("1", "2", "lock", "lock"), cells(grid));
    }

    @Test
    public void kindAndAnswerCellsShowTheirText() {
        RecyclerView kinds = show(new KindItemProvider(), Arrays.asList(new KindItem("动物绕口令"), new KindItem("冷笑话")), null);
        assertEquals(Arrays.asList("动物绕口令", "冷笑话"), TestSupport.texts(kinds));
        // One provider serves both bean types and shows each one's key.
        RecyclerView answers = show(new RiddleSelectionItemProvider(),
            Arrays.<Object>asList(new Riddle("字谜", "明"), new Saying("成语", "画龙点睛")), null);
        assertEquals(Arrays.asList("明", "画龙点睛"), TestSupport.texts(answers));
    }
}
