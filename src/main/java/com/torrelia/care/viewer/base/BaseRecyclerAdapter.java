package com.torrelia.care.viewer.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import viewholder.AdapterViewHolder;

/**
 * A list adapter with one row layout, given by the caller: each row is inflated from it and handed
 * with its item to the subclass's bindItem.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<AdapterViewHolder> {
    protected final Context context;
    protected final List<T> list;
    private final int layoutId;

    public BaseRecyclerAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public AdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new AdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterViewHolder holder, int position) {
        bindItem(holder, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public abstract void bindItem(AdapterViewHolder holder, T item);
}
