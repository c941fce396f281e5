/*
 * Reads the home Wi-Fi credentials and ids from the intent, then keeps deviceApList filled with
 * scanned networks whose SSID contains "-AP" and shows the first one's name. Each onResume rescans
 * and, if the phone is connected to a listed hotspot, hands it on at once. Otherwise the user can
 * open the system Wi-Fi settings or a picker screen that returns the chosen ScanResult through
 * onActivityResult. startWaiting forwards the four extras plus the chosen hotspot to
 * ApAddWaitingActivityEx and finishes this screen.
 */
package com.torrelia.care.viewer.add.ap;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.addDevice.wifi.CurrentWifiInfo;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * AP adding, after the home Wi-Fi was entered ("ssid", "wifi_pwd", "deviceId", "groupId"): the
 * camera's hotspot (an SSID containing "-AP") is picked, either by joining it in the system Wi-Fi
 * settings or from the list of hotspots found, and ApAddWaitingActivityEx then joins it and sends
 * the home Wi-Fi to the camera.
 */
public class ApAddConnectActivity extends BaseActivity {
    private static final String TAG = "ApAddConnectActivity";
    /**
     * The request codes tell the two started screens apart in onActivityResult; only
     * REQUEST_SELECT_AP's result is read, while the return from settings is handled by onResume.
     */
    private static final int REQUEST_WIFI_SETTINGS = 8026;
    private static final int REQUEST_SELECT_AP = 8027;

    private String mSsid;
    private String mPwd;
    private String mDeviceId;
    private String mGroupId;
    /**
     * Rebuilt on each scan; it is also passed to the picker, which gets the hotspots found when it
     * was opened.
     */
    private final ArrayList<ScanResult> deviceApList = new ArrayList<>();
    private TextView device_ap_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.ap_setting_two);
        setTitleContent(R.string.select_network_wireless_label);
        mSsid = getIntent().getStringExtra("ssid");
        mPwd = getIntent().getStringExtra("wifi_pwd");
        mDeviceId = getIntent().getStringExtra("deviceId");
        mGroupId = getIntent().getStringExtra("groupId");
        device_ap_tv = findViewById(R.id.device_ap_tv);
        TextView not_find_hotspot = findViewById(R.id.not_find_hotspot);
        Button system_wifi_btn = findViewById(R.id.system_wifi_btn);
        // The activity itself is the click listener; see onClick.
        not_find_hotspot.setOnClickListener(this);
        system_wifi_btn.setOnClickListener(this);
    }

    /**
     * On each return (from the system Wi-Fi settings too) the hotspots are listed again; when the
     * phone already sits on one of them, adding goes on with it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        scanDeviceAps();
        CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(this);
        ZJLog.i(TAG, "onResume currentWifiInfo:" + currentWifiInfo);
        // The SSID test comes first, so the loop runs only when connected to a camera hotspot. An
        // exact SSID match also requires that hotspot to appear in the latest scan. The return
        // stops at the first match, since startWaiting already finishes this screen.
        if (currentWifiInfo.isConnected() && currentWifiInfo.getSsid().contains("-AP")) {
            for (ScanResult scanResult : deviceApList) {
                if (currentWifiInfo.getSsid().equals(scanResult.SSID)) {
                    startWaiting(scanResult);
                    return;
                }
            }
        }
    }

    /** The last scan's networks whose SSID marks a camera hotspot ("-AP"). */
    public static ArrayList<ScanResult> hotspotsInView(Context context) {
        ArrayList<ScanResult> hotspots = new ArrayList<>();
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(WIFI_SERVICE);
        // getScanResults returns the last completed scan without starting a new one; a missing
        // WifiManager or a null list yields an empty result.
        List<ScanResult> scanResults = wifiManager == null ? null : wifiManager.getScanResults();
        if (scanResults != null) {
            for (ScanResult scanResult : scanResults) {
                // Null SSIDs are skipped so contains is never called on null.
                if (scanResult.SSID != null && scanResult.SSID.contains("-AP")) {
                    hotspots.add(scanResult);
                }
            }
        }
        return hotspots;
    }

    private void scanDeviceAps() {
        deviceApList.clear();
        deviceApList.addAll(hotspotsInView(this));
        // With no hotspot a fixed message is shown; otherwise connection_hotspot is formatted with
        // the first hotspot's SSID.
        device_ap_tv.setText(deviceApList.isEmpty() ? getString(R.string.text_hotspot_cannot)
                : String.format(getString(R.string.connection_hotspot), deviceApList.get(0).SSID));
    }

    private void startWaiting(ScanResult deviceAp) {
        Intent intent = new Intent(this, ApAddWaitingActivityEx.class);
        intent.putExtra("ssid", mSsid);
        intent.putExtra("wifi_pwd", mPwd);
        intent.putExtra("deviceId", mDeviceId);
        intent.putExtra("groupId", mGroupId);
        // ScanResult is Parcelable, so it travels as an extra as it is.
        intent.putExtra("selected_ap", deviceAp);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back from the waiting screen does
        // not return here.
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.system_wifi_btn) {
            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), REQUEST_WIFI_SETTINGS);
        } else if (id == R.id.not_find_hotspot) {
            // Rescans before opening the picker so it receives the current list.
            scanDeviceAps();
            Intent intent = new Intent(this, ApAddSelectDeviceAPActivity.class);
            intent.putParcelableArrayListExtra("wifi_scan_results", deviceApList);
            startActivityForResult(intent, REQUEST_SELECT_AP);
        } else if (id == R.id.back_layout || id == R.id.back_btn) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, a cancel or a null selection leaves the user on this screen.
        if (requestCode == REQUEST_SELECT_AP && resultCode == RESULT_OK && data != null) {
            ScanResult selected = data.getParcelableExtra("selected_ap");
            if (selected != null) {
                startWaiting(selected);
            }
        }
    }
}
