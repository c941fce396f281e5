/*
 * Adapter for the country list that adds a letter header above the first row of each sort-key
 * group. The constructor records, for each sort key, the first index where it appears; getPosition
 * turns a key from the letter bar into a list position, and getView shows the header only on that
 * first row. Rows are expected to be sorted by key so each group is contiguous.
 */
package com.torrelia.login.countryView;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrelia.login.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DataAdapter extends BaseAdapter {

    private ArrayList<CountryItem> mDatas;
    /**
     * Maps each sort key to its first index plus one, e.g. keys A, A, B give {A:1, B:3}.
     */
    private Map<String, Integer> marks = new HashMap<>();

    public DataAdapter(ArrayList<CountryItem> mDatas) {
        this.mDatas = mDatas;
        for (int i = 0; i < mDatas.size(); i++) {
            // Only the first occurrence is stored, so an unsorted list gets one header per key, at
            // its first appearance.
            if (marks.get(String.valueOf(mDatas.get(i).getSortKey())) == null) {
                marks.put(String.valueOf(mDatas.get(i).getSortKey()), i + 1);
            }
        }
    }

    /**
     * 获取AB--Z 位置
     */
    public Integer getPosition(String mKey) {
        if (marks != null) {
            Integer position = marks.get(mKey);
            // Removes the one-based offset, e.g. B stored as 3 gives position 2; an unknown key
            // gives null.
            return position != null ? Integer.valueOf(position - 1) : null;
        }
        return 0;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountryItem object = mDatas.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so root layout params from item_data are not applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data, null);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.data);
            holder.zone = convertView.findViewById(R.id.zone);
            holder.sortKey = convertView.findViewById(R.id.sortKey);
            // The holder is cached in the view's tag so recycled rows skip the findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(object.getName());
        if (!TextUtils.isEmpty(object.getZone())) {
            // Zone is shown with a leading plus sign; an empty or null zone leaves the view's text
            // unchanged.
            holder.zone.setText("+" + object.getZone());
        }
        // Unboxes the stored Integer; every key in the list is in marks, so it is never null here,
        // and the header shows only on the row matching its stored first index.
        if (marks.get(String.valueOf(object.getSortKey())) == position + 1) {
            holder.sortKey.setText(String.valueOf(object.getSortKey()));
            holder.sortKey.setVisibility(View.VISIBLE);
        } else {
            holder.sortKey.setVisibility(View.GONE);
        }
        return convertView;
    }

    public ArrayList<CountryItem> getmDatas() {
        return mDatas;
    }

    class ViewHolder {
        TextView name;
        TextView zone;
        TextView sortKey;
    }
}
