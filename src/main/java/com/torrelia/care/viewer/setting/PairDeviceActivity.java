/*
 * Lets the user pick one device from DeviceManager's non-shared devices and hands its id back to
 * the caller. onCreate reads the incoming "deviceId" extra, loads the list and marks the matching
 * row. Tapping a row, pressing back or tapping option_layout, which clears the id to an empty
 * string, all end in onActivityBack, which returns the current id with RESULT_OK.
 * DeviceListAdapter reads the activity's deviceList field directly on every call, so the list has
 * to be in place before the adapter is notified. Each row shows online or offline state, a name
 * from ZJViewerSdk and a thumbnail from a locally stored jpg.
 */
package com.torrelia.care.viewer.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.Device;
import com.hm.base.utils.StorageUtils;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.utils.RoundedCornerTransform;
import com.torrelia.framwork.manager.DeviceManager;
import com.hm.base.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PairDeviceActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private String deviceId;
    private DeviceListAdapter deviceListAdapter;
    private List<Device> deviceList = new ArrayList<>();

    /**
     * Each exit in this class ends here. The id may be null when none was passed in and none was
     * picked, or "" after option_layout, and RESULT_OK is sent even when nothing changed, so the
     * caller has to compare the id with what it sent.
     */
    private void onActivityBack() {
        Intent intent = new Intent();
        intent.putExtra("deviceId", deviceId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.back_btn:
            case R.id.back_layout:
                onActivityBack();
                break;
            case R.id.option_layout:
                // The empty string tells the caller that no device is paired, which is different
                // from the id it originally passed.
                deviceId = "";
                onActivityBack();
                deviceListAdapter.setSelectedPosition(-1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.pair_device_layout);
        setTitleContent(R.string.pair_with_camera_label);

        ListView deviceListView = findViewById(R.id.device_listView);
        deviceListAdapter = new DeviceListAdapter();
        deviceListView.setAdapter(deviceListAdapter);
        deviceListView.setOnItemClickListener(this);

        // This may be null when the caller sent no extra; TextUtils.isEmpty below covers both null
        // and "".
        deviceId = getIntent().getStringExtra("deviceId");
        // The field is replaced rather than filled, and the adapter reads the field on each call,
        // so the notify after this makes the ListView show the new list.
        deviceList = DeviceManager.getInstance().getNonSharedDevices();
        deviceListAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(deviceId)) {
            // The loop does not break, so with repeated ids the last match wins. The first match
            // uses up the adapter's initialSelection, and a second match would already count as a
            // selection change.
            for (int i = 0; i < deviceList.size(); i++) {
                if (deviceList.get(i).getDeviceId().equals(deviceId)) {
                    deviceListAdapter.setSelectedPosition(i);
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A click is handled only when there is at least one device; position then indexes
        // deviceList directly.
        if (deviceList != null && deviceList.size() > 0) {
            deviceListAdapter.setSelectedPosition(position);
            deviceId = deviceList.get(position).getDeviceId();
            onActivityBack();
        }
    }

    @Override
    public void onBackPressed() {
        onActivityBack();
    }

    class DeviceListAdapter extends BaseAdapter {

        /**
         * -1 matches no row, so every row shows the unselect icon.
         */
        private int selectedPosition = -1;
        /**
         * This stays true only until the first setSelectedPosition call. That call comes from the
         * preselection in onCreate or from the first tap, and it does not count as a change. Every
         * later call sets selectionChanged, which is never reset and stops thumbnail loading in
         * getView. For example, opening with an id that matches row 2 uses up this flag, and a
         * later tap on row 0 sets selectionChanged.
         */
        private boolean initialSelection = true;
        private boolean selectionChanged;

        void setSelectedPosition(int position) {
            selectedPosition = position;
            if (initialSelection) {
                initialSelection = false;
            } else {
                selectionChanged = true;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return deviceList.size();
        }

        @Override
        public Object getItem(int position) {
            return deviceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position; nothing stable per device is used.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DeviceViewHolder holder;
            // Rows are inflated once and then recycled, and the holder saves repeating
            // findViewById for each bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(PairDeviceActivity.this).inflate(R.layout.pair_device_item, null, false);
                holder = new DeviceViewHolder();
                holder.screenshot = convertView.findViewById(R.id.device_screenshot_iv);
                holder.select = convertView.findViewById(R.id.select_iv);
                holder.name = convertView.findViewById(R.id.device_name_tv);
                holder.state = convertView.findViewById(R.id.device_state_tv);
                convertView.setTag(holder);
            } else {
                holder = (DeviceViewHolder) convertView.getTag();
            }
            Device device = deviceList.get(position);
            // Online state is queried again on every bind, so a refresh of the list picks up
            // status changes.
            if (DeviceManager.getInstance().isDeviceUsable(device.getDeviceId())) {
                holder.state.setText(R.string.online_label);
                holder.state.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                holder.state.setText(R.string.offline_label);
                holder.state.setTextColor(getResources().getColor(R.color.device_status_offline_color));
            }
            // A new SDK device instance is requested for each bind to read the name; a null or
            // empty name falls back to the default string.
            String strName = ZJViewerSdk.getInstance().newDeviceInstance(device.getDeviceId()).getDeviceInfo().getDeviceName();
            holder.name.setText(TextUtils.isEmpty(strName) ? getString(R.string.default_new_device_name) : strName);
            holder.select.setImageResource(selectedPosition == position ? R.mipmap.select : R.drawable.unselect);

            // the thumbnail is loaded only until the selection has been changed once
            if (!selectionChanged) {
                // Returns early so that Glide is never started for an activity that is already
                // destroyed.
                if (isDestroyed()) {
                    return convertView;
                }
                // For a device with id "ABC", this is the storage dir "Care/app_files/image"
                // followed by "/ABC.jpg".
                String imagePath = StorageUtils.getDir("Care/app_files/image").getAbsolutePath() + "/" + device.getDeviceId() + ".jpg";
                // A 10 dp radius is converted to pixels; setCorners turns on two of the four
                // corner flags.
                RoundedCornerTransform roundedCornerTransform = new RoundedCornerTransform(PairDeviceActivity.this, AppUtils.dpToPx(PairDeviceActivity.this, 10.0F));
                roundedCornerTransform.setCorners(false, true, false,  true);
                // If the jpg is missing, the error drawable is shown. With the disk cache off, the
                // file is read again on each load, so a newly saved screenshot appears the next
                // time the row binds.
                RequestOptions options = new RequestOptions().error(R.mipmap.demo_video_thumbnail).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).transform(roundedCornerTransform);
                Glide.with(PairDeviceActivity.this).load(imagePath).apply(options).into(holder.screenshot);
            }
            return convertView;
        }
    }

    /**
     * Holds the four child views of one row so that they are looked up only once per inflated
     * view.
     */
    class DeviceViewHolder {
        ImageView screenshot;
        TextView name;
        TextView state;
        ImageView select;
    }
}
