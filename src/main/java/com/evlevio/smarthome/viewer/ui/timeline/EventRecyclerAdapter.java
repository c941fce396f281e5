/*
 * RecyclerView adapter that lists timeline events with a type label, creation time, duration and
 * thumbnail, and works in two modes. In normal mode a tap highlights the row through selectedItem
 * and reports the event to the click listener. In download mode each row shows a checkbox whose
 * state is stored on the event through setSelect, and a tap toggles it. Thumbnails come from
 * GlideImageManager, either as cloud event images or as device recording images named through the
 * TimeLineView passed with the list, so setEventList and setDeviceId must run before rows bind.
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

import com.bumptech.glide.Glide;
import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.glide.GlideImageManager;
import com.evlevio.smarthome.viewer.util.ZJUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class EventRecyclerAdapter extends RecyclerView.Adapter<EventRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<EventBean> eventList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Adapter position of the highlighted row; -1 matches no position, so no row is highlighted.
     */
    private int selectedItem = -1;

    private TimeLineView timeLineView;

    /**
     * While this is true, showImage returns at once, so rows bound during a scroll get no
     * thumbnail until they are bound again.
     */
    protected boolean isScrolling = false;
    private String deviceId;
    private int curTimeLineMode;

    private boolean isDownload = false;

    public EventRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        try {
            eventList.clear();
            notifyDataSetChanged();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDeviceId(String deviceId, int mode) {
        this.deviceId = deviceId;
        // The mode is compared against HMTimeLineView.TIME_LINE_MODE_CLOUD to choose where
        // thumbnails come from.
        this.curTimeLineMode = mode;
    }

    public void setDownload(boolean download) {
        isDownload = download;
        // Leaving download mode clears every event's selection, so the next download session
        // starts with nothing checked.
        if (!download) {
            for (EventBean eventBean : eventList) {
                eventBean.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setEventList(List<EventBean> list, TimeLineView timeLineView) {
        // A null list is ignored and the old contents stay; otherwise the items are copied into
        // the adapter's own list, which getEventList returns.
        if (list == null) return;
        eventList.clear();
        eventList.addAll(list);
        this.timeLineView = timeLineView;
        notifyDataSetChanged();
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener is set again on every bind, and it reads the row position at click
        // time, not the position it was bound at.
        initItemClickListener(holder);
        EventBean eventBean = eventList.get(position);

        holder.select_box.setVisibility(isDownload ? View.VISIBLE : View.GONE);
        // Outside download mode the stored selection is reset, so the checkbox there is always
        // unchecked.
        if (!isDownload) {
            eventBean.setSelect(false);
        }
        holder.select_box.setChecked(isDownload ? eventBean.isSelect() : isDownload);

        // Known event ids map to their own label strings; any other id falls back to the motion
        // detection label.
        if (eventBean.getEventId() == 200002) {
            holder.event_type_tv.setText(R.string.bird_recognition);
        }
        else if (eventBean.getEventId() == 200003) {
            holder.event_type_tv.setText(R.string.squirrel_detection);
        } else if (eventBean.getEventId() == 100001) {
            holder.event_type_tv.setText(R.string.push_body_detected_alert_title);
        }
        else if (eventBean.getEventId() == 100002) {
            holder.event_type_tv.setText(R.string.alarm_face_detect_label);
        }
        else if (eventBean.getEventId() == 100100) {
            holder.event_type_tv.setText(R.string.alarm_click_doorbell_label);
        }
        else if (eventBean.getEventId() == 103700) {
            holder.event_type_tv.setText(R.string.timeline_voice_calls);
        }
        else {
            holder.event_type_tv.setText(R.string.alarm_motion_detect_label);
        }
        String format = "yyyy-MM-dd HH:mm:ss";
        String formatStr = ZJUtil.dateDisplayString2dateString(eventBean.getCreateTime(), format, format);
        holder.event_createtime_tv.setText(formatStr);
        parseTime(holder, eventBean.getDuration());

        showImage(eventBean, holder);
        // Only the row at selectedItem gets the highlight colour, and every other row is set back
        // to white because views are recycled.
        if (position == selectedItem) {
            holder.itemView.setBackgroundResource(R.color.camera_list_btn);
        }
        else {
            holder.itemView.setBackgroundResource(R.color.white);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancels any pending Glide load into the thumbnail once the row leaves the window.
        Glide.with(context).clear(holder.event_icon_iv);
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, EventBean bean);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void initItemClickListener(ViewHolder holder) {
        // 点击条目的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int position = holder.getLayoutPosition();
                EventBean eventBean = eventList.get(position);
                ZJLog.d("skdlfjskdjfk", "eventBean:"+eventBean+"   isDownload:"+isDownload+"  position:"+position);
                if (isDownload) {
                    // The event takes the opposite of the box's current state before the box
                    // itself flips, which keeps the two in step; the listener then hears of the
                    // toggle.
                    eventBean.setSelect(!holder.select_box.isChecked());
                    holder.select_box.setChecked(!holder.select_box.isChecked());
                    // 当前是下载状态
                    onItemClickListener.onItemClick(holder.itemView, eventList.get(position));

                }
                else {
                    // 当前不是下载状态并且有监听点击事件
                    if (onItemClickListener != null) {
                        // 选中当前条目并回调onItemClick方法
                        setSelectedItem(position);
                        // setSelectedItem refreshes all rows, so the highlight moves before the
                        // listener runs.
                        onItemClickListener.onItemClick(holder.itemView, eventList.get(position));
                    }
                }
            }
        });
    }

    public boolean getDownload() {
        return isDownload;
    }

    /**
     * Returns the live internal list, so callers see selection changes made by taps and by
     * setDownload.
     */
    public List<EventBean> getEventList() {
        return eventList;
    }

    @Override
    public int getItemCount() {
        if (eventList == null) return 0;
        return eventList.size();
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public boolean isDownload() {
        return isDownload;
    }

    /**
     * Splits a duration in seconds and picks one of three formats: 3725 gives 1 h 2 min 5 s, 90
     * gives 1 min 30 s, and 45 shows seconds only.
     */
    private void parseTime(ViewHolder holder, int time) {

        int hour = time / 3600;
        int min = time / 60 - hour * 60;
        int second = time - time / 60 * 60;
        if (hour != 0) {
            holder.event_duration_tv.setText(String.format(Locale.US, context.getString(R.string.record_video_hour_min_sec), hour, min, second));
        }
        else if (min == 0) {
            holder.event_duration_tv.setText(String.format(Locale.US, context.getString(R.string.video_list_video_time_duration_label_sec), second));
        }
        else {
            holder.event_duration_tv.setText(String.format(Locale.US, context.getString(R.string.video_list_video_time_duration_label), min, second));
        }
    }

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    private void showImage(EventBean bean, ViewHolder holder) {
        if (isScrolling) return;
        String imageTime = bean.getCreateTime();
        String imageName = timeLineView.getImageNameByTime(imageTime, false);
        if (curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
            GlideImageManager.getInstance().requestCloudEventImage(context, deviceId, bean.getPicFileID(), imageTime,  holder.event_icon_iv, R.drawable.hm_snap_default);
        }
        else {
            // For devices the SDK reports as old, the event's local eid replaces the time-derived
            // image name.
            if (ZJViewerSdk.getInstance().getOldInstance().isOldDevice(deviceId)) {
                imageName = bean.getLocalEid();
            }
            GlideImageManager.getInstance().requestRecordEventImage(context, deviceId, imageName, holder.event_icon_iv, R.drawable.hm_snap_default);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView event_icon_iv;
        TextView event_type_tv;
        TextView event_createtime_tv;
        TextView event_duration_tv;

        View itemView;

        CheckBox select_box;

        public ViewHolder(View rootView) {
            super(rootView);
            itemView = rootView.findViewById(R.id.item_view);
            event_icon_iv = itemView.findViewById(R.id.event_icon_iv);
            event_type_tv = itemView.findViewById(R.id.event_type_tv);
            event_createtime_tv = itemView.findViewById(R.id.event_createtime_tv);
            event_duration_tv = itemView.findViewById(R.id.event_duration_tv);
            select_box = itemView.findViewById(R.id.select_box);
        }
    }

}
