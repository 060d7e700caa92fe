/* Stand-in for BaseRecyclerViewAdapterHelper's BaseDataBindingHolder (served by no registry here): holds the item view's binding. */
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    private final BD mDataBinding;

    public BaseDataBindingHolder(View view) {
        super(view);
        mDataBinding = DataBindingUtil.getBinding(view);
    }

    public BD getDataBinding() {
        return mDataBinding;
    }
}
