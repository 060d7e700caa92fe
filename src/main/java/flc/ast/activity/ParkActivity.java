/*
 * Shows one item at a time from one of two sources and lets the user step backward and forward
 * through them. When the static mType is 5 it fetches one page of up to 100 jokes from a remote
 * API into mJokeList and steps by mIndex. For any other type it reads Twister records for the kind
 * named by mTitle from a local database by position, restores and saves progress through
 * CheckPointUnlocks, and can reveal each record's key. Callers set mTitle and mType before the
 * activity starts, and initData depends on mKind, which initView sets. The selected state of the
 * left and right arrows marks whether another step that way is expected to succeed.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.c0;
import com.iwara.lsxx.R;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.model.CheckPointUnlocks;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.databinding.ActivityParkBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.apis.base.JokeBean;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class ParkActivity extends BaseNoModelActivity<ActivityParkBinding> {

    /**
     * Static so the launching screen can set them before start; they keep their values across
     * launches until overwritten, and mType picks joke mode (5) or database mode (any other
     * value).
     */
    public static String mTitle;
    public static int mType;
    private Twister mCurTwister;
    private String mKind;
    private List<JokeBean> mJokeList;
    /**
     * Filled asynchronously in initData and 0 until that callback runs, so clickNext refuses every
     * database step before the count arrives.
     */
    private int mTotalCount = 0;
    /**
     * Position of the record last requested in database mode; it is updated before the record has
     * loaded.
     */
    private int mCurPlayPos = 0;
    /**
     * Index into mJokeList in joke mode, kept between 0 and the last loaded index by the click
     * handlers.
     */
    private int mIndex = 0;
    /**
     * Page number sent to the joke API; nothing here changes it, so only page 1 is requested.
     */
    private int page = 1;

    /**
     * In joke mode the index is decremented and put back to 0 if it falls below, so 0 becomes -1,
     * then 0 again with a toast; in database mode mCurPlayPos stays unchanged when the step is
     * refused.
     */
    private void clickPrevious() {
        if (mType == 5) {
            mIndex--;
            if (mIndex < 0) {
                mDataBinding.ivLeft.setSelected(false);
                ToastUtils.b(R.string.riddle_no_up_tip);
                mIndex = 0;
            } else {
                getJoke(mIndex);
                mDataBinding.ivLeft.setSelected(mIndex > 0);
                mDataBinding.ivRight.setSelected(true);
            }
        } else {
            int pos = mCurPlayPos - 1;
            if (pos < 0) {
                mDataBinding.ivLeft.setSelected(false);
                ToastUtils.b(R.string.riddle_no_up_tip);
            } else {
                getTwister(pos);
                mDataBinding.ivLeft.setSelected(pos > 0);
                mDataBinding.ivRight.setSelected(true);
            }
        }
    }

    /**
     * Does nothing for a null list or an index at or past the end, so a call before the download
     * finishes leaves the text as it is.
     */
    private void getJoke(int index) {
        if (mJokeList == null || index >= mJokeList.size()) return;
        JokeBean jokeBean = mJokeList.get(index);
        mDataBinding.tvDesc.setText(jokeBean.getContent());
    }

    /**
     * Appends the results to mJokeList instead of replacing it, then shows the entry at mIndex,
     * which is 0 on the first load.
     */
    private void getJokeList() {
        ApiManager.jokeApi().getNewestJoke(this, page, 100, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                // The cast happens before success is checked; on failure the callback's message is
                // toasted and the list stays unchanged.
                List<JokeBean> jokeBeanList = (List<JokeBean>) obj;
                if (success) {
                    mJokeList.addAll(jokeBeanList);
                    getJoke(mIndex);
                } else {
                    ToastUtils.c(msg);
                }
            }
        });
    }

    /**
     * Progress is saved and mCurPlayPos moves before the lookup. If the callback returns null,
     * both have still moved and the previous record stays on screen.
     */
    private void getTwister(int pos) {
        mCurPlayPos = pos;
        CheckPointUnlocks.saveProgress(mKind, pos);
        RiddleDaoHelperManager.getTwisterDbHelper().get(mKind, pos, new IRetCallback() {
            @Override
            public void onResult(Object o) {
                Twister twister = (Twister) o;
                if (twister != null) {
                    mCurTwister = twister;
                    updateViewContent();
                }
            }
        });
    }

    /**
     * Hides the answer box so a key revealed for the previous record is not left showing over the
     * new one.
     */
    private void updateViewContent() {
        if (mCurTwister == null) return;
        mDataBinding.tvDesc.setText(mCurTwister.getTwisterDes());
        mDataBinding.rlBox.setVisibility(View.GONE);
    }

    /**
     * Does nothing until a record has loaded.
     */
    public void clickAnswer() {
        if (mCurTwister == null) return;
        mDataBinding.tvMsg.setText(mCurTwister.getTwisterKey());
        mDataBinding.rlBox.setVisibility(View.VISIBLE);
    }

    public void clickNext() {
        if (mType == 5) {
            mIndex++;
            // Past the end, the index is clamped to the last entry. For example, with 3 jokes the
            // index goes 2, then 3, then back to 2. Before any joke has loaded it goes back to 0.
            if (mIndex > mJokeList.size() - 1) {
                mDataBinding.ivRight.setSelected(false);
                ToastUtils.b(R.string.riddle_no_next_ques_tip);
                mIndex = Math.max(mJokeList.size() - 1, 0);
            } else {
                getJoke(mIndex);
                mDataBinding.ivLeft.setSelected(true);
                mDataBinding.ivRight.setSelected(mIndex < mJokeList.size() - 1);
            }
        } else {
            // Example with mTotalCount 10: from 8, pos 9 loads and the right arrow is deselected
            // because 9 < 9 is false; from 9, pos 10 is refused with a toast.
            int pos = mCurPlayPos + 1;
            if (pos >= mTotalCount) {
                mDataBinding.ivRight.setSelected(false);
                ToastUtils.b(R.string.riddle_no_next_ques_tip);
            } else {
                getTwister(pos);
                mDataBinding.ivLeft.setSelected(true);
                mDataBinding.ivRight.setSelected(pos < mTotalCount - 1);
            }
        }
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(false, this);
        return R.layout.activity_park;
    }

    @Override
    public void initData() {
        // In database mode the count and the first record are requested separately, so the record
        // can appear before mTotalCount is known.
        if (mType == 5) {
            getJokeList();
        } else {
            RiddleDaoHelperManager.getTwisterDbHelper().getCount(mKind, new IRetCallback() {
                @Override
                public void onResult(Object o) {
                    mTotalCount = (int) o;
                }
            });

            // restore the saved position for this kind
            c0 prefs = CheckPointUnlocks.prefs;
            String key = CheckPointUnlocks.getProgressKey(RiddleConst.FuncType.TWISTER, mKind);
            // The stored value under the progress key is read with 0 as the fallback, so a kind
            // with no saved progress starts at its first record.
            int pos = prefs.a.getInt(key, 0);
            mDataBinding.ivLeft.setSelected(pos > 0);
            getTwister(pos);
        }
    }

    @Override
    public void initView() {
        mJokeList = new ArrayList<>();
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlEvent1);
        mDataBinding.header.ivBack.setOnClickListener(this);
        mDataBinding.header.tvTitle.setText(mTitle);

        // Records are looked up by the title text itself.
        mKind = mTitle;
        switch (mType) {
            case 1:
                mDataBinding.ivPark.setBackgroundResource(R.drawable.k1);
                break;
            case 2:
                mDataBinding.ivPark.setBackgroundResource(R.drawable.k2);
                break;
            case 3:
                mDataBinding.ivPark.setBackgroundResource(R.drawable.k3);
                break;
            case 4:
                mDataBinding.ivPark.setBackgroundResource(R.drawable.k4);
                break;
            case 5:
                mDataBinding.ivPark.setBackgroundResource(R.drawable.k5);
                // Jokes have no key to reveal, so the answer button is hidden in this mode.
                mDataBinding.ivAnswer.setVisibility(View.GONE);
                break;
        }
        mDataBinding.ivLeft.setOnClickListener(this);
        mDataBinding.ivRight.setOnClickListener(this);
        mDataBinding.ivAnswer.setOnClickListener(this);
        // Right starts selected because the total is not known yet; left is set in initData from
        // the restored position.
        mDataBinding.ivRight.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any handling, back included.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivLeft) {
            clickPrevious();
        } else if (id == R.id.ivRight) {
            clickNext();
        } else if (id == R.id.ivAnswer) {
            clickAnswer();
        }
    }
}
