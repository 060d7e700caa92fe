/*
 * Binds each StkResBean to one item_home_hot row of a RecyclerView list: convert loads the item's
 * thumbnail URL into the row's image with Glide and writes the item's name into its title.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.iwara.lsxx.R;

import flc.ast.databinding.ItemHomeHotBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class HomeHotAdapter extends BaseDBRVAdapter<StkResBean, ItemHomeHotBinding> {
    public HomeHotAdapter() {
        super(R.layout.item_home_hot, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHomeHotBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemHomeHotBinding dataBinding = holder.getDataBinding();
        // Glide scopes the load to the image view's context and drops any earlier request on a
        // recycled row's image, so a reused row does not show the previous item's picture.
        Glide.with(dataBinding.image.getContext()).load(item.getThumbUrl()).into(dataBinding.image);
        dataBinding.title.setText(item.getName());
    }
}
