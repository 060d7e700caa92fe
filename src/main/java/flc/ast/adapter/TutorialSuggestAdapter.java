/*
 * Binds each StkResBean to one item_tutorial_suggest row: the layout id goes to the base adapter
 * in the constructor, and convert fills the row's image from the item's thumbnail URL with Glide
 * and its title from the item's name.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.iwara.lsxx.R;

import flc.ast.databinding.ItemTutorialSuggestBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class TutorialSuggestAdapter extends BaseDBRVAdapter<StkResBean, ItemTutorialSuggestBinding> {
    public TutorialSuggestAdapter() {
        super(R.layout.item_tutorial_suggest, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemTutorialSuggestBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemTutorialSuggestBinding dataBinding = holder.getDataBinding();
        // The image view's own context scopes the Glide request to the screen that holds the list,
        // and a new bind replaces the old request.
        Glide.with(dataBinding.image.getContext()).load(item.getThumbUrl()).into(dataBinding.image);
        dataBinding.title.setText(item.getName());
    }
}
