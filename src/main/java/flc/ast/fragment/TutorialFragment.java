/*
 * Builds a tutorial page from remote tag resources: an image banner, four category tabs and two
 * resource lists for the selected category. initData requests the banner and the category list at
 * the same time. When categories arrive, the first one's hashid becomes mHashid and getGameData
 * fills both lists. A tab tap replaces mHashid with the category at its index and refetches. The
 * two "more" links hand mHashid to MoreListActivity through static fields. Taps on banner pages
 * and list items open the resource's URL in BaseWebviewActivity, titled with its name.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iwara.lsxx.R;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;

import flc.ast.activity.MoreListActivity;
import flc.ast.adapter.TutorialNewAdapter;
import flc.ast.adapter.TutorialSuggestAdapter;
import flc.ast.databinding.FragmentTutorialBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.IReqRetCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class TutorialFragment extends BaseNoModelFragment<FragmentTutorialBinding> {
    private TutorialNewAdapter mTutorialNewAdapter;
    private TutorialSuggestAdapter mTutorialSuggestAdapter;
    /**
     * Categories from the last successful fetch, read by index when a tab is tapped.
     */
    private List<StkTagResBean> mGameClass;

    /**
     * Hashid of the selected category, used in both resource request URLs and passed to
     * MoreListActivity. It stays null until a category is selected.
     */
    private String mHashid;

    /**
     * Requests banner resources built with createParamMap(1, 3). On success it binds the returned
     * list to the banner, loading each page's icon with Glide. The page click listener captures
     * the same list, so a tap at position p opens item p's URL with its name as title.
     */
    private void getBannerData() {
        String detailUrl =
            "https://api.content.example/api/tag/getTagResourceList/cCEvwYPAHn2";
        HashMap<String, Object> param = StkResApi.createParamMap(1, 3);
        StkResApi.getTagResourceList(this, detailUrl, param, false, new
            IReqRetCallback() {
                @Override
                public void onResult(boolean success, String msg, @Nullable Object obj) {
                    // The cast happens before success is checked, but the list is only used on the
                    // success branch.
                    List<StkResBean> list = (List<StkResBean>) obj;
                    if (success) {
                        mDataBinding.banner.setBannerPageClickListener((bannerView, itemData, position) -> {
                            String url = list.get(position).getUrl();
                            String title = list.get(position).getName();
                            BaseWebviewActivity.open(mContext, url, title);
                        });
                        mDataBinding.banner.b(list, (itemHolder, itemData, position, size) -> {
                            Glide.with(mContext).load(itemData.getIcon()).into(itemHolder.mItemImage);
                        });
                        mDataBinding.banner.c();
                        mDataBinding.banner.setIndicatorVisible(false);
                        // Let the indicator follow the banner's pages
                        ViewPagerIndicator indicator = mDataBinding.indicator;
                        ViewPager viewPager = mDataBinding.banner.getViewPager();
                        indicator.d = list.size();
                        indicator.q = false;
                        viewPager.addOnPageChangeListener(new com.lwj.widget.viewpagerindicator.a(indicator));
                    } else {
                        ToastUtils.a(msg, Toast.LENGTH_LONG, ToastUtils.e_3);
                    }
                }
            });
    }

    /**
     * Fetches the category list with createParamMap(1, 4) and stores it in mGameClass. Tabs can
     * only select categories that came back, so with fewer than four categories the higher tabs do
     * nothing.
     */
    private void getGameClassData() {
        String detailUrl =
            "https://api.content.example/api/tag/getChildTagList/EOLEufrYDQG";
        HashMap<String, Object> param = StkResApi.createParamMap(1, 4);
        StkResApi.getChildTagAndResource(this, detailUrl, param, new IReqRetCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List<StkTagResBean> list = (List<StkTagResBean>) obj;
                if (success) {
                    mGameClass = list;
                    // The first category is the default selection until a tab changes it. With no
                    // categories nothing is selected and the lists stay empty.
                    if (mGameClass.size() > 0) {
                        mHashid = mGameClass.get(0).getHashid();
                        getGameData();
                    }
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends two independent requests for the category in mHashid. The first, built with
     * createParamMap(1, 2), fills the vertical new list. The second, built with createParamMap(2,
     * 3), fills the horizontal suggested list. Each callback updates or toasts on its own, so one
     * list can refresh while the other keeps its old contents after a failure.
     */
    private void getGameData() {
        String detailUrl = "https://api.content.example/api/tag/getTagResourceList/" + mHashid;
        HashMap<String, Object> param = StkResApi.createParamMap(1, 2);
        StkResApi.getTagResourceList(this, detailUrl, param, new IReqRetCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List<StkResBean> list = (List<StkResBean>) obj;
                if (success) {
                    mTutorialNewAdapter.setList(list);
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The URL is rebuilt from the same mHashid, so both requests target one category.
        detailUrl = "https://api.content.example/api/tag/getTagResourceList/" + mHashid;
        param = StkResApi.createParamMap(2, 3);
        StkResApi.getTagResourceList(this, detailUrl, param, new IReqRetCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List<StkResBean> list = (List<StkResBean>) obj;
                if (success) {
                    mTutorialSuggestAdapter.setList(list);
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The callbacks write to the adapters and mGameClass created in initView, so that setup must
     * already have run when responses arrive. The banner does not depend on the category request.
     */
    @Override
    public void initData() {
        getBannerData();
        getGameClassData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tutorial;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.rlEvent1);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.rlEvent2);

        // Starts empty so the size checks in the tab handlers work when a tab is tapped before the
        // categories arrive.
        mGameClass = new ArrayList<>();
        mDataBinding.rvNew.setLayoutManager(new LinearLayoutManager(mContext));
        mTutorialNewAdapter = new TutorialNewAdapter();
        mDataBinding.rvNew.setAdapter(mTutorialNewAdapter);
        mTutorialNewAdapter.setOnItemClickListener(this);

        mDataBinding.rvSuggest.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mTutorialSuggestAdapter = new TutorialSuggestAdapter();
        mDataBinding.rvSuggest.setAdapter(mTutorialSuggestAdapter);
        mTutorialSuggestAdapter.setOnItemClickListener(this);

        mDataBinding.tvMore1.setOnClickListener(this);
        mDataBinding.tvMore2.setOnClickListener(this);

        mDataBinding.tvGame1.setOnClickListener(this);
        mDataBinding.tvGame2.setOnClickListener(this);
        mDataBinding.tvGame3.setOnClickListener(this);
        mDataBinding.tvGame4.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvMore1:
                // MoreListActivity reads its enter type, title and hashid from static fields, so
                // all three are set before starting it. The hashid is passed as is, which is null
                // if no category has been selected yet.
                MoreListActivity.sEnterType = 3;
                MoreListActivity.mTitle = getString(R.string.more_new);
                MoreListActivity.mHashid = mHashid;
                startActivity(MoreListActivity.class);
                break;
            case R.id.tvMore2:
                MoreListActivity.sEnterType = 4;
                MoreListActivity.mTitle = getString(R.string.remmd);
                MoreListActivity.mHashid = mHashid;
                startActivity(MoreListActivity.class);
                break;
            case R.id.tvGame1:
                // Categories may not be loaded yet
                if (mGameClass.size() > 0) {
                    mHashid = mGameClass.get(0).getHashid();
                    getGameData();
                }
                break;
            case R.id.tvGame2:
                // Each tab checks that its index exists first: tvGame2 needs at least two
                // categories, tvGame3 three and tvGame4 four.
                if (mGameClass.size() > 1) {
                    mHashid = mGameClass.get(1).getHashid();
                    getGameData();
                }
                break;
            case R.id.tvGame3:
                if (mGameClass.size() > 2) {
                    mHashid = mGameClass.get(2).getHashid();
                    getGameData();
                }
                break;
            case R.id.tvGame4:
                if (mGameClass.size() > 3) {
                    mHashid = mGameClass.get(3).getHashid();
                    getGameData();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both lists report item clicks here, so the adapter type decides which list's item at
        // that position is opened.
        if (adapter instanceof TutorialNewAdapter) {
            BaseWebviewActivity.open(mContext, mTutorialNewAdapter.getItem(position).getUrl(), mTutorialNewAdapter.getItem(position).getName());
        } else if (adapter instanceof TutorialSuggestAdapter) {
            BaseWebviewActivity.open(mContext, mTutorialSuggestAdapter.getItem(position).getUrl(), mTutorialSuggestAdapter.getItem(position).getName());
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
