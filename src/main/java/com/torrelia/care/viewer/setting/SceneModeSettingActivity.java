/*
 * Shows the scene-mode settings screen for the device whose id comes in the "deviceId" intent
 * extra. Creation reads that device's cached DeviceConfig and strips inner-doorbell entries from
 * its hub IoT list. Only then does it build the views, so the list adapter reads the
 * already-filtered dacInfoList. The adapter draws the device itself as row 0 and the filtered
 * entries as rows 1..n, so every list position is offset by one from its index in dacInfoList. The
 * mode switch shows or hides the mode, status, sensor list and restore sections. Leaving through
 * system back or the back controls recreates the device's cached config before finishing. Saving
 * shows a progress dialog and registers a RequestDispatcher callback that closes it.
 */
package com.torrelia.care.viewer.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.jetbrains.annotations.NotNull;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.base.RequestDispatcher;
import com.torrelia.framwork.bean.DeviceConfig;
import com.torrelia.framwork.manager.IoTSwitchManager;
import com.torrelia.framwork.manager.PageTracker;

import devicecache.DeviceConfigCache;
import util.holder.PageTrack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 情景模式设置页面
 */
@PageTrack
public class SceneModeSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener,
        AdapterView.OnItemClickListener {
    private SwitchCompat mode_switch;
    private Button restore_factory_btn;
    private RelativeLayout mode_select_rl, mode_home_rl, mode_away_rl, dac_list_rl;
    private TextView add_sensor_tv, alarm_status_tv;
    private ListView dacListView;
    private SensorListAdapter DACListAdapter;
    private String mDeviceId;
    private boolean isDeviceSetting;
    /**
     * Starts as an empty list but is replaced in loadDeviceConfig by the config's hub IoT list,
     * which may be null; getCount and getView both handle the null case.
     */
    private List<HubIoTBean> dacInfoList = new ArrayList<HubIoTBean>();
    private IZJViewerDevice hmViewerDevice;
    private IoTSwitchManager sceneManager;
    private DeviceConfig deviceConfig;
    private Handler handler = new Handler(Looper.getMainLooper());
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.scene_mode_setting_layout);
        setTitleContent(R.string.alarm_mode_tips);
        setRightText(R.string.save_btn);
        // hmViewerDevice and sceneManager are set up before loadDeviceConfig because that method
        // builds the views, and the adapter's row 0 reads hmViewerDevice.
        mDeviceId = this.getIntent().getStringExtra("deviceId");
        hmViewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        sceneManager = IoTSwitchManager.getInstance();
        loadDeviceConfig();
        // Passes "是" when the device supports hub IoT and "否" otherwise.
        PageTracker.setDeviceProperty(this, DeviceAbilityTools.INSTANCE.isSupportHubIot(mDeviceId) ? "是" : "否");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page named "情景模式", the same name onResume begins, so each begin is paired with
        // an end.
        PageTracker.endPage("情景模式");
        PageTracker.pauseTracking(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.beginPage("情景模式");
        PageTracker.resumeTracking(this);
    }

    /**
     * Built from loadDeviceConfig, never directly from onCreate, so the adapter is created over
     * the filtered list; all clickable rows report to this activity's onClick.
     */
    private void initView() {
        mode_switch = findViewById(R.id.mode_switch);
        mode_switch.setOnCheckedChangeListener(this);
        mode_select_rl = findViewById(R.id.mode_select_rl);
        mode_home_rl = findViewById(R.id.mode_home_rl);
        mode_away_rl = findViewById(R.id.mode_away_rl);
        mode_home_rl.setOnClickListener(this);
        mode_away_rl.setOnClickListener(this);
        add_sensor_tv = findViewById(R.id.add_sensor_tv);
        add_sensor_tv.setOnClickListener(this);
        alarm_status_tv = findViewById(R.id.alarm_status_tv);
        dac_list_rl = findViewById(R.id.dac_list_rl);
        restore_factory_btn = findViewById(R.id.restore_factory_btn);
        restore_factory_btn.setOnClickListener(this);
        dacListView = (ListView) findViewById(R.id.dac_list_view);
        DACListAdapter = new SensorListAdapter();
        dacListView.setAdapter(DACListAdapter);
        dacListView.setOnItemClickListener(this);
        // Runs only here, after setAdapter; the later notifyDataSetChanged calls in this class do
        // not call it again.
        setListViewHeightBasedOnChildren(dacListView);
    }

    /**
     * The cache must return a config for mDeviceId, because getHubIoTList is called on it without
     * a null check.
     */
    private void loadDeviceConfig() {
        deviceConfig = DeviceConfigCache.getInstance().getDeviceConfig(mDeviceId);
        dacInfoList = deviceConfig.getHubIoTList();
        if (dacInfoList != null) {
            // Removes through the Iterator because removing from the list inside a for-each loop
            // throws ConcurrentModificationException. For example, [PIR, INNER_DOORBELL,
            // DOOR_SWITCH] becomes [PIR, DOOR_SWITCH], and getCount then returns 3.
            Iterator<HubIoTBean> iterator = dacInfoList.iterator();
            while (iterator.hasNext()) {
                HubIoTBean iot = iterator.next();
                if (iot.getIoTType() == AIIoTTypeEnum.INNER_DOORBELL) {
                    iterator.remove();
                }
            }
        }
        // Called after filtering, so the first layout pass already excludes inner doorbells.
        initView();
    }

    private void updateSceneConfig() {
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Recreates this device's cached config on system back, the same step onClick takes for
        // the back controls.
        DeviceConfigCache.getInstance().createDeviceConfig(mDeviceId);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redraws the list only when the activity started with request code 8019 comes back with
        // RESULT_OK; any other result leaves the rows as they are.
        if (requestCode == 8019
                && resultCode == RESULT_OK) {
            DACListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds one row's four child views and is stored as the row view's tag, so a recycled row
     * skips the findViewById lookups.
     */
    class ViewHolder {
        ImageView icon;
        TextView nameView;
        TextView typeView;
        TextView switchView;
    }

    private void setDACSwitchStatus(ViewHolder viewHolder, long iotId, int type) {
    }

    class SensorListAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            // Adds one row for the device itself. A null list still yields 1, so the device row
            // always shows; two sensors give a count of 3.
            return dacInfoList == null ? 1 : dacInfoList.size() + 1;
        }

        @Override
        public Object getItem(int position) {

            // Row 0 has no backing bean, so list entries start at position 1; for example,
            // position 2 returns dacInfoList.get(1).
            return dacInfoList.get(position - 1);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder dacViewHolder = null;
            if (convertView == null) {
                // A new row is inflated only when there is no view to recycle; otherwise the
                // holder is taken back from the recycled view's tag.
                convertView = LayoutInflater.from(SceneModeSettingActivity.this).inflate(
                        R.layout.workmode_sensor_list_item, null, false);
                dacViewHolder = new ViewHolder();
                dacViewHolder.icon = (ImageView) convertView.findViewById(R.id.sensor_img);
                dacViewHolder.nameView = (TextView) convertView.findViewById(R.id.sensor_name_tv);
                dacViewHolder.typeView = (TextView) convertView.findViewById(R.id.sensor_type_tv);
                dacViewHolder.switchView = (TextView) convertView.findViewById(R.id.sensor_switch_tv);
                convertView.setTag(dacViewHolder);
            } else {
                dacViewHolder = (ViewHolder) convertView.getTag();
            }
            // The device row uses the device info's name and falls back to the default device name
            // when the info is null or the name is empty. The type and switch texts are cleared
            // because a recycled view may still hold a sensor's text.
            if (position == 0) {
                String deviceName = "";
                dacViewHolder.icon.setImageResource(R.mipmap.ipc_switch);
                if (hmViewerDevice.getDeviceInfo() != null) {
                    deviceName = hmViewerDevice.getDeviceInfo().getDeviceName();
                }
                if (TextUtils.isEmpty(deviceName)) {
                    deviceName = getResources().getString(R.string.default_new_device_name);
                }
                dacViewHolder.nameView.setText(deviceName);
                dacViewHolder.typeView.setText("");
                dacViewHolder.switchView.setText("");
            } else if (dacInfoList != null && dacInfoList.size() > 0) {
                HubIoTBean dacInfo = dacInfoList.get(position - 1);
                // The bean's type is turned into an int and compared with each enum constant's
                // intValue to pick the icon and type label. Every matched type then calls
                // setDACSwitchStatus with the row, the IoT id and the type.
                int dacType = dacInfo.getIoTType().intValue();
                long iotId = dacInfo.getIoTId();
                if (dacType == AIIoTTypeEnum.PIR.intValue()) {
                    dacViewHolder.icon.setImageResource(R.drawable.body_sensor);
                    dacViewHolder.nameView.setText(dacInfo.getIoTName());
                    dacViewHolder.typeView.setText(getResources().getString(R.string.setting_body_sensor_label));
                    setDACSwitchStatus(dacViewHolder, iotId, dacType);
                } else if (dacType == AIIoTTypeEnum.SMOKE_TRANSDUCER.intValue()) {
                    dacViewHolder.icon.setImageResource(R.drawable.smoke_sensor);
                    dacViewHolder.nameView.setText(dacInfo.getIoTName());
                    dacViewHolder.typeView.setText(getResources().getString(R.string.setting_smoke_sensor_label));
                    setDACSwitchStatus(dacViewHolder, iotId, dacType);
                } else if (dacType == AIIoTTypeEnum.DOOR_SWITCH.intValue()) {
                    dacViewHolder.icon.setImageResource(R.drawable.gate_sensor);
                    dacViewHolder.nameView.setText(dacInfo.getIoTName());
                    dacViewHolder.typeView.setText(getResources().getString(R.string.setting_gate_sensor_label));
                    setDACSwitchStatus(dacViewHolder, iotId, dacType);
                } else if (dacType == AIIoTTypeEnum.GAS_SENSOR.intValue()) {
                    dacViewHolder.icon.setImageResource(R.mipmap.gas_sensor);
                    String deviceName = dacInfo.getIoTName();
                    dacViewHolder.nameView.setText(deviceName);
                    dacViewHolder.typeView.setText(getResources().getString(R.string.setting_gas_sensor_label));
                    setDACSwitchStatus(dacViewHolder, iotId, dacType);
                } else if (dacType == AIIoTTypeEnum.JACK.intValue()) {
                    dacViewHolder.icon.setImageResource(R.drawable.outlet_type_1_small);
                    String deviceName = dacInfo.getIoTName();
                    dacViewHolder.nameView.setText(deviceName);
                    dacViewHolder.typeView.setText(getResources().getString(R.string.outlet_base_type_label));
                    setDACSwitchStatus(dacViewHolder, iotId, dacType);
                } else if (dacType == AIIoTTypeEnum.DOORBELL.intValue()) {
                    dacViewHolder.icon.setImageResource(R.mipmap.doorbell_small);
                    String deviceName = dacInfo.getIoTName();
                    dacViewHolder.nameView.setText(deviceName);
                    dacViewHolder.typeView.setText(getResources().getString(R.string.doorbell_label));
                    setDACSwitchStatus(dacViewHolder, iotId, dacType);
                } else if (dacType == AIIoTTypeEnum.MOTION.intValue()) {
                    dacViewHolder.icon.setImageResource(R.drawable.motion_detect);
                    // The motion row takes its name and type text from fixed string resources
                    // rather than from the bean's IoT name.
                    String deviceName = getString(R.string.alarm_motion_detect_label);
                    dacViewHolder.nameView.setText(deviceName);
                    String typeName = getString(R.string.tabbar_deviceList_tips);
                    dacViewHolder.typeView.setText(typeName);
                    setDACSwitchStatus(dacViewHolder, iotId, dacType);
                }
            }
            return convertView;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignores changes that are not from a touch, such as setChecked calls from code, so only
        // user toggles reach the tracking call and the visibility changes.
        if (!buttonView.isPressed()) return;
        if (buttonView.getId() == R.id.mode_switch) {
            PageTracker.recordSwitch(this, "assist_on_off", "assist_state", isChecked);
            // Turning on shows the four sections and redraws the list. Turning off sets them to
            // GONE, so they also take no layout space.
            if (isChecked) {
                mode_select_rl.setVisibility(View.VISIBLE);
                alarm_status_tv.setVisibility(View.VISIBLE);
                dac_list_rl.setVisibility(View.VISIBLE);
                restore_factory_btn.setVisibility(View.VISIBLE);
                DACListAdapter.notifyDataSetChanged();
            } else {
                mode_select_rl.setVisibility(View.GONE);
                alarm_status_tv.setVisibility(View.GONE);
                dac_list_rl.setVisibility(View.GONE);
                restore_factory_btn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Both back controls recreate the cached config before finishing, matching onBackPressed.
        if (id == R.id.back_layout || id == R.id.back_btn) {
            DeviceConfigCache.getInstance().createDeviceConfig(mDeviceId);
            finish();
        } else if (id == R.id.mode_home_rl || id == R.id.mode_away_rl) {
        } else if (id == R.id.add_sensor_tv) { /* 添加传感器 */
            // Opens DeviceNotConnectAntennaActivity with startActivity, so no result comes back
            // here for this request.
            Intent i =
                    new Intent(SceneModeSettingActivity.this, DeviceNotConnectAntennaActivity.class);
            startActivity(i);
        } else if (id == R.id.option_layout) {
        } else if (id == R.id.restore_factory_btn) { // 恢复出厂设置
            // Asks the scene manager to refresh this device's status, then redraws the sensor
            // rows.
            sceneManager.refreshStatus(mDeviceId);
            DACListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void rightClick(@NotNull View view) {
        // The dialog opens before the callback is registered under mDeviceId. Success closes it
        // without checking any id, while failure closes it only when the reported id matches this
        // device.
        progressDialogs();
        RequestDispatcher.getInstance().registerCallback(mDeviceId, new RequestDispatcher.ResultCallback() {
            @Override
            public void onSuccess() {
                dismissDialog();
                showSuccessToast(R.string.warnning_save_successfully);
            }

            @Override
            public void onFailure(String deviceId) {
                // Failures reported for another device id are ignored here, and the dialog stays
                // open.
                if (deviceId.equals(mDeviceId)) {
                    dismissDialog();
                    showToast(R.string.awake_device_failed_tips);
                    updateSceneConfig();
                }
            }
        });
    }
}
