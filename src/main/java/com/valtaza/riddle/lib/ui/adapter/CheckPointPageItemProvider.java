/*
 * Renders one page of checkpoints as a nested 6-column grid. Each bind builds a fresh
 * CheckPointAdapter, tells it which page it shows so CheckPointItemProvider can offset the
 * numbers, and fills it with that page's items.
 */
package com.valtaza.riddle.lib.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iwara.lsxx.R;
import com.valtaza.riddle.lib.ui.bean.CheckPointPageItem;

public class CheckPointPageItemProvider extends BaseItemProvider<CheckPointPageItem> {

    @Override
    public void convert(BaseViewHolder holder, CheckPointPageItem data) {
        RecyclerView rv = holder.getView(R.id.rvCheckPoint);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 6));
        CheckPointAdapter checkPointAdapter = new CheckPointAdapter(6);
        // The page is set before the list is supplied, so every cell bound from this list computes
        // its number with this page's offset.
        checkPointAdapter.setBindPage(data.getPage());
        checkPointAdapter.setNewInstance(data.getDataList());
        // Reuses the outer adapter's item click listener, so taps on inner cells reach the same
        // handler as the outer list.
        checkPointAdapter.setOnItemClickListener(getAdapter().getOnItemClickListener());
        rv.setAdapter(checkPointAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_riddle_check_point_page;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }
}
