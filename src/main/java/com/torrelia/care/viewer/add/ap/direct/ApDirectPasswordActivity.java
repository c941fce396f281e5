/*
 * Collects a new password for a device hotspot, sends it through the viewer SDK, and then watches
 * the phone's Wi-Fi to decide where the add-device flow goes next. A click on finish checks the
 * length, shows a progress dialog, registers the network receiver and calls setApPassWd; only an
 * error ends that wait directly. checkWifiName polls the current SSID while it still equals mSSid
 * and shows a success dialog that opens system Wi-Fi settings once it differs. On the next resume,
 * gotoMedioPage looks for an SSID containing "-AP" and starts one of three next screens, and
 * isStartActivityEx keeps that launch to one. Intent extras read in initView feed every later
 * intent.
 */
package com.torrelia.care.viewer.add.ap.direct;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.NotificationCompat;

import app.constants2.IntentKeys;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.add.ap.ApConfigGetWiFiListActivity;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.addDevice.activity.ConnectionDeviceStatusActivity;
import com.torrelia.care.viewer.main.BaseActivity;
import com.evlevio.smarthome.viewer.api.addDevice.wifi.CurrentWifiInfo;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import ui.listener.DialogActionListener;

public class ApDirectPasswordActivity extends BaseActivity implements TextWatcher {
    private EditText edit_ap_password;
    private Button btn_finish;
    private ImageView hide_password;
    /**
     * This starts false because the field starts masked, so the first tap on the eye icon reveals
     * the text.
     */
    private boolean showPwd = false;
    /**
     * ifSettingPwd is forced true by initView when the screen is not in the add-device flow.
     */
    private boolean ifSettingPwd, addDeviceStatus;
    private String deviceType, mSSid, mAddDeviceType, groupId, mDeviceId;
    /**
     * Set by registerNetworkReceive and disposed in onDestroy, so the interval stops with the
     * activity.
     */
    private Disposable timerDisposable;
    protected AlertDialog mBuilder;
    /**
     * Set to true only by the success dialog's confirm button; onResume reads it to continue the
     * flow after the user comes back from Wi-Fi settings.
     */
    private boolean settingPwdSuccess = false;

    /**
     * Counts the one-second rechecks in checkWifiName; it ranges from 0 to 4 and goes back to 0
     * when the retries run out.
     */
    private int checkWifiNmaeCount = 0;
    /**
     * Read from the launching intent with default 0; only the value 2 changes routing, sending
     * gotoMedioPage to ConnectionDeviceStatusActivity.
     */
    private int configNetworkType;
    /**
     * Stops showNotification from posting a second notification while one is already shown.
     */
    private boolean isShowNotification;
    /**
     * Kept as a field so gotoMedioPage can cancel the notification that showNotification posted.
     */
    private NotificationManager mManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.ap_password_setting_layout);
        setTitleContent(R.string.set_hotspot_password_title);
        this.initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the interval would keep calling checkWifiNameAndJump, and so startActivity,
        // after the activity is gone.
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        // Drops any pending delayed checkWifiName posts so they do not run after destruction.
        getHandler().removeCallbacksAndMessages(null);
        unRegisterNetworkReceiver();
    }

    private void initView() {
        btn_finish = findViewById(R.id.btn_finish);
        edit_ap_password = findViewById(R.id.edit_ap_password);
        hide_password = findViewById(R.id.hide_password);

        btn_finish.setOnClickListener(this);
        hide_password.setOnClickListener(this);
        edit_ap_password.addTextChangedListener(this);
        deviceType = getIntent().getStringExtra("device_type");
        mSSid = getIntent().getStringExtra("intent_apssid");
        addDeviceStatus = getIntent().getBooleanExtra("intent_add_device_status", false);
        mAddDeviceType = getIntent().getStringExtra("add_device_type");
        groupId = getIntent().getStringExtra("groupId");
        // Outside the add-device flow a password is always being set; inside it the caller
        // decides, and the flag defaults to false.
        if (!addDeviceStatus) {
            ifSettingPwd = true;
        } else {
            ifSettingPwd = getIntent().getBooleanExtra("if_Setting_Pwd", false);
        }
        configNetworkType = getIntent().getIntExtra(IntentKeys.intentConfigNetworkType, 0);
        mDeviceId = getIntent().getStringExtra("deviceId");

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button reacts only to empty versus non-empty text; the 8 to 16 length rule is
        // checked later in onClick.
        if (s.length() > 0) {
            btn_finish.setEnabled(true);
            btn_finish.setBackgroundResource(R.drawable.btn_select);
        } else {
            btn_finish.setEnabled(false);
            btn_finish.setBackgroundResource(R.drawable.btn_nomal);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // showPwd true means the text is visible, so this branch masks it, the else branch reveals
        // it, and the flag flips after either one.
        if (id == R.id.hide_password) {
            hide_password.setBackgroundResource(0);
            if (showPwd) {
                hide_password.setImageResource(R.drawable.qr_hide_pwd);
                edit_ap_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                hide_password.setImageResource(R.drawable.qr_display_pwd);
                edit_ap_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            showPwd = !showPwd;
        } else if (id == R.id.btn_finish) {
            int len = edit_ap_password.getText().length();
            // Lengths 8 to 16 pass, so 5 or 17 characters show the format toast and 12 goes on; a
            // length of 0 also passes, but the disabled button normally stops that case.
            if ((len > 0 && len < 8) || (len > 16)) {
                ToastUtils.showShortBottom(getString(R.string.incorrect_password_format));
            } else {
                // The progress dialog stays up until onError or checkWifiName dismisses it,
                // because onSuccess below does nothing and the flow goes on through the network
                // receiver registered next.
                progressDialogs();
                registerNetworkReceiver();
                ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).setApPassWd(new String(edit_ap_password.getText().toString().getBytes(StandardCharsets.UTF_8)), new IResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int errorCode) {
                        ToastUtils.showShortBottom(getString(R.string.setting_password_fail));
                        dismissDialog();
                    }
                });
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // gotoMedioPage returns false when the phone is not on an "-AP" network, and in that case
        // the user stays on this screen.
        if (settingPwdSuccess) {
            gotoMedioPage();
        }
    }


    /**
     * In the foreground the next screen starts at once; in the background a notification offers a
     * way back in.
     */
    private void checkWifiNameAndJump() {
        if (BaseApplication.isForeground) {
            ZJLog.i(TAG, "checkWifiNameAndJump gotoMedioPage");
            gotoMedioPage();
        } else {
            //注册弹Notification
            showNotification();
        }
    }

    /**
     * Seconds since the epoch cast to int, used both as the PendingIntent request code and as the
     * notification id, so gotoMedioPage cancels the same notification.
     */
    private int notificationId;

    private void showNotification() {
        // One notification per success; the flag resets only when a check finds the phone off an
        // "-AP" network.
        if (isShowNotification) {
            return;
        }
        CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(ApDirectPasswordActivity.this);
        ZJLog.i(TAG, "showNotification currentWifiInfo : " + currentWifiInfo.toString());
        String wifiName = currentWifiInfo.getSsid();
        // A notification is posted only when the current SSID contains "-AP".
        if (!TextUtils.isEmpty(wifiName) && wifiName.contains("-AP")) {
            ToastUtils.showShortBottom(getString(R.string.client_ap_setting_connec_wifi_success_dialog_tips));
            ZJLog.i(TAG, "checkNetworkInfo wifiName ok");
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (mManager == null) {
                return;
            }
            isShowNotification = true;
            String CHANNEL_ID = "push";
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
            mBuilder.setContentTitle(getString(R.string.alert_title))
                    .setContentText(getString(R.string.client_ap_setting_connec_wifi_success_dialog_tips))
                    .setSmallIcon(R.mipmap.care_logo)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setTicker(getString(R.string.client_ap_setting_connec_wifi_success_dialog_tips))
                    .setOngoing(false)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                    .setVisibility(1)
                    .setWhen(System.currentTimeMillis());
            Intent intent = new Intent(this, ApDirectDeviceActivityEx.class);
            intent.putExtra("ssid", wifiName);
            intent.putExtra("device_type", deviceType);
            intent.putExtra("add_device_type", mAddDeviceType);
            intent.putExtra("intent_add_device_status", addDeviceStatus);
            intent.putExtra("if_Setting_Pwd", ifSettingPwd);
            // putExtras runs after the explicit puts, so any same-named key in the launching
            // intent overwrites the value set just above.
            intent.putExtras(getIntent());
            // For example, 1,650,000,000,500 ms divided by 1000 gives 1,650,000,000, which fits in
            // an int.
            notificationId = (int) (System.currentTimeMillis() / 1000);
            PendingIntent pendingIntent;
            // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
            // there and FLAG_ONE_SHOT on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
            }
            mBuilder.setContentIntent(pendingIntent);
            mBuilder.setAutoCancel(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mBuilder.setChannelId(CHANNEL_ID);
            }
            mManager.notify(notificationId, mBuilder.build());
        } else {
            isShowNotification = false;
        }
    }

    private boolean isStartActivityEx = false;

    /**
     * Returns true only after starting a next screen and finishing; this needs an SSID containing
     * "-AP" and no earlier launch.
     */
    private boolean gotoMedioPage() {
        CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(BaseApplication.getInstance());
        ZJLog.i(TAG, "gotoMedioPage currentWifiInfo:" + currentWifiInfo.toString() + "  isStartActivityEx = " + isStartActivityEx);
        if (!isStartActivityEx && !TextUtils.isEmpty(currentWifiInfo.getSsid()) && currentWifiInfo.getSsid().contains("-AP")) {
            // Removes the notification because the user is already moving on from here.
            if (mManager != null) {
                mManager.cancel(notificationId);
            }
            // This is set before startActivity, so a later timer tick or onResume call cannot
            // launch a second screen.
            isStartActivityEx = true;
            // For type 2 the launching intent is reused with its class changed.
            if (configNetworkType == 2) {
                // Reuses the launching intent, keeping all of its extras, and only changes its
                // target class.
                final Intent setWifiIntent = getIntent();
                setWifiIntent.setClass(this, ConnectionDeviceStatusActivity.class);
                setWifiIntent.putExtra("device_type", getIntent().getStringExtra("device_type"));
                setWifiIntent.putExtra("add_device_type", mAddDeviceType);
                startActivity(setWifiIntent);
            } else if (!addDeviceStatus) {
                final Intent setWifiIntent = new Intent(ApDirectPasswordActivity.this, ApConfigGetWiFiListActivity.class);
                setWifiIntent.putExtra("add_device_type", mAddDeviceType);
                setWifiIntent.putExtra("deviceId", mDeviceId);
                setWifiIntent.putExtra("groupId", groupId);
                startActivity(setWifiIntent);
            } else {
                // This path passes the hotspot SSID and gateway IP; putExtras comes last, so
                // launching extras with the same keys win.
                Intent intent = new Intent(ApDirectPasswordActivity.this, ApDirectDeviceActivityEx.class);
                intent.putExtra("ssid", currentWifiInfo.getSsid());
                intent.putExtra("gateip", currentWifiInfo.getGateIp());
                intent.putExtra("groupId", groupId);
                intent.putExtra("add_device_type", mAddDeviceType);
                intent.putExtra("device_type", deviceType);
                intent.putExtra("intent_add_device_status", addDeviceStatus);
                intent.putExtra("if_Setting_Pwd", ifSettingPwd);
                intent.putExtras(getIntent());
                startActivity(intent);
            }
            finish();
            return true;
        }
        return false;
    }

    // Retries while the phone is still on the hotspot whose password was set; once it has left, shows the success dialog.
    @Override
    public void checkWifiName() {
        CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(BaseApplication.getInstance());
        // For example, if the phone stays on mSSid, the method runs four more times one second
        // apart, then resets the counter and stops without showing the dialog.
        if ((!TextUtils.isEmpty(currentWifiInfo.getSsid())) && currentWifiInfo.getSsid().equals(mSSid)) {
            if (checkWifiNmaeCount < 4) {
                checkWifiNmaeCount++;
                getHandler().postDelayed(this::checkWifiName, 1000);
            } else {
                checkWifiNmaeCount = 0;
            }
        } else {
            // An SSID that is empty or different from mSSid counts as having left the hotspot.
            dismissDialog();
            settingWifiPassSuccessDialog();
            unRegisterNetworkReceiver();
        }
    }

    /**
     * First fires 3 seconds after subscribing and then every 3 seconds; ticks are delivered on the
     * main thread and errors are ignored.
     */
    private void registerNetworkReceive() {
        timerDisposable = Observable.interval(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (aLong) -> {
                            checkWifiNameAndJump();
                        }, (e) -> {
                        });
    }


    private void settingWifiPassSuccessDialog() {
        DialogHelper mDialogHelper = DialogHelper.getInstance();
        // Clears any other dialog from the shared helper so that only this success prompt is
        // shown.
        mDialogHelper.dismissAll();
        mDialogHelper.showDefaultLayout(this, new DialogActionListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                intent.putExtra("intent_add_device_status", addDeviceStatus);
                intent.putExtra("if_Setting_Pwd", ifSettingPwd);
                intent.putExtra("groupId", groupId);
                startActivity(intent);
                // Set after opening Wi-Fi settings so that returning to this activity triggers
                // gotoMedioPage from onResume.
                settingPwdSuccess = true;
            }

            @Override
            public void onCancel() {
                backToMainActivity();
                finish();
            }
        });
        mDialogHelper.setTitleText(getString(R.string.setting_psd_success_tips));
        mDialogHelper.setContentText(getString(R.string.setting_psd_success));
        mDialogHelper.setLeftButtonText(getString(R.string.not_connect_now));
        mDialogHelper.setRightButtonColor(R.color.theme_color);
        mDialogHelper.setLeftButtonColor(R.color.theme_color);
        mDialogHelper.setRightButtonText(getString(R.string.goto_connect));
    }

    @Override
    public void backImgClick() {
        // Back goes to the connect screen with the flow flags instead of finishing this activity.
        Intent intent = new Intent(ApDirectPasswordActivity.this, ActivityApDirectConnect.class);
        intent.putExtra("intent_add_device_status", addDeviceStatus);
        intent.putExtra("if_Setting_Pwd", ifSettingPwd);
        startActivity(intent);
    }


}
