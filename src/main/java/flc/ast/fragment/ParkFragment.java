/*
 * Shows five picture buttons and opens ParkActivity for the one tapped. The choice is passed
 * through ParkActivity's static fields: each button sets mType to its own code from 1 to 5 and
 * mTitle to a matching string resource. Both fields are written before startActivity, so the new
 * activity reads the values for this tap.
 */
package flc.ast.fragment;

import android.view.View;

import com.iwara.lsxx.R;

import flc.ast.activity.ParkActivity;
import flc.ast.databinding.FragmentParkBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class ParkFragment extends BaseNoModelFragment<FragmentParkBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_park;
    }

    @Override
    public void initView() {
        mDataBinding.ivClassics.setOnClickListener(this);
        mDataBinding.ivAnimal.setOnClickListener(this);
        mDataBinding.ivColdJoke.setOnClickListener(this);
        mDataBinding.ivPuzzle.setOnClickListener(this);
        mDataBinding.ivJoke.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void onClickCallback(View v) {
        // Any id not listed falls through with no action. The static type and title stay as last
        // set until another tap overwrites them.
        switch (v.getId()) {
            case R.id.ivClassics:
                ParkActivity.mType = 1;
                ParkActivity.mTitle = getString(R.string.classics);
                startActivity(ParkActivity.class);
                break;
            case R.id.ivAnimal:
                ParkActivity.mType = 2;
                ParkActivity.mTitle = getString(R.string.animal);
                startActivity(ParkActivity.class);
                break;
            case R.id.ivColdJoke:
                ParkActivity.mType = 3;
                ParkActivity.mTitle = getString(R.string.cold_joke);
                startActivity(ParkActivity.class);
                break;
            case R.id.ivPuzzle:
                ParkActivity.mType = 4;
                ParkActivity.mTitle = getString(R.string.puzzle);
                startActivity(ParkActivity.class);
                break;
            case R.id.ivJoke:
                ParkActivity.mType = 5;
                ParkActivity.mTitle = getString(R.string.joke);
                startActivity(ParkActivity.class);
                break;

        }
    }
}
