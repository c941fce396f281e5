/*
 * Binds EventFilterBean items to chips inflated from select_event_filter_item_layout, each styled
 * from its bean's select* resources. The adapter never removes a tapped chip: it clears checked on
 * the bean and passes it to the callback. The chip stays shown until a new list comes through
 * setData or the owner notifies a change.
 */
package com.evlevio.smarthome.viewer.ui.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.ui.timeline.bean.EventFilterBean;
import com.evlevio.smarthome.viewer.ui.timeline.callback.OnItemClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The chips of the event types chosen in the filter, above the event list, each in its type's
 * colours. A tap on a chip takes its type out of the filter (unchecks it) and tells the listener.
 */
public class SelectEventFilterAdapter extends RecyclerView.Adapter<SelectEventFilterAdapter.ChipHolder> {

    private final Context context;
    private List<EventFilterBean> data = new ArrayList<>();
    private OnItemClickCallback<EventFilterBean> onItemClickCallback;

    public SelectEventFilterAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<EventFilterBean> data) {
        // Null becomes an empty list; a non-null list is kept by reference.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * The callback may stay null; a tap still unchecks the bean.
     */
    public void setOnItemClickListener(OnItemClickCallback<EventFilterBean> callback) {
        this.onItemClickCallback = callback;
    }

    @NonNull
    @Override
    public ChipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_event_filter_item_layout, parent, false);
        return new ChipHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChipHolder holder, int position) {
        EventFilterBean bean = data.get(position);
        // Background, text colour and close icon are set on every bind, so a reused holder takes
        // on the colours of its new type.
        holder.itemView.setBackgroundResource(bean.getSelectEventBGRes());
        holder.name.setText(bean.getEventName());
        holder.name.setTextColor(bean.getSelectTextColorRes());
        holder.close.setImageResource(bean.getSelectCloseImgRes());
        holder.itemView.setOnClickListener(v -> {
            // Unchecked before the callback runs, so the callback already sees the type out of the
            // filter. The bean is the list's own object, so anyone holding that list sees the
            // change.
            bean.setChecked(false);
            if (onItemClickCallback != null) {
                onItemClickCallback.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ChipHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView close;

        ChipHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.event_name);
            close = itemView.findViewById(R.id.close_event_im);
        }
    }
}
