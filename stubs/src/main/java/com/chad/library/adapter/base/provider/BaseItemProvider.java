/* Stand-in for BaseRecyclerViewAdapterHelper's BaseItemProvider (served by no registry here): makes and binds one item type. */
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    /**
     * Held strongly here, where the library keeps the adapter in a weak reference.
     */
    private BaseProviderMultiAdapter<T> mAdapter;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder holder, T item);

    public void setAdapter(BaseProviderMultiAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public BaseProviderMultiAdapter<T> getAdapter() {
        return mAdapter;
    }

    public Context getContext() {
        return mAdapter.getContext();
    }
}
