/*
 * Lists saved scripts in a horizontal row and opens AddScriptActivity either to create a script or
 * to edit a tapped one. The choice travels through the static AddScriptActivity.mScriptBean. The
 * create card clears it to null, and a list tap sets it to the adapter item at that position. The
 * list is reloaded from ScriptStore each time the fragment resumes, so returning from the editor
 * shows saved changes.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iwara.lsxx.R;

import flc.ast.activity.AddScriptActivity;
import flc.ast.adapter.ScriptAdapter;
import flc.ast.bean.ScriptBean;
import flc.ast.databinding.FragmentScriptBinding;
import flc.ast.util.ScriptStore;

import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class ScriptFragment extends BaseNoModelFragment<FragmentScriptBinding> {
    private ScriptAdapter mScriptAdapter;
    @Override
    public int onCreate() {
        return R.layout.fragment_script;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.rlEvent1);

        mDataBinding.ivCard.setOnClickListener(this);
        mDataBinding.rvGame.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mScriptAdapter = new ScriptAdapter();
        mDataBinding.rvGame.setAdapter(mScriptAdapter);
        mScriptAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivCard) {
            // Clearing is needed because an earlier list tap leaves its bean in the static field,
            // and the editor would otherwise open that script instead of a blank one.
            AddScriptActivity.mScriptBean = null;
            startActivity(AddScriptActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AddScriptActivity.mScriptBean = mScriptAdapter.getItem(position);
        startActivity(AddScriptActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        List<ScriptBean> scriptBeanList = ScriptStore.getScriptList();
        // A null or empty store returns early, so the adapter keeps whatever list it showed before
        // instead of being cleared.
        if (scriptBeanList != null && scriptBeanList.size() > 0) {
            // Newest scripts first
            Collections.reverse(scriptBeanList);
            mScriptAdapter.setList(scriptBeanList);
        }
    }
}
