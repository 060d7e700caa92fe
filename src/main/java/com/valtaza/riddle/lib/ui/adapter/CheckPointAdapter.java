package com.valtaza.riddle.lib.ui.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * The check point cells of one page. The page set with setBindPage numbers the cells on from the
 * pages before it.
 */
public class CheckPointAdapter extends BaseProviderMultiAdapter<Object> {
    private int mBindPage;

    /**
     * spanCount is the number of cells in a row of the page's grid, which the caller's layout
     * manager sets.
     */
    public CheckPointAdapter(int spanCount) {
        addItemProvider(new CheckPointItemProvider());
    }

    @Override
    protected int getItemType(List<?> data, int position) {
        return 1;
    }

    public int getBindPage() {
        return mBindPage;
    }

    public void setBindPage(int bindPage) {
        mBindPage = bindPage;
    }
}
