/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseProviderMultiAdapter (served by no registry
 * here): each item's type picks the item provider that makes and binds its view.
 */
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> mProviders = new SparseArray<>();

    public BaseProviderMultiAdapter() {
        super(0);
    }

    protected abstract int getItemType(List<? extends T> data, int position);

    public void addItemProvider(BaseItemProvider<T> provider) {
        provider.setAdapter(this);
        mProviders.put(provider.getItemViewType(), provider);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(mData, position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // A type with no added provider gives a NullPointerException here; the library throws an
        // IllegalStateException naming the view type.
        int layoutId = mProviders.get(viewType).getLayoutId();
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        mProviders.get(getItemViewType(holder.getAdapterPosition())).convert(holder, item);
    }
}
