/*
 * Entry screen of the direct hotspot add flow, where a checkbox enables Next and Next requires a
 * Wi-Fi scanning permission, NEARBY_WIFI_DEVICES on Android 13 and later and fine location before
 * that. When the permission is missing, a one-button dialog explains it and requests it, then
 * continues through the same start path. Starting reuses DeviceManager.lastDeviceId as the group
 * id when set; otherwise it creates a group through the SDK and passes the new id and the current
 * SSID to ActivityApDirectConnect. Resume and pause open and close a tracked page.
 */
package com.torrelia.care.viewer.add.ap.direct;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.PageTracker;
import com.evlevio.smarthome.viewer.api.addDevice.wifi.CurrentWifiInfo;
import com.torrelia.framwork.utiles.DialogHelper;

import ui.listener.DialogActionListener;

public class ApDirectResetActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private CheckBox checkbox;
    private Button next_btn;
    private TextView textView2;

    /**
     * Shows a confirm-only dialog (the left button is hidden); confirming requests the permission
     * with the same rationale text and starts the connect screen through the callback.
     */
    private void addDevice2Faild(String permission) {
        final DialogHelper dialog = DialogHelper.getInstance();
        dialog.showDefaultLayout(this, new DialogActionListener() {
            @Override
            public void onConfirm() {
                requestPermission(permission, String.format(getString(R.string.fine_location_propmt), getString(R.string.app_name_pro)), () -> startConnectActivity());
                dialog.dismissAll();
            }

            @Override
            public void onCancel() {

            }

            private void startConnectActivity() {
                startApDirectConnectActivity();
            }
        }).setTitleText(getString(R.string.alert_title))
                .setContentText(String.format(getString(R.string.fine_location_propmt), getString(R.string.app_name_pro))).setRightButtonText(getString(R.string.ok_btn)).setRightButtonColor(R.color.theme_color)
                .setLeftButtonVisible(false).setTitleColorRes(R.color.color_030303).setTitleColor(R.color.color_333333);
    }

    private void startApDirectConnectActivity() {
        // lastDeviceId is a static shared across screens; once it holds a group id, later visits
        // skip creating a group.
        if (TextUtils.isEmpty(DeviceManager.lastDeviceId)) {
            final CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(ApDirectResetActivity.this);
            // A new group is created only when the phone is not on an SSID containing "-AP";
            // otherwise a toast is shown and nothing starts.
            if (currentWifiInfo.getSsid().contains("-AP")) {
                showToast(R.string.ap_activator_make_sure_connect_wifi_tips);
                return;
            }
            progressDialogs();
            ZJViewerSdk.getInstance().getGroupManagerInstance().createGroup("", null, new ICreateGroupCallback() {
                @Override
                public void onSuccess(String groupId, String groupToken) {
                    dismissDialog();
                    // Caches the new group id so the next Next click takes the else branch without
                    // a second createGroup.
                    DeviceManager.lastDeviceId = groupId;
                    CurrentWifiInfo currentWifiInfo1 = new CurrentWifiInfo().invoke(ApDirectResetActivity.this);
                    // Records the network the phone was on before it joins the device hotspot,
                    // passed on as before_ssid.
                    String beforeSSId = currentWifiInfo1.getSsid();
                    Intent intent = new Intent(ApDirectResetActivity.this, ActivityApDirectConnect.class);
                    intent.putExtra("groupId", groupId);
                    intent.putExtra("before_ssid", beforeSSId);
                    startActivity(intent);
                }

                @Override
                public void onError(int errorCode) {
                    dismissDialog();
                    showToast(R.string.ap_activator_make_sure_connect_wifi_tips);
                }
            });
        } else {
            Intent intent = new Intent(this, ActivityApDirectConnect.class);
            intent.putExtra("groupId", DeviceManager.lastDeviceId);
            startActivity(intent);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        // Next is enabled only while the box is checked, with a matching background.
        next_btn.setEnabled(isCheck);
        next_btn.setBackgroundResource(isCheck ? R.drawable.care_btn_selector : R.drawable.care_btn_gray_selector);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.next_btn) {
            //跳转
            String permission;
            // TIRAMISU is API 33, where nearby Wi-Fi scanning has its own permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = Manifest.permission.NEARBY_WIFI_DEVICES;
            } else {
                permission = Manifest.permission.ACCESS_FINE_LOCATION;
            }
            if (ContextCompat.checkSelfPermission(ApDirectResetActivity.this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                addDevice2Faild(permission);
            } else {
                startApDirectConnectActivity();
            }
        } else if (id == R.id.back_layout || id == R.id.back_btn) {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false,R.layout.ap_setting_main);
        setTitleContent(R.string.ap_direct_title);
        checkbox = findViewById(R.id.checkbox);
        next_btn = findViewById(R.id.next_btn);
        textView2 = findViewById(R.id.textView2);
        next_btn.setOnClickListener(this);
        checkbox.setOnCheckedChangeListener(this);
        textView2.setText(Html.fromHtml(getResources().getString(R.string.ap_setting_wifi_tips2)));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes explicitly, and the event is still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name here must match the one given to beginPage in onResume so the tracked
        // visit closes.
        PageTracker.endPage("AP添加");
        PageTracker.reportPause(ApDirectResetActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.beginPage("AP添加");
        PageTracker.reportResume(ApDirectResetActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
