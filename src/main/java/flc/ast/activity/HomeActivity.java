/*
 * Shows one of three page fragments in a single container, chosen by tab. initView adds all three
 * fragments to flContent in one transaction and then selects the tutorial tab. Each later tab
 * click shows the matching fragment and hides the others, with index i in mFragments belonging to
 * tab i in onClickCallback.
 */
package flc.ast.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.iwara.lsxx.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ParkFragment;
import flc.ast.fragment.ScriptFragment;
import flc.ast.fragment.TutorialFragment;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The start: holds the tutorial, script and park pages and shows the one whose tab was tapped.
 */
public class HomeActivity extends BaseNoModelActivity<ActivityHomeBinding> {
    /**
     * Created once with the activity; their order must match the tabs array in onClickCallback.
     */
    private final Fragment[] mFragments = {new TutorialFragment(), new ScriptFragment(), new ParkFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvTutorial.setOnClickListener(this);
        mDataBinding.tvScript.setOnClickListener(this);
        mDataBinding.tvPark.setOnClickListener(this);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            transaction.add(R.id.flContent, fragment);
        }
        transaction.commit();
        // Without this first selection, all three added fragments would be visible at once in
        // flContent.
        onClickCallback(mDataBinding.tvTutorial);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // The tabs are in the order of the pages.
        TextView[] tabs = {mDataBinding.tvTutorial, mDataBinding.tvScript, mDataBinding.tvPark};
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Tabs are matched by identity, so only the tapped tab is marked selected. A v that is
            // not a tab hides all three pages.
            tabs[i].setSelected(tabs[i] == v);
            if (tabs[i] == v) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
        }
        transaction.commit();
    }
}
