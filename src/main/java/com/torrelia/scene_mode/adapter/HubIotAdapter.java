/*
 * Lists hub accessories for selection, with title rows and item rows, and a tap on an item flips
 * its selected status. After each tap, and in setDatas, the list is re-sorted in place: selected
 * items first, then titles, then the rest. The adapter keeps and changes the very list it is
 * given, and getItems returns that same list for the caller to read back.
 */
package com.torrelia.scene_mode.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.torrelia.scene_mode.R;
import com.torrelia.scene_mode.model.EditHubIotModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HubIotAdapter extends RecyclerView.Adapter<HubIotAdapter.HubIotViewHolder> {
    private final Activity activity;
    private final int TYPE_TITLE = 1;
    private final int TYPE_ITEM = 2;
    /**
     * Shared with the caller rather than copied, so sorting and status flips show up in the
     * caller's list.
     */
    private List<EditHubIotModel> items;

    public HubIotAdapter(Activity activity, ArrayList<EditHubIotModel> arrayList) {
        this.activity = activity;
        this.items = arrayList;
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position).isTitle()) {
            return TYPE_TITLE;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HubIotViewHolder holder, int position) {
        EditHubIotModel item = items.get(position);
        if (item.isTitle()) {
            // The first title has no divider above it; later titles show one to separate the
            // groups.
            if (position == 0) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        } else {
            holder.statusIcon.setImageResource(item.isStatus() ? R.mipmap.hub_iot_less : R.mipmap.blue_added_img);
            holder.typeName.setText(item.getName());
            holder.iotName.setText(item.getIoTName());
            bindIcon(holder, item);
            // The click captures the bound item object rather than its position, so it still
            // targets the right item after a re-sort.
            holder.itemView.setOnClickListener(v -> {
                onItemClick(item, v);
            });
        }
    }


    /**
     * Flipping the status moves the item between groups, so the list is re-sorted and fully
     * redrawn.
     */
    private void onItemClick(EditHubIotModel item, View v) {
        boolean currentStatus = item.isStatus();
        item.setStatus(!currentStatus);
        sortItems();
        notifyDataSetChanged();
    }

    private void sortItems() {
        Collections.sort(items, (o1, o2) -> {
            return compareModels(o1, o2);
        });
    }

    /**
     * Selected rows sort before unselected ones, and among themselves by ascending integer type;
     * for example, selected types 3 and 1 become 1, 3. Among unselected rows, titles come first,
     * two titles compare as 0, and items again sort by type. Collections.sort is stable, so equal
     * rows keep their order.
     */
    private static int compareModels(EditHubIotModel m1, EditHubIotModel m2) {
        if (m1.isStatus()) {
            if (m2.isStatus()) {
                return Integer.compare(m1.getIoTType().intValue(), m2.getIoTType().intValue());
            } else {
                return -1;
            }
        } else {
            if (m2.isStatus()) {
                return 1;
            }
        }
        if (m1.isTitle()) {
            return m2.isTitle() ? 0 : -1;
        }
        if (m2.isTitle()) {
            return 1;
        }
        return Integer.compare(m1.getIoTType().intValue(), m2.getIoTType().intValue());
    }

    /**
     * Only DOORBELL and JACK set a type icon; for any other type this method leaves the image view
     * untouched.
     */
    private void bindIcon(HubIotViewHolder holder, EditHubIotModel item) {
        if (item.getIoTType() == AIIoTTypeEnum.DOORBELL) {
            holder.typeIcon.setImageResource(R.mipmap.ring_the_doorbell);
        } else if (item.getIoTType() == AIIoTTypeEnum.JACK) {
            holder.typeIcon.setImageResource(R.mipmap.hub_iot_socket);
        }
    }

    @NonNull
    @Override
    public HubIotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.e("TAG", "onCreateViewHolder: viewType:" + viewType);
        View view;
        if (viewType == TYPE_TITLE) {
            view = LayoutInflater.from(activity).inflate(R.layout.edit_hub_iot_title_item, parent, false);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.edit_hub_iot_item, parent, false);
        }
        return new HubIotViewHolder(view);
    }

    public void setDatas(List<EditHubIotModel> editHubIotModels) {
        // Clearing is skipped when the same list is passed back, because clearing it would empty
        // the new data too. A different list replaces the old one after the old one is emptied.
        // The new list is sorted in place, but nothing is notified.
        if (items != null && items != editHubIotModels) {
            items.clear();
        }
        items = editHubIotModels;
        sortItems();
    }

    public List<EditHubIotModel> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class HubIotViewHolder extends RecyclerView.ViewHolder {
        private final View divider;
        private final ImageView statusIcon;
        private final TextView typeName, iotName;
        private final ImageView typeIcon;

        public HubIotViewHolder(@NonNull View itemView) {
            super(itemView);
            statusIcon = itemView.findViewById(R.id.add_hubiot_img);
            typeIcon = itemView.findViewById(R.id.hub_iot_type_img);
            typeName = itemView.findViewById(R.id.hub_iot_type_name);
            iotName = itemView.findViewById(R.id.hub_iot_name);
            divider = itemView.findViewById(R.id.line);
        }
    }
}
