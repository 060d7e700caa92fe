/*
 * Binds each StkResBean to one item_tutorial_new row of a list: convert loads the thumbnail URL
 * into the row image with Glide and sets the title text from the item's name, after the base
 * class's convert has run.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.iwara.lsxx.R;

import flc.ast.databinding.ItemTutorialNewBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class TutorialNewAdapter extends BaseDBRVAdapter<StkResBean, ItemTutorialNewBinding> {
    public TutorialNewAdapter() {
        super(R.layout.item_tutorial_new, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemTutorialNewBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemTutorialNewBinding dataBinding = holder.getDataBinding();
        // Loading through Glide on every bind replaces any request still pending on this recycled
        // image view, so the row shows only the current item.
        Glide.with(dataBinding.image.getContext()).load(item.getThumbUrl()).into(dataBinding.image);
        dataBinding.title.setText(item.getName());
    }
}
