/*
 * Shows a paged, pull-to-refresh list of remote resources in one of four modes picked by the
 * static sEnterType, with mTitle as header text. initView creates only the layout manager and
 * adapter for the current mode. initData installs the refresh listener and starts an automatic
 * refresh. Refresh sets page to 1 and load-more increments it; both then go through
 * getMovieListData to the fetch for the mode. Page 1 replaces the list and later pages append.
 * Item taps open a video player in modes 1 and 2 and a web page in modes 3 and 4.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iwara.lsxx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.b;

import flc.ast.adapter.HomeHotAdapter;
import flc.ast.adapter.HomeSelectedAdapter;
import flc.ast.adapter.TutorialNewAdapter;
import flc.ast.databinding.ActivityMoreListBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.RequestCallback;
import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class MoreListActivity extends BaseNoModelActivity<ActivityMoreListBinding> {

    /**
     * Tag hash appended to the request path in modes 3 and 4; set before launch.
     */
    public static String mHashid;
    public static String mTitle;
    /**
     * Mode selector: 1 and 2 are two-column video grids, 3 is a linear list, 4 is a two-column
     * grid, and both 3 and 4 use TutorialNewAdapter.
     */
    public static int sEnterType;
    /**
     * 1-based page index; the value 1 means the response replaces the list instead of appending.
     */
    public int page;
    private HomeHotAdapter mHomeHotAdapter;
    private HomeSelectedAdapter mHomeSelectedAdapter;
    private TutorialNewAdapter mTutorialNewAdapter;

    /**
     * Requests 10 items of page `page` for mHashid into mTutorialNewAdapter. On failure the
     * message is toasted. page is not decremented, so the next load-more asks for the page after
     * the one that failed.
     */
    private void getMoreData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/" + mHashid, StkResApi.createParamMap(page, 10), new RequestCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object obj) {
                List res = (List) obj;
                if (isSuccess) {
                    if (page == 1) {
                        mTutorialNewAdapter.setList(res);
                        mDataBinding.freshLayout.j();
                    } else {
                        mTutorialNewAdapter.addData(res);
                        mDataBinding.freshLayout.h();
                    }
                } else {
                    if (page == 1) {
                        mDataBinding.freshLayout.j();
                    } else {
                        mDataBinding.freshLayout.h();
                    }
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same paging as getMoreData but with a fixed tag path, filling whichever adapter the caller
     * passes.
     */
    private void getMoreVideoData(BaseDBRVAdapter adapter) {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/wpC3VcjIO00", StkResApi.createParamMap(page, 10), new RequestCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object obj) {
                List res = (List) obj;
                if (isSuccess) {
                    if (page == 1) {
                        adapter.setList(res);
                        mDataBinding.freshLayout.j();
                    } else {
                        adapter.addData(res);
                        mDataBinding.freshLayout.h();
                    }
                } else {
                    if (page == 1) {
                        mDataBinding.freshLayout.j();
                    } else {
                        mDataBinding.freshLayout.h();
                    }
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Values of sEnterType outside 1 to 4 fetch nothing.
     */
    public final void getMovieListData() {
        switch (sEnterType) {
            case 1:
                getMoreVideoData(mHomeHotAdapter);
                break;
            case 2:
                getMoreVideoData(mHomeSelectedAdapter);
                break;
            case 3:
            case 4:
                getMoreData();
                break;
        }
    }

    @Override
    public void initData() {
        mDataBinding.freshLayout.t(new b(mContext));
        mDataBinding.freshLayout.s(new com.scwang.smartrefresh.layout.footer.b(mContext));
        SmartRefreshLayout refreshLayout = mDataBinding.freshLayout;
        // Both fields get the same listener: a refresh loads page 1, a load-more the next page.
        refreshLayout.b0 = refreshLayout.a0 = new com.scwang.smartrefresh.layout.listener.b() {
            @Override
            public void onRefresh(SmartRefreshLayout layout) {
                // A refresh always restarts from the first page.
                page = 1;
                getMovieListData();
            }

            @Override
            public void onLoadMore(SmartRefreshLayout layout) {
                // Incremented before the request, so the fetch sees the new page number.
                page++;
                getMovieListData();
            }
        };
        refreshLayout.B = refreshLayout.B || !refreshLayout.U;
        // Start an automatic refresh once the layout is idle
        int delay = refreshLayout.C0 ? 0 : 400;
        int duration = refreshLayout.f;
        int headerHeight = refreshLayout.h0;
        // Works out to n0 / 2 + 0.5 whenever the header height is nonzero. Example: n0 = 1.0 and
        // height 100 give 1.0 * 100 / 100 = 1.0. A zero height gives 0, since the divisor is
        // replaced by 1 only to avoid dividing by zero.
        float dragRate = (refreshLayout.n0 / 2.0F + 0.5F) * headerHeight * 1.0F / (headerHeight != 0 ? headerHeight : 1);
        // Nothing starts unless the state is RefreshState.None, so a refresh already in progress
        // is not started twice.
        if (refreshLayout.x0 == RefreshState.None && refreshLayout.m(refreshLayout.A)) {
            com.scwang.smartrefresh.layout.a refreshRunnable = new com.scwang.smartrefresh.layout.a(refreshLayout, dragRate, duration, false);
            refreshLayout.setViceState(RefreshState.Refreshing);
            // With delay 0 the refresh runs at once on this thread; otherwise it is posted to run
            // 400 ms later.
            if (delay > 0) {
                refreshLayout.v0.postDelayed(refreshRunnable, delay);
            } else {
                refreshRunnable.run();
            }
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.rlEvent5);
        mDataBinding.header.tvTitle.setText(mTitle);
        mDataBinding.header.ivBack.setOnClickListener(this);
        // Only the current mode's adapter is created and the others stay null. getMovieListData
        // and onItemClickCallback switch on the same sEnterType, so each touches only the adapter
        // that exists.
        switch (sEnterType) {
            case 1:
                mDataBinding.rvMore.setLayoutManager(new GridLayoutManager(mContext, 2));
                mHomeHotAdapter = new HomeHotAdapter();
                mDataBinding.rvMore.setAdapter(mHomeHotAdapter);
                mHomeHotAdapter.setOnItemClickListener(this);
                break;
            case 2:
                mDataBinding.rvMore.setLayoutManager(new GridLayoutManager(mContext, 2));
                mHomeSelectedAdapter = new HomeSelectedAdapter();
                mDataBinding.rvMore.setAdapter(mHomeSelectedAdapter);
                mHomeSelectedAdapter.setOnItemClickListener(this);
                break;
            case 3:
                mDataBinding.rvMore.setLayoutManager(new LinearLayoutManager(mContext));
                mTutorialNewAdapter = new TutorialNewAdapter();
                mDataBinding.rvMore.setAdapter(mTutorialNewAdapter);
                mTutorialNewAdapter.setOnItemClickListener(this);
                break;
            case 4:
                mDataBinding.rvMore.setLayoutManager(new GridLayoutManager(mContext, 2));
                mTutorialNewAdapter = new TutorialNewAdapter();
                mDataBinding.rvMore.setAdapter(mTutorialNewAdapter);
                mTutorialNewAdapter.setOnItemClickListener(this);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(false, this);
        return R.layout.activity_more_list;
    }

    /**
     * Modes 1 and 2 set the static url and title on VideoPlayActivity before starting it. Modes 3
     * and 4 open the item's url in a web view titled with its name.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (sEnterType) {
            case 1:
                VideoPlayActivity.videoPlayUrl = mHomeHotAdapter.getItem(position).getUrl();
                VideoPlayActivity.videoPlayTitle = mHomeHotAdapter.getItem(position).getName();
                startActivity(VideoPlayActivity.class);
                break;
            case 2:
                VideoPlayActivity.videoPlayUrl = mHomeSelectedAdapter.getItem(position).getUrl();
                VideoPlayActivity.videoPlayTitle = mHomeSelectedAdapter.getItem(position).getName();
                startActivity(VideoPlayActivity.class);
                break;
            case 3:
            case 4:
                BaseWebviewActivity.open(mContext, mTutorialNewAdapter.getItem(position).getUrl(), mTutorialNewAdapter.getItem(position).getName());
                break;
        }
    }
}
