/*
 * Shows NamedItemBean entries in a list whose row layout id is passed to BaseRecyclerAdapter.
 * bindItem writes each entry's name into the item_name text view.
 */
package com.torrelia.care.viewer.adapter;

import android.content.Context;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.base.BaseRecyclerAdapter;

import java.util.List;

import viewholder.AdapterViewHolder;
import entity.NamedItemBean;

public class ItemNameAdapter extends BaseRecyclerAdapter<NamedItemBean> {


    public ItemNameAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }


    @Override
    public void bindItem(AdapterViewHolder holder, NamedItemBean itemBean) {
        holder.setText(R.id.item_name,itemBean.getName());
    }
}
