/*
 * Lets the user pick the phone's Wi-Fi network and enter its password, then hands the SSID,
 * password and other extras to the next setup screen, chosen by the add_device_type extra. On
 * every onResume, location services are checked first; refreshSSIDView then fills the network from
 * a saved config or from the live connection. When that yields no SSID, the permission check and
 * the network list in showSelectWifiDialog take over. Both paths write the shared mSsid, mBssid
 * and is5GHz fields, which connectWiFi reads when Next is pressed. Passwords are prefilled from
 * the file_common preferences, keyed by SSID.
 */
package com.torrelia.care.viewer.add.qrcode;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.addDevice.wifi.WifiUtils;
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;
import com.evlevio.smarthome.viewer.ui.timeline.callback.OnItemClickLisener;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.ap.ApConfigWaitingActivity;
import com.torrelia.care.viewer.add.ap.direct.ActivityApDirectConnect;
import com.torrelia.care.viewer.add.ap.direct.ActivityApDirectConnect;
import com.torrelia.care.viewer.addDevice.activity.BluetoothAddListActivity;
import com.torrelia.care.viewer.addDevice.activity.ConnectionDeviceStatusActivity;
import com.torrelia.care.viewer.main.BaseActivity;
import com.evlevio.smarthome.viewer.api.addDevice.wifi.CurrentWifiInfo;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.NetworkUtil;
import com.torrelia.framwork.utiles.SpannableTextUtil;
import com.torrelia.hubiotmodule.tools.PhoneWifiListSelector;

import util.holder.PageTrack;
import app.constants2.IntentKeys;
import ui.listener.DialogActionListener;
import location.LocationPermissionHelper;
import com.torrelia.framwork.utiles.permission.PermissionCallback;
import wifi.model.PhoneWifiModel;

@PageTrack
public class QRAddSelectWiFiActivity extends BaseActivity {
    private Button next_btn;
    private TextView wifi_ssid_tv, wifi_requirement_tv, change_wifi_tv;
    private ImageButton pwd_imgBtn;
    private EditText wifi_pwd_et;

    /**
     * Read from the qr_setwifi extra in initView and only forwarded to the QR code screen.
     */
    private boolean QRSetWifi;
    private String deviceId;
    /**
     * True when the chosen or current network is on 5 GHz. It is set by a pick in the network
     * list, and by refreshSSIDView only when no config is saved. The AP direct Wi-Fi route checks
     * it before moving on.
     */
    private boolean is5GHz;
    /**
     * The SSID every route forwards; while it is empty, Next does nothing.
     */
    private String mSsid;
    private String mBssid;
    private String mApssid;
    /**
     * Never reassigned, so ConnectionDeviceStatusActivity always receives true.
     */
    private boolean ap_direct_connection = true;
    /**
     * Starts true to match the field's initial plain-text mode, so the first tap on the eye button
     * hides the password.
     */
    private boolean showPwd = true;
    /**
     * Created on first use by showSelectWifiDialog and reused afterwards; its scan receiver is
     * released in onDestroy.
     */
    private PhoneWifiListSelector phoneWifiListSelector;
    private boolean isScanSupport4G = false;
    private String addDeviceType = "";
    private String deviceType = "";
    private String mAddDeviceType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content view is set, so device_type
        // is read ahead of super.onCreate. The value is also kept in deviceType for the forwarded
        // intents.
        if (!TextUtils.isEmpty(deviceType = getIntent().getStringExtra("device_type"))) {
            if ("smart_doorbell".equals(deviceType)) {
                //门铃添加的时候不显示标题栏。
                requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(true, R.layout.new_qr_add_connect_wifi);
        mApssid = getIntent().getStringExtra("intent_apssid");
        isScanSupport4G = getIntent().getBooleanExtra("scan_support_4G", false);
        // Holds the same extra as mAddDeviceType; this copy is consulted only for the Wi-Fi check
        // on the Next button.
        addDeviceType = getIntent().getStringExtra("add_device_type");
        TextView titleTv = findViewById(R.id.title_content);
        View back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener((view) -> finish());
        titleTv.setText(R.string.select_network_wireless_label);
        initView();
        mAddDeviceType = getIntent().getStringExtra("add_device_type");
        // Runs after initView, so these views are hidden in this mode whatever the network type.
        // INVISIBLE keeps their layout space, unlike the GONE used in initView.
        if ("ap_direct_get_wifi_mode".equals(mAddDeviceType)) {
            findViewById(R.id.not_connect_5g_network).setVisibility(View.INVISIBLE);
            findViewById(R.id.wifi_select_img).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            //更改网络
            case R.id.change_wifi_tv:
                // With Wi-Fi off, Wi-Fi is switched on and the system Wi-Fi settings are then
                // opened with request code 8026. Returning from them refreshes the SSID in
                // onActivityResult; with Wi-Fi on, the permission check and list open directly.
                if (!NetworkUtil.isWifiEnabled(this)) {
                    WifiUtils.setWifiEnabled(this, true, () -> startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 8026));
                } else {
                    alartSelectWifi();
                }
                break;
            //下一步
            case R.id.next_btn:
                // No network chosen yet, so the tap is ignored; refreshSSIDView also disables the
                // button in this state.
                if (TextUtils.isEmpty(mSsid)) {
                    return;
                }
                // Only the AP configuration mode requires Wi-Fi to be on before continuing, and it
                // reuses the same settings round trip as the change link.
                if ("ap_net_config_mode".equals(addDeviceType)) {
                    if (!NetworkUtil.isWifiEnabled(this)) {
                        WifiUtils.setWifiEnabled(this, true, () -> startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 8026));
                        return;
                    }
                }


                String sspwd = wifi_pwd_et.getText().toString();
                // An empty password is allowed but needs confirmation first; confirming in
                // openPwdNoneDialog calls connectWiFi with an empty string.
                if (TextUtils.isEmpty(sspwd)) {
                    openPwdNoneDialog();
                } else {
                    connectWiFi(sspwd);
                }
                break;
            case R.id.pwd_imgBtn:
                // Each tap flips between the masked and plain transformations and swaps the icon
                // to match; showPwd is inverted afterwards for the next tap.
                if (showPwd) {
                    pwd_imgBtn.setImageResource(R.drawable.qr_hide_pwd);
                    wifi_pwd_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    pwd_imgBtn.setImageResource(R.drawable.qr_display_pwd);
                    wifi_pwd_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                showPwd = !showPwd;
                break;
            case R.id.wifi_requirement_tv:
                // Retargets this screen's own intent, so every incoming extra reaches the
                // requirements page.
                Intent intent = getIntent();
                intent.setClass(this, WifiRequirementActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /*
        处理授权认证
     */
    private void alartSelectWifi() {
        // Without all three permissions, a dialog explains the location need and then requests
        // them; with them, the network list opens directly.
        if (!isRequestPermission()) {
            addDevice2Faild();
        } else {
            showSelectWifiDialog();
        }
    }

    private void addDevice2Faild() {
        DialogHelper dialogHelper = DialogHelper.getInstance();
        // Confirming requests the permissions, and the network list opens only from onGranted. The
        // cancel callback does nothing, and the left button is hidden.
        dialogHelper.showDefaultLayout(this, new DialogActionListener() {
            @Override
            public void onConfirm() {
                dialogHelper.dismiss();
                String[] permission = getLocalWifiPermission();
                requestPermission(permission, String.format(getString(R.string.fine_location_propmt), getString(R.string.app_name_pro)), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        showSelectWifiDialog();
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        })
                .setTitleText(getString(R.string.alert_title))
                .setContentText(String.format(getString(R.string.fine_location_propmt), getString(R.string.app_name_pro)))
                .setRightButtonText(getString(R.string.ok_btn))
                .setRightButtonColor(R.color.theme_color)
                .setLeftButtonVisible(false)
                .setTitleColorRes(R.color.color_030303)
                .setTitleColor(R.color.color_333333);

    }

    private String[] getLocalWifiPermission() {
        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
    }

    private void initView() {
        QRSetWifi = getIntent().getBooleanExtra("qr_setwifi", false);
        deviceId = getIntent().getStringExtra("deviceId");
        // A networkType of 2 hides the 5 GHz warning and its image. showSelectWifiDialog uses the
        // same value for the list selector's flag when no deviceId is given.
        int networkType = getIntent().getIntExtra(IntentKeys.intentConfigNetworkType, 0);
        wifi_ssid_tv = findViewById(R.id.wifi_ssid_tv);

        SpannableTextUtil.setHintWithSize(wifi_ssid_tv, getString(R.string.please_select_wifi_name), 18);
        change_wifi_tv = findViewById(R.id.change_wifi_tv);
        wifi_requirement_tv = findViewById(R.id.wifi_requirement_tv);
        wifi_pwd_et = findViewById(R.id.wifi_pwd_et);
        pwd_imgBtn = findViewById(R.id.pwd_imgBtn);
        // The password starts in plain text, matching showPwd = true.
        wifi_pwd_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        next_btn = findViewById(R.id.next_btn);
        change_wifi_tv.setOnClickListener(this);
        wifi_requirement_tv.setOnClickListener(this);
        pwd_imgBtn.setOnClickListener(this);
        next_btn.setOnClickListener(this);
        if (networkType == 2) {
            View not_connect_5g_network = findViewById(R.id.not_connect_5g_network);
            View wifi_select_img = findViewById(R.id.wifi_select_img);
            not_connect_5g_network.setVisibility(View.GONE);
            wifi_select_img.setVisibility(View.GONE);

        }
    }

    //未输入wifi密码时弹窗确认
    private void openPwdNoneDialog() {
        // Cancel only closes the dialog and leaves the user on this screen; confirm continues with
        // an empty password.
        DialogHelper dialogHelper = DialogHelper.getInstance();
        dialogHelper.showDefaultLayout(this, new DialogActionListener() {
            @Override
            public void onConfirm() {
                dialogHelper.dismiss();
                connectWiFi("");
            }

            @Override
            public void onCancel() {
                dialogHelper.dismiss();
            }
        });
        dialogHelper.setTitleText(getString(R.string.alert_title));
        dialogHelper.setContentText(getString(R.string.confirm_config_wifi_without_pwd_tips));
        dialogHelper.setLeftButtonText(getString(R.string.cancel_btn));
        dialogHelper.setRightButtonText(getString(R.string.ok_btn));
        dialogHelper.setLeftButtonColor(R.color.theme_color);
        dialogHelper.setRightButtonColor(R.color.theme_color);

    }

    /**
     * True only when Wi-Fi state and both location permissions are granted; one missing permission
     * routes through the explanation dialog.
     */
    private boolean isRequestPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    //wifi选择完需要的信息
    private void connectWiFi(String sspwd) {
        // Branches are tried in order, so the intent_reset_wifi flag wins over any
        // add_device_type, and unmatched modes fall to the QR code screen. The reset, Bluetooth
        // and AP configuration routes finish this screen; the others leave it on the back stack.
        String groupId = getIntent().getStringExtra("groupId");
        if (getIntent().getBooleanExtra("intent_reset_wifi", false)) {
            Intent intent = new Intent(this, ApConfigWaitingActivity.class);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("groupId", groupId);
            intent.putExtra("ssid", mSsid);
            intent.putExtra("wifi_pwd", sspwd);
            startActivity(intent);
            finish();
        } else if ("ap_direct_connection_mode".equals(mAddDeviceType)) {
            // Reuses the incoming intent so its remaining extras travel along, then overwrites the
            // Wi-Fi and device fields.
            Intent apDirectionIntent = getIntent();
            apDirectionIntent.setClass(this, ActivityApDirectConnect.class);
            apDirectionIntent.putExtra("ssid", mSsid);
            apDirectionIntent.putExtra("wifi_pwd", sspwd);
            apDirectionIntent.putExtra("device_type", deviceType);
            apDirectionIntent.putExtra("groupId", groupId);
            apDirectionIntent.putExtra("deviceId", deviceId);
            apDirectionIntent.putExtra("add_device_type", mAddDeviceType);
            apDirectionIntent.putExtra("scan_support_4G", isScanSupport4G);
            startActivity(apDirectionIntent);
        } else if ("bluetooth_auto_add_mode".equals(mAddDeviceType)) {
            Intent abooutToConfigWifiIntentt = getIntent();
            abooutToConfigWifiIntentt.setClass(this, BluetoothAddListActivity.class);
            abooutToConfigWifiIntentt.putExtra("ssid", mSsid);
            abooutToConfigWifiIntentt.putExtra("wifi_pwd", sspwd);
            abooutToConfigWifiIntentt.putExtra("device_type", deviceType);
            abooutToConfigWifiIntentt.putExtra("add_device_type", mAddDeviceType);
            startActivity(abooutToConfigWifiIntentt);
            finish();

        } else if ("ap_net_config_mode".equals(mAddDeviceType)) {
            // Sets the SDK network type to NONET before the AP direct connection starts.
            // startApDirectConnect then rereads the password from the field instead of using
            // sspwd.
            ZJViewerSdk.getInstance().setNetwrokType(NetWorkTypeEnum.NONET.intValue());
            startApDirectConnect();
        } else if ("ap_direct_get_wifi_mode".equals(mAddDeviceType)) {
            // ap直连获取网络
            if (checkDeviceIsDual() || (!is5GHz && !mSsid.contains("5G"))) {
                startApToConnectDeviceStatus(groupId, sspwd);
            } else {
                showApToConnectDeviceStatusDialog(groupId, sspwd);
            }
        } else {

            Intent apDirectionIntent = new Intent(this, QRAddShowCodeActivity.class);
            apDirectionIntent.putExtra("ssid", mSsid);
            apDirectionIntent.putExtra("wifi_pwd", sspwd);
            // Packs SSID, password and BSSID joined by '=', the layout refreshSSIDView splits. For
            // example, Home, pw1 and aa:bb give "Home=pw1=aa:bb"; Java string concatenation writes
            // a null mBssid as the text null.
            apDirectionIntent.putExtra("save_wifi_config", mSsid + "=" + sspwd + "=" + mBssid);
            apDirectionIntent.putExtra("qr_setwifi", QRSetWifi);
            apDirectionIntent.putExtra("groupId", groupId);
            apDirectionIntent.putExtra("deviceId", deviceId);
            apDirectionIntent.putExtra("device_type", deviceType);
            apDirectionIntent.putExtra("add_device_type", mAddDeviceType);
            apDirectionIntent.putExtra("scan_support_4G", isScanSupport4G);


            startActivity(apDirectionIntent);
        }
    }

    private boolean checkDeviceIsDual() {
        // Reads the SDK's device record for deviceId; a dual-frequency value of 1 lets connectWiFi
        // skip the 5 GHz warning.
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDualFrequency() == 1;
    }

    //是否开了GPS定位
    private void startWifiSettings() {
        // With location services off, a dialog offers the location settings instead of reading the
        // network, and the SSID view is left as it is. Coming back from those settings triggers
        // onResume, which checks again.
        if (!LocationPermissionHelper.INSTANCE.isLocationEnabled(this)) {
            DialogHelper dialogHelper = DialogHelper.getInstance();
            dialogHelper.showDefaultLayout(this, new DialogActionListener() {
                @Override
                public void onConfirm() {
                    LocationPermissionHelper.INSTANCE.openLocationSettings(QRAddSelectWiFiActivity.this);
                    dialogHelper.dismiss();
                }

                @Override
                public void onCancel() {
                    dialogHelper.dismiss();
                }
            });
            dialogHelper.setLeftButtonText(getString(R.string.cancel_btn));
            dialogHelper.setLeftButtonColor(R.color.black);
            dialogHelper.setRightButtonText(getString(R.string.ok_btn));
            dialogHelper.setRightButtonColor(R.color.black);
            dialogHelper.setTitleText(getString(R.string.alert_title));
            dialogHelper.setContentText(getString(R.string.open_positioning_propmt));
        } else {
            refreshSSIDView();
        }
    }

    private void refreshSSIDView() {
        String ssid;
        String wifiKey;
        // A saved config takes precedence over the live connection and leaves is5GHz unchanged.
        // Split on '=', index 0 becomes the SSID and index 2, when present, the BSSID:
        // "Home=pw1=aa:bb" yields Home and aa:bb, while "Home=pw1" keeps the previous mBssid.
        String savedWifiConfig = EasySpHelper.getInstance(this, "file_common").getString("save_wifi_config");
        if (!TextUtils.isEmpty(savedWifiConfig)) {
            String[] wifiConfig = savedWifiConfig.split("=");
            ssid = wifiConfig[0];
            mSsid = ssid;
            if (wifiConfig.length > 2) {
                mBssid = wifiConfig[2];
            }
        } else {
            CurrentWifiInfo wifiInfo = new CurrentWifiInfo().invoke(this);
            is5GHz = wifiInfo.isIs5GHz();
            // Because && binds tighter than ||, a network named with -AP, or any 5 GHz network, is
            // not taken as the target. mSsid then keeps the text the SSID view already shows, such
            // as an earlier pick from the list.
            if (!TextUtils.isEmpty(wifiInfo.getSsid()) && wifiInfo.getSsid().contains("-AP") || wifiInfo.isIs5GHz()) {
                mSsid = wifi_ssid_tv.getText().toString();
            } else {
                mSsid = wifiInfo.getSsid();
                mBssid = wifiInfo.getBssid();
            }
            ZJLog.i(TAG, "currentWifiInfo:" + wifiInfo.toString());
        }

        // An empty SSID greys out Next and continues to the permission check and network list, so
        // the user has to choose a network.
        if (TextUtils.isEmpty(mSsid)) {
            next_btn.setEnabled(false);
            next_btn.setBackgroundResource(R.drawable.care_btn_gray_selector);
            alartSelectWifi();

        } else {
            next_btn.setEnabled(true);
            next_btn.setBackgroundResource(R.drawable.care_btn_selector);
        }
        wifi_ssid_tv.setText(mSsid);
        // The saved password is looked up with the SSID as its key, and the cursor moves to the
        // end of any prefilled value.
        wifiKey = EasySpHelper.getInstance(this, "file_common").getString(mSsid);
        wifi_pwd_et.setText(wifiKey);
        if (!TextUtils.isEmpty(wifiKey)) {
            wifi_pwd_et.setSelection(wifiKey.length());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including from the Wi-Fi and location settings, so
        // the shown network is re-read each time.
        startWifiSettings();

    }


    /**
     * Reached when the device is not dual-frequency and the network looks like 5 GHz. Confirming
     * proceeds anyway; cancelling keeps the user here to pick another network.
     */
    private void showApToConnectDeviceStatusDialog(final String groupId, final String sspwd) {
        DialogHelper dialogHelper = DialogHelper.getInstance();
        dialogHelper.showDefaultLayout(this, new DialogActionListener() {
            @Override
            public void onCancel() {
                dialogHelper.dismiss();
            }

            @Override
            public void onConfirm() {
                startApToConnectDeviceStatus(groupId, sspwd);
                dialogHelper.dismiss();
            }
        });
        dialogHelper.setLeftButtonText(getString(R.string.cancel_btn));
        dialogHelper.setLeftButtonColor(R.color.black);
        dialogHelper.setRightButtonText(getString(R.string.ok_btn));
        dialogHelper.setRightButtonColor(R.color.theme_color);
        dialogHelper.setTitleText(getString(R.string.alert_title));
        dialogHelper.setContentText(getString(R.string.device_no_support_dual));
    }

    private void startApToConnectDeviceStatus(String groupId, String sspwd) {
        Intent intent = new Intent(this, ConnectionDeviceStatusActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("groupId", groupId);
        intent.putExtra("ssid", mSsid);
        intent.putExtra("wifi_pwd", sspwd);
        intent.putExtra("ap_direct_connection", ap_direct_connection);
        intent.putExtra("device_type", deviceType);
        intent.putExtra("add_device_type", mAddDeviceType);
        startActivity(intent);
    }

    private void showSelectWifiDialog() {
        // The selector is built once. Its 5 GHz flag comes from networkType 2, unless a deviceId
        // exists, in which case the device's dual-frequency value of 1 decides.
        if (phoneWifiListSelector == null) {
            int networkType = getIntent().getIntExtra(IntentKeys.intentConfigNetworkType, 0);
            boolean is5GResource = networkType == 2;
            if (!TextUtils.isEmpty(deviceId)) {
                is5GResource = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDualFrequency() == 1;
            }
            phoneWifiListSelector = new PhoneWifiListSelector(is5GResource);
        }
        // The listener is replaced on every call. A pick stores SSID, BSSID and band for
        // connectWiFi, prefills that network's saved password, refreshes the list and enables
        // Next.
        phoneWifiListSelector.setOnItemClickListener(new OnItemClickLisener<PhoneWifiModel>() {
            @Override
            public void onItemClick(PhoneWifiModel data, int position) {
                mSsid = data.getWifiName();
                mBssid = data.getBssid();
                is5GHz = data.is5GHz();
                wifi_ssid_tv.setText(data.getWifiName());
                String wifiKey = EasySpHelper.getInstance(QRAddSelectWiFiActivity.this, "file_common").getString(data.getWifiName());
                wifi_pwd_et.setText(wifiKey);
                phoneWifiListSelector.refresh();
                next_btn.setBackgroundResource(R.drawable.care_btn_selector);
                next_btn.setEnabled(true);
            }

            @Override
            public void onFinishWindow() {
            }
        });
        // The current mSsid and mBssid are handed to the selector together with this activity.
        phoneWifiListSelector.show(this, mSsid, mBssid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The selector exists only if the list was opened, which is why it is null-checked before
        // its scan receiver is released.
        if (phoneWifiListSelector != null) {
            phoneWifiListSelector.unregisterScanReceiver();
        }
    }

    /*
    开始ap直连
    */
    private void startApDirectConnect() {
        // The password comes from the field, so a confirmed empty password is sent as empty. The
        // AP SSID from intent_apssid is forwarded, and this screen finishes.
        String sspwd = wifi_pwd_et.getText().toString();
        String groupId = getIntent().getStringExtra("groupId");
        Intent configWaitingIntent = new Intent(this, ActivityApDirectConnect.class);
        configWaitingIntent.putExtra("ssid", mSsid);
        configWaitingIntent.putExtra("wifi_pwd", sspwd);
        configWaitingIntent.putExtra("save_wifi_config", mSsid + "=" + sspwd + "=" + mBssid);
        configWaitingIntent.putExtra("intent_apssid", mApssid);
        configWaitingIntent.putExtra("groupId", groupId);
        configWaitingIntent.putExtra("add_device_type", mAddDeviceType);
        startActivity(configWaitingIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8026 is the request code used when opening the Wi-Fi settings, so returning from them
        // reloads the SSID and password.
        if (requestCode == 8026) {
            refreshSSIDView();
        } else if (requestCode == 8028) {
            checkGPSContacts();
        }
    }
}
