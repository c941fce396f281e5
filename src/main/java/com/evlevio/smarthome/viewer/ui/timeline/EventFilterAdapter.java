/*
 * Binds EventFilterBean items to rows inflated from event_filter_item_layout. The list is kept by
 * reference, so a tap changes the caller's own bean, and getData returns that same list with its
 * checked flags. setData swaps the list and redraws every row.
 */
package com.evlevio.smarthome.viewer.ui.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.ui.timeline.bean.EventFilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The timeline's event filter menu: one row an event type (its colour dot, name and check box);
 * a tap checks or unchecks the type. The checked ones are read back through getData().
 */
public class EventFilterAdapter extends RecyclerView.Adapter<EventFilterAdapter.FilterHolder> {

    private final Context context;
    private List<EventFilterBean> data = new ArrayList<>();

    public EventFilterAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<EventFilterBean> data) {
        // Null becomes an empty list so getItemCount and binding never see null; a non-null list
        // is kept as given, not copied.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<EventFilterBean> getData() {
        return data;
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.event_filter_item_layout, parent, false);
        return new FilterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        EventFilterBean bean = data.get(position);
        // colorRes is used as an image resource for the dot.
        holder.dot.setImageResource(bean.getColorRes());
        holder.name.setText(bean.getEventName());
        holder.checkBox.setChecked(bean.isChecked());
        // Set on every bind because holders are reused, and the lambda captures this position's
        // bean. The bean flips first and the check box then mirrors it, so the next bind of this
        // row shows the same state.
        holder.itemView.setOnClickListener(v -> {
            bean.setChecked(!bean.isChecked());
            holder.checkBox.setChecked(bean.isChecked());
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class FilterHolder extends RecyclerView.ViewHolder {
        final ImageView dot;
        final TextView name;
        final CheckBox checkBox;

        /**
         * View lookups happen once per holder, not on each bind.
         */
        FilterHolder(View itemView) {
            super(itemView);
            dot = itemView.findViewById(R.id.event_filter_iv);
            name = itemView.findViewById(R.id.event_name);
            checkBox = itemView.findViewById(R.id.event_checkbox);
        }
    }
}
