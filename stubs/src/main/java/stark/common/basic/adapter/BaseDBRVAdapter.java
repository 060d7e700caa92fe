/* Stand-in for the maker's framework data binding adapter (not served): inflates each item's layout with its binding. */
package stark.common.basic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    private final int mLayoutResId;
    private final int mVariableId;

    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        mLayoutResId = layoutResId;
        mVariableId = variableId;
    }

    @Override
    protected BaseDataBindingHolder<DB> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        DB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutResId, parent, false);
        return new BaseDataBindingHolder<>(binding.getRoot());
    }

    @Override
    public void convert(BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        binding.setVariable(mVariableId, item);
        binding.executePendingBindings();
    }
}
