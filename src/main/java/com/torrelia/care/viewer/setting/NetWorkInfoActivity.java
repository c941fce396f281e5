/*
 * Shows a device's current network details for a wired, Wi-Fi or cellular connection, and offers a
 * button that opens the Wi-Fi list for the device. onCreate reads the device and group ids from
 * the intent and picks a first layout based on 4G support. It then shows a progress dialog and
 * asks DeviceManager to wake the device; once that reports ready, it queries the SDK with this
 * activity as the callback. onError or onSuccess closes the dialog, and onSuccess fills and
 * re-shows the section for the reported connection type. setWiFi forwards the stored ids to the
 * Wi-Fi list screen.
 */
package com.torrelia.care.viewer.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.NetworkBean;
import com.evlevio.smarthome.viewer.callback.ICurNetWorkCallback;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;
import com.evlevio.smarthome.viewer.constant.SetWiFiAbilityEnum;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.ap.ApConfigGetWiFiListActivity;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.manager.DeviceManager;

import ui.listener.DeviceReadyCallback;
import app.constants2.IntentKeys;
import devicecache.DeviceConfigCache;
import util.holder.PageTrack;

@PageTrack
public class NetWorkInfoActivity extends BaseActivity implements ICurNetWorkCallback {
    /**
     * Wired section views, filled only when onSuccess gets a WIRED type; wired_way_tv is also set
     * on every success.
     */
    TextView wired_ip_tv;
    TextView wired_mac_tv;
    TextView wired_way_tv;
    TextView wired_status_tv;
    /**
     * Wi-Fi section views inside the scroll view, filled only for a WIFI type apart from the link
     * way.
     */
    TextView wifi_ssid_tv;
    TextView wifi_signal_tv;
    TextView wifi_ip_tv;
    TextView wifi_link_way_tv;
    TextView wifi_mac_tv;
    TextView wifi_status_tv;
    TextView signal_strength_tv;//gprs信号强度
    TextView signal_type_tv;//4G 3G
    TextView ip_address_tv; //设备IP
    TextView gprs_mac_tv;//GPRS MAC地址
    TextView gprs_link_way_tv;//GPRS连接方式
    /**
     * Its visibility is decided per connection type in onSuccess; a click calls setWiFi.
     */
    Button select_wifi_btn;
    private String mDeviceId;
    private String mGroupId;
    /**
     * Read once in onCreate and reused by onSuccess and setWiFi; when null, the wired branch hides
     * the Wi-Fi button and setWiFi sends type 0.
     */
    private DeviceBean deviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.network_info_main);
        setTitleContent(R.string.network_setting_label);
        initView();
        mDeviceId = getIntent().getStringExtra("deviceId");
        mGroupId = getIntent().getStringExtra("groupId");
        // deviceInfo may be null here; onSuccess and setWiFi check it before use.
        deviceInfo = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo();
        // 4G devices start on the cellular layout and other devices on the Wi-Fi scroll view;
        // either can be replaced by onSuccess once the real connection type is known.
        if (deviceInfo != null && deviceInfo.isSupport4G()) {
            findViewById(R.id.scrollView).setVisibility(View.GONE);
            findViewById(R.id.gprs_device_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.wired_network).setVisibility(View.GONE);
        } else {
            findViewById(R.id.scrollView).setVisibility(View.VISIBLE);
            findViewById(R.id.gprs_device_layout).setVisibility(View.GONE);
        }
        // Each callback path (onError, onSuccess) dismisses this dialog.
        progressDialogs();//显示获取网络进度条
        // The network query is sent only from onReady, after DeviceManager has handled the device,
        // and passes this activity so its onSuccess and onError receive the answer.
        DeviceManager.getInstance().awakeAndSetTime(mDeviceId, true, new DeviceReadyCallback() {
            @Override
            public void onReady() {
                ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCurNetworkInfo(NetWorkInfoActivity.this);
            }
        });
    }

    private void initView() {
        wired_ip_tv = findViewById(R.id.wired_ip_tv);
        wired_mac_tv = findViewById(R.id.wired_mac_tv);
        wired_way_tv = findViewById(R.id.wired_way_tv);
        wired_status_tv = findViewById(R.id.wired_status_tv);
        wifi_ssid_tv = findViewById(R.id.wifi_ssid_tv);
        wifi_signal_tv = findViewById(R.id.wifi_signal_tv);
        wifi_ip_tv = findViewById(R.id.wifi_ip_tv);
        wifi_link_way_tv = findViewById(R.id.wifi_link_way_tv);
        wifi_mac_tv = findViewById(R.id.wifi_mac_tv);
        wifi_status_tv = findViewById(R.id.wifi_status_tv);
        signal_strength_tv = findViewById(R.id.signal_strength_tv);
        signal_type_tv = findViewById(R.id.signal_type_tv);
        ip_address_tv = findViewById(R.id.ip_address_tv);
        gprs_mac_tv = findViewById(R.id.gprs_mac_tv);
        gprs_link_way_tv = findViewById(R.id.gprs_link_way_tv);
        select_wifi_btn = findViewById(R.id.select_wifi_btn);
        select_wifi_btn.setOnClickListener(view -> setWiFi());
    }

    @Override
    public void onError(int errorCode) {
        dismissDialog();
        showToast(R.string.warnning_request_failed);
    }

    @Override
    public void onSuccess(NetworkBean bean) {
        // Logs the full bean, so bean is expected to be non-null here.
        ZJLog.i(TAG, "getCurNetInfo:" + bean.toString());
        dismissDialog();
        String unknowLabel = getString(R.string.unknown_label);
        NetWorkTypeEnum connType = bean.getNetType();
        String deviceIp = bean.getIpAddress();
        String deviceMacAddr = bean.getMacAddress();

        String linkWay;
        // The link-way label comes from the cached flag for this device: "p2p" when it is true,
        // otherwise the forwarding string. It is written to all three sections whatever the
        // connection type.
        if (DeviceConfigCache.getInstance().getFlag(mDeviceId)) {
            linkWay = "p2p";
        } else {
            linkWay = getString(R.string.connect_way_forwarding);
        }

        if (wifi_link_way_tv != null) {
            wifi_link_way_tv.setText(linkWay);
        }

        if (gprs_link_way_tv != null) {
            gprs_link_way_tv.setText(linkWay);
        }

        if (wired_way_tv != null) {
            wired_way_tv.setText(linkWay);
        }

        // Only WIRED, WIFI and SIM change the layout; any other type leaves the onCreate layout
        // with only the link-way texts updated.
        if (connType == NetWorkTypeEnum.WIRED) {
            findViewById(R.id.scrollView).setVisibility(View.GONE);
            findViewById(R.id.gprs_device_layout).setVisibility(View.GONE);
            findViewById(R.id.wired_network).setVisibility(View.VISIBLE);
            // The button needs a known device that is neither an NVR nor an AI box, plus the AP or
            // QRCODE bit in its Wi-Fi ability mask; for example, a mask with only the AP bit gives
            // a nonzero AND and shows the button.
            if (deviceInfo != null && deviceInfo.getDeviceType() != DeviceTypeEnum.NVR && deviceInfo.getDeviceType() != DeviceTypeEnum.AI_BOX) {
                if ((deviceInfo.getSetWiFiAbility() & SetWiFiAbilityEnum.AP.intValue()) > 0 || (deviceInfo.getSetWiFiAbility() & SetWiFiAbilityEnum.QRCODE.intValue()) > 0) {
                    select_wifi_btn.setVisibility(View.VISIBLE);
                } else {
                    select_wifi_btn.setVisibility(View.GONE);
                }
            } else {
                select_wifi_btn.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(deviceIp) || "0.0.0.0".equals(deviceIp)) {
                wired_ip_tv.setText(unknowLabel);
            } else {
                wired_ip_tv.setText(deviceIp);
            }

            if (TextUtils.isEmpty(deviceMacAddr)) {
                wired_mac_tv.setText(unknowLabel);
            } else {
                wired_mac_tv.setText(deviceMacAddr);
            }
            //有线连接状态
            wired_status_tv.setText(R.string.network_connected_label);
            // Connected is shown unconditionally, because this branch runs only when the device
            // reports itself on this link.
            wired_status_tv.setTextColor(getResources().getColor(R.color.theme_color));
        } else if (connType == NetWorkTypeEnum.WIFI) {
            findViewById(R.id.scrollView).setVisibility(View.VISIBLE);
            findViewById(R.id.gprs_device_layout).setVisibility(View.GONE);
            findViewById(R.id.wired_network).setVisibility(View.GONE);
            // Unlike the wired branch, the button is shown with no device-type or ability check.
            select_wifi_btn.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.getWifiSSID())) {
                wifi_ssid_tv.setText(unknowLabel);
            } else {
                wifi_ssid_tv.setText(bean.getWifiSSID());
            }
            // Zero or negative strength shows the unknown label; 65 shows "65%".
            if (bean.getSignalStrength() > 0) {
                wifi_signal_tv.setText(bean.getSignalStrength() + "%");
            } else {
                wifi_signal_tv.setText(getString(R.string.unknown_label));
            }

            if (TextUtils.isEmpty(deviceIp)) {
                wifi_ip_tv.setText(unknowLabel);
            } else {
                wifi_ip_tv.setText(deviceIp);
            }

            if (TextUtils.isEmpty(deviceMacAddr)) {
                wifi_mac_tv.setText(unknowLabel);
            } else {
                wifi_mac_tv.setText(deviceMacAddr);
            }

            //无线连接状态
            wifi_status_tv.setText(R.string.network_connected_label);
            wifi_status_tv.setTextColor(getResources().getColor(R.color.theme_color));
        } else if (connType == NetWorkTypeEnum.SIM) {
            // The cellular branch sets the texts without empty checks and shows the cellular layout.
            findViewById(R.id.scrollView).setVisibility(View.GONE);
            findViewById(R.id.gprs_device_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.wired_network).setVisibility(View.GONE);
            select_wifi_btn.setVisibility(View.GONE);
            ip_address_tv.setText(deviceIp);
            gprs_mac_tv.setText(deviceMacAddr);
            // Signal types 2, 3 and 4 map to "2G", "3G" and "4G"; 0 and any other value leave the
            // label's existing text.
            int type = bean.getSignalType();
            switch (type) {
                case 0:
                    break;
                case 2:
                    signal_type_tv.setText("2G");
                    break;
                case 3:
                    signal_type_tv.setText("3G");
                    break;
                case 4:
                    signal_type_tv.setText("4G");
                    break;
            }
            int levelSign = bean.getSignalStrength();
            // The strength is shown as given with no range check, so 0 becomes "0%" rather than
            // the unknown label used for Wi-Fi.
            signal_strength_tv.setText(String.valueOf(levelSign).concat("%"));
        }
    }

    /**
     * Opens the Wi-Fi list for this device; while deviceInfo is missing the dual-frequency value
     * is taken as 0.
     */
    public void setWiFi() {
        int type = deviceInfo != null ? deviceInfo.getDualFrequency() : 0;
        Intent intent = new Intent(this, ApConfigGetWiFiListActivity.class);
        intent.putExtra("deviceId", mDeviceId);
        intent.putExtra("groupId", mGroupId);
        // A dual-frequency value of 1 is sent as 2 and every other value as is, so 0 stays 0 and 2
        // stays 2.
        intent.putExtra(IntentKeys.intentConfigNetworkType, type == 1 ? 2 : type);
        startActivity(intent);
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }
}
