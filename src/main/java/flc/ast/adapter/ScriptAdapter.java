package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.iwara.lsxx.R;

import flc.ast.bean.ScriptBean;
import flc.ast.databinding.ItemScriptBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Lists ScriptBean entries, reading the image, title and content straight from the bean's public
 * fields.
 */
public class ScriptAdapter extends BaseDBRVAdapter<ScriptBean, ItemScriptBinding> {
    public ScriptAdapter() {
        super(R.layout.item_script, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemScriptBinding> holder, ScriptBean item) {
        super.convert(holder, item);
        ItemScriptBinding dataBinding = holder.getDataBinding();
        // circleCrop clips the loaded image to a circle, and a recycled row's earlier request on
        // the image view is replaced.
        Glide.with(dataBinding.image.getContext()).load(item.photoPath).circleCrop().into(dataBinding.image);
        dataBinding.title.setText(item.title);
        dataBinding.desc.setText(item.content);
    }
}
