/*
 * Collects the phone's current Wi-Fi SSID and a password, then hands them with a device id and
 * group id to the next step of access-point setup. onResume, and a return from Wi-Fi settings
 * under request 8026, call refreshSSIDView, which reads the SSID and prefills any password saved
 * for it. The next button checks that there is an SSID and a network and that checkGPSContacts
 * passes; connectWiFi then makes sure the static mGroupId is set, creating a group through the SDK
 * first when needed. With the "configSettingWifi" extra set, the screen opens with a prompt to
 * pick a network and forwards to ApAddWaitingActivityEx instead of ApAddConnectActivity.
 */
package com.torrelia.care.viewer.add.ap;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.qrcode.WifiRequirementActivity;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.dialog.ConfirmDialogHelper;
import com.hm.base.utils.AppUtils;
import com.evlevio.smarthome.viewer.api.addDevice.wifi.CurrentWifiInfo;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.NetworkUtil;

public class ApAddSelectWiFiActivity extends BaseActivity {

    private TextView wifi_ssid_tv,change_wifi_tv,wifi_requirement_tv;
    private EditText wifi_pwd_et;
    private ImageButton pwd_imgBtn;
    private Button next_btn;

    /**
     * Starts true because initView shows the password as plain text; each tap on pwd_imgBtn flips
     * between masked and visible.
     */
    private boolean showPwd = true;
    private String mDeviceId;
    private boolean isConfigSettingWifi;

    private String mSsid;
    private String mPwd;
    /**
     * Static, so a group id created once is reused by later instances of this screen in the same
     * process, and connectWiFi skips group creation whenever it is non-empty.
     */
    public static String mGroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.qr_add_connect_wifi);
        setTitleContent(R.string.select_wireless_network_label);
        AppUtils.setFullScreen(this, true);
        checkGPSContacts();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshSSIDView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    private void initView() {
        // Absent extras give a null device id and false, which is the plain add flow.
        mDeviceId = this.getIntent().getStringExtra("deviceId");
        isConfigSettingWifi = this.getIntent().getBooleanExtra("configSettingWifi", false);

        wifi_ssid_tv = (TextView) findViewById(R.id.wifi_ssid_tv);
        change_wifi_tv = (TextView) findViewById(R.id.change_wifi_tv);
        wifi_requirement_tv = (TextView) findViewById(R.id.wifi_requirement_tv);
        wifi_pwd_et = (EditText) findViewById(R.id.wifi_pwd_et);
        pwd_imgBtn = (ImageButton) findViewById(R.id.pwd_imgBtn);
        // Plain text here matches showPwd starting as true.
        wifi_pwd_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        next_btn = (Button) findViewById(R.id.next_btn);
        // These views send their clicks to the onClick override below, which switches on the view
        // id.
        change_wifi_tv.setOnClickListener(this);
        wifi_requirement_tv.setOnClickListener(this);
        pwd_imgBtn.setOnClickListener(this);
        next_btn.setOnClickListener(this);
        // The prompt is shown here rather than in onResume, so it appears once each time the
        // activity is created, not on every return.
        if (isConfigSettingWifi) {
            showInvalidCodeView();
        }
    }



    private void openGPS() {
        Intent intent = new Intent();
        intent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
        intent.addCategory("android.intent.category.ALTERNATIVE");
        intent.setData(Uri.parse("custom:3"));
        try {
            PendingIntent.getBroadcast(this, 0, intent, 0).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    private void openPwdNoneDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ApAddSelectWiFiActivity.this);
        builder.setTitle(R.string.alert_title);
        builder.setMessage(R.string.confirm_config_wifi_without_pwd_tips);
        builder.setCancelable(false);
        builder.setNeutralButton(R.string.cancel_btn, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        builder.setPositiveButton(R.string.ok_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
                connectWiFi();
            }
        });
        builder.show();
    }

    private void refreshSSIDView() {
        // The SSID is read fresh on each refresh, so coming back from settings on another network
        // changes both the label and the prefilled password.
        CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(this);
        mSsid = currentWifiInfo.getSsid();
        ZJLog.i(TAG,"currentWifiInfo:"+currentWifiInfo.toString());
        wifi_ssid_tv.setText(mSsid);
        // Passwords are looked up by SSID in the "file_common" store, the same key and store
        // connectWiFi writes to, so a network used before comes back prefilled.
        String pwd = EasySpHelper.getInstance(this, "file_common").getString(mSsid);
        wifi_pwd_et.setText(pwd);
        // Moves the cursor to the end of a prefilled password; with none, the cursor is left where
        // it is.
        if (!TextUtils.isEmpty(pwd))
            wifi_pwd_et.setSelection(pwd.length());
    }


    /**
     * The dialog cannot be cancelled, so the user must choose OK, which opens the system Wi-Fi
     * settings under request code 8026, or Cancel, which stays on this screen.
     */
    private void showInvalidCodeView() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ApAddSelectWiFiActivity.this);
        builder.setTitle(R.string.alert_title);
        builder.setMessage(R.string.choose_wifi_network_tips);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 8026);
                builder.create().dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel_btn, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        builder.show();
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored, so even a back press out of Wi-Fi settings (8026) rereads
        // the SSID; a return under 8028 reruns checkGPSContacts.
        switch (requestCode) {
            case 8026:
                refreshSSIDView();
                break;
            case 8028:
                checkGPSContacts();
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.change_wifi_tv:
                startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 8026);
                break;
            case R.id.wifi_requirement_tv:
                startActivity(new Intent(this, WifiRequirementActivity.class));
                break;
            case R.id.pwd_imgBtn:
                // When the text is visible, a tap masks it and shows the qr_hide_pwd icon; when it
                // is masked, a tap reveals it and shows qr_display_pwd.
                if (showPwd) {
                    pwd_imgBtn.setImageResource(R.drawable.qr_hide_pwd);
                    wifi_pwd_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    pwd_imgBtn.setImageResource(R.drawable.qr_display_pwd);
                    wifi_pwd_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                showPwd = !showPwd;
                break;
            case R.id.next_btn:
                // The second condition is true only when getNetworkType returns -1, so the dialog
                // appears when there is no SSID or no network type.
                if (TextUtils.isEmpty(mSsid) || !(NetworkUtil.getNetworkType(this) != -1)) {
                    ConfirmDialogHelper.getInstance().showConfirmDialog(this,R.string.alert_title,getString(R.string.connect_phone_to_wifi_tips));
                    return;
                }

                // checkGPSContacts also runs in onCreate, where its result is ignored; here a
                // false result stops the flow before the password is read.
                if(!checkGPSContacts()){
                    return;
                }
                // Used as typed, so leading or trailing spaces are kept; only an empty field
                // triggers the no-password confirmation.
                mPwd = wifi_pwd_et.getText().toString();
                // The empty case goes through openPwdNoneDialog, whose OK button calls
                // connectWiFi, so both paths end in the same method.
                if (TextUtils.isEmpty(mPwd))
                    openPwdNoneDialog();
                else connectWiFi();
                break;
            default:
                break;
        }
    }




    /**
     * Runs in two passes when no group exists yet: the first shows a progress dialog and asks the
     * SDK to create a group, and on success stores the id in mGroupId and calls itself, so the
     * second pass takes the else branch. On error it only dismisses the dialog and shows a failure
     * toast, so the user can press next again.
     */
    private void connectWiFi() {
        if (TextUtils.isEmpty(mGroupId)) {
            progressDialogs();
            ZJViewerSdk.getInstance().getGroupManagerInstance().createGroup("", null, new ICreateGroupCallback() {
                @Override
                public void onError(int code) {
                    dismissDialog();
                    showFaildToast(R.string.warnning_request_failed);
                }
                @Override
                public void onSuccess(String groupId, String shortId) {
                    dismissDialog();
                    mGroupId = groupId;
                    connectWiFi();
                }
            });
        } else {
            // Saved before navigating, so the next visit on the same SSID prefills this password;
            // an empty password is saved too.
            EasySpHelper.getInstance(this, "file_common").putString(mSsid, mPwd);
            if (!isConfigSettingWifi) {
                Intent intent = new Intent(this, ApAddConnectActivity.class);
                intent.putExtra("ssid", mSsid);
                intent.putExtra("wifi_pwd", mPwd);
                intent.putExtra("deviceId", mDeviceId);
                intent.putExtra("groupId", mGroupId);
                startActivity(intent);
                // Finishing takes this screen off the back stack, so going back from the next step
                // does not land here.
                this.finish();
            } else {
                Intent intent = new Intent(this, ApAddWaitingActivityEx.class);
                intent.putExtra("ssid", mSsid);
                intent.putExtra("wifi_pwd", mPwd);
                intent.putExtra("deviceId", mDeviceId);
                intent.putExtra("groupId", mGroupId);
                // Every extra from the incoming intent is copied after the explicit ones, so a key
                // present in both, such as an incoming "groupId", replaces the value put above;
                // "configSettingWifi" is carried over as well.
                intent.putExtras(getIntent().getExtras());
                startActivity(intent);
                this.finish();
            }
        }
    }



}
