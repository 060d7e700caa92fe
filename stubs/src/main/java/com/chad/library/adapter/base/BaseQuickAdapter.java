/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (served by no registry here): a
 * RecyclerView adapter over a list of items, one layout for all, with an item click listener.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int mLayoutResId;
    List<T> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public BaseQuickAdapter(int layoutResId) {
        mLayoutResId = layoutResId;
    }

    protected abstract void convert(VH holder, T item);

    public void setNewInstance(List<T> list) {
        mData = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setList(Collection<? extends T> list) {
        mData = list != null ? new ArrayList<>(list) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * This is null until the first view holder is made; the library gives the RecyclerView's
     * context once it is attached.
     */
    public Context getContext() {
        return mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        VH holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is passed as it is; the library ignores clicks at NO_POSITION and
                // subtracts any header items.
                mOnItemClickListener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, getItem(position));
    }
}
