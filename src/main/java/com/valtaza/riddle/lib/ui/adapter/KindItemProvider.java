/*
 * Fills a category row with the item's name; the view type is fixed at 1 and the layout is
 * item_riddle_kind.
 */
package com.valtaza.riddle.lib.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iwara.lsxx.R;
import com.valtaza.riddle.lib.ui.bean.KindItem;

public class KindItemProvider extends BaseItemProvider<KindItem> {

    @Override
    public void convert(BaseViewHolder holder, KindItem data) {
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(data.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_riddle_kind;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }
}
