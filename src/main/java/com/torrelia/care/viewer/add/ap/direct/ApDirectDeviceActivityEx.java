/*
 * Runs a direct session with one camera over the camera's own Wi-Fi hotspot, recognised by an SSID
 * containing "-AP". onResume calls startApDirect, which shows a progress dialog and checks the
 * current Wi-Fi after one second. If the phone is on such a network, initData and
 * startConnectDevice hand a group id to the shared ApAddDeviceManage. Its success callback stores
 * the device id, records the device/SSID pair through LitePal on a pool thread, and two seconds
 * later connectDeviceSuccess sets canWatch and refreshView fills the device card. The flags
 * isStartDirect and canWatch gate onClick, checkWifiName and startApDirect, while a 30-second
 * RxJava timer shows an exception dialog if no success arrives.
 */
package com.torrelia.care.viewer.add.ap.direct;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.LensBean;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.callback.IGetTFCardInfoCallback;
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.CamLensTypeEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.add.ap.ApConfigGetWiFiListActivity;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.qrcode.QRAddSelectWiFiActivity;
import com.torrelia.care.viewer.databinding.ApListBinding;
import com.torrelia.care.viewer.databinding.IpcDeviceBinding;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.main.LiveVideoActivity;
import com.torrelia.care.viewer.message.MessageActivity;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.carepro.resourcesmodule.ThreadPoolManager;
import com.torrelia.framwork.addDevice.ApAddDeviceManage;
import com.torrelia.framwork.dialog.ConfirmDialogHelper;
import com.torrelia.framwork.manager.CloudEventManager;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.LiveImageManager;
import com.torrelia.framwork.manager.PageTracker;
import com.torrelia.framwork.timeLine.TimerLineActivity;
import com.torrelia.framwork.tools.DensityUtils;
import com.evlevio.smarthome.viewer.api.addDevice.wifi.CurrentWifiInfo;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.framwork.utiles.SpannableTextUtil;
import com.torrelia.framwork.view.BatteryView;
import com.torrelia.hubiotmodule.apModle.ApDirectConnectBean;

import devicecache.DeviceConfigCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import ui.listener.DirectSuccessListener;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import util.holder.EventMessage;
import util.holder.PageTrack;

/**
 * mDeviceId stays null until the direct-connect success callback sets it, and onClick refuses
 * every device action while it is empty.
 */
@PageTrack
public class ApDirectDeviceActivityEx extends BaseActivity {
    /**
     * Hotspot SSID, first read from the "ssid" extra in initData and replaced by the current "-AP"
     * SSID when the Wi-Fi config button is pressed; it keys the LitePal row and picks the saved
     * network to disable in disConnectWiFi.
     */
    private String mSsid;
    private String deviceName;
    private String mDeviceId;
    private String TAG = "ApDirectDeviceActivityEx";
    private TextView deviceNameTv, ap_disconnect, settingTv;
    private ImageView deviceScreenshot, settingIv, back_img;
    private View redIcon, messageIv, messageTv;
    private Button switch_device_btn;
    private BatteryView mBatteryView;
    private String deviceType;
    /**
     * Both this and ifSettingPwd come from intent extras and are only forwarded to later pages,
     * except that either one being true makes the dialog's "not now" button just close the dialog.
     */
    private boolean addDeviceStatus;
    private boolean ifSettingPwd;
    private String mAddDeviceType;
    private ApListBinding mBinding;
    private ApAddDeviceManage apAddDeviceInstance;
    /**
     * Empty until startConnectDevice falls back to DeviceManager.lastDeviceId or createGroupId
     * resolves one; the runnables that open later pages read it at run time.
     */
    private String groupId;
    /**
     * Read from device info in refreshView and again in the time-zone callback; only the value 1
     * enables the password prompt and the locked-Wi-Fi condition for the time-sync dialog.
     */
    private int apPassWdAbility;
    /**
     * Prompt flag from device info; the password dialog opens only while it is 1, and the dialog's
     * checkbox flips it between 0 and 1 and writes it back to the device.
     */
    private int if_choose_not_hint;
    private TextView config_setting_wifi_btn;
    /**
     * From the "ap_connect_mode" extra; when true, onCreate hides back and switch controls, shows
     * the disconnect control, and refreshView skips the password prompt.
     */
    private boolean apConnectMode;
    /**
     * Created on the first 30-second timeout together with mAlertDialog; later timeouts re-show it
     * instead of building a new view.
     */
    private DialogHelper dialogUtil;
    private DialogHelper mAlertDialog;
    /**
     * True while a connection attempt is pending; cleared in onPause, refreshView, the timeout
     * dialog's OK button and when the one-second check finds no "-AP" network.
     */
    private boolean isStartDirect;
    /**
     * Set to true only inside connectDeviceSuccess's delayed task and nothing in this class sets
     * it back, so once ready, startApDirect and checkWifiName no longer start attempts.
     */
    private boolean canWatch;
    /**
     * Assigned only in initData, so disConnectWiFi does nothing if no attempt reached that point.
     */
    private WifiManager wifiManager;
    private final int DUAL_FREQUENCY = 1;
    /**
     * Main-looper handler for the one-second Wi-Fi check and the two-second success delay; onPause
     * removes all of its pending posts.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Never changed in the shown code, so the switch button always passes true as
     * "if_switch_devices".
     */
    private boolean ifSwitchDevices = true;
    /**
     * Set just before the Wi-Fi selection page opens so checkWifiName does not send the user to
     * the main page while the phone leaves the hotspot; onStart clears it again.
     */
    private boolean isGotoConfigWifi = false;
    /**
     * Handle of the pending 30-second timeout; disposed on success, pause, destroy and before a
     * new timer is scheduled.
     */
    private Disposable showCloseDisposable;

    @Override
    protected void onCreate(Bundle bundle) {
        // Window features must be requested before any content is set, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        mBinding = DataBindingUtil.setContentView(this, R.layout.ap_list_layout);
        setTitleContent(R.string.connect_ap_mode);
        // The three extras are read before initView so that the apConnectMode branch below can
        // hide controls that initView has just bound.
        mAddDeviceType = this.getIntent().getStringExtra("add_device_type");
        apConnectMode = this.getIntent().getBooleanExtra("ap_connect_mode", false);
        deviceType = this.getIntent().getStringExtra("device_type");
        clearNotification();
        initView();
        // In hotspot-connect mode the user can only leave through the disconnect control, which
        // maps to userCancel in onClick.
        if (apConnectMode) {
            back_img.setVisibility(View.INVISIBLE);
            findViewById(R.id.back_img_word).setVisibility(View.INVISIBLE);
            switch_device_btn.setVisibility(View.INVISIBLE);
            ap_disconnect.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDeviceNameEvent(EventMessage event) {
        // Event code 1020 carries a new device name; it is stored untrimmed but shown trimmed,
        // matching refreshView.
        if (event.getCode() == 1020) {
            deviceName = event.getValue().toString();
            deviceNameTv.setText(deviceName.trim());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the activator stops so the exception dialog cannot appear
        // for a closing page.
        stopDelayShowCloseDialog();
        if (apAddDeviceInstance != null) {
            apAddDeviceInstance.stopActivator();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PageTracker.onPageEnd("热点直连");
        PageTracker.onPause(this);
        // Dropping every pending post here also drops a two-second success task that has not run
        // yet; canWatch then stays false and the next onResume starts a fresh attempt.
        handler.removeCallbacksAndMessages(null);
        stopDelayShowCloseDialog();
        // Cleared so that the startApDirect call in onResume is not blocked by an attempt that was
        // in flight when the page was paused.
        isStartDirect = false;
        try {
            // Unregistering can throw when no receiver is registered, so failures are only logged.
            unRegisterNetworkReceiver();
        } catch (Exception e) {
            Log.e("ApDirectDeviceActivityE", "广播反注册失败 = " + e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageStart("热点直连");
        PageTracker.onResume(this);
        registerNetworkReceiver();
        // Its return value is ignored here; it only matters to onClick.
        startApDirect();
    }

    private void clearNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        // Cancels the notification with id 1000, if one is showing.
        notificationManager.cancel(1000);
    }

    /**
     * Runs only from connectDeviceSuccess's delayed task, after canWatch and deviceName are set.
     */
    private void refreshView() {
        dismissDialog();
        isStartDirect = false;
        // Falls back to the default new-device name when the SDK returned an empty name.
        deviceNameTv.setText(TextUtils.isEmpty(deviceName) ? getString(R.string.default_new_device_name) : deviceName.trim());
        deviceScreenshot.setTag(mDeviceId);
        showVideoBottomBar();
        setAlartCount();
        LiveImageManager.getInstance().showRoundedScreenshot(mDeviceId, deviceScreenshot, RoundedCornersTransformation.CornerType.ALL);
        if_choose_not_hint = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo().getPromptSetFlag();
        apPassWdAbility = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo().getApPassWdAbility();
        // The password prompt needs all of: ability 1, not hotspot-connect mode, the phone's
        // current Wi-Fi judged open by checkIsCurrentWifiHasPassword, and prompt flag 1.
        if (apPassWdAbility == 1 && !apConnectMode) {
            if (checkIsCurrentWifiHasPassword(this) == false) {
                if (if_choose_not_hint == 1) {
                    new CustomDialog(this).showDialog();
                }
            }
        }
        // The message entry is shown only for devices whose IoT info reports motion support.
        if (ZJViewerSdk.getInstance().newIoTInstance(mDeviceId).getInnerIoTInfo().isSupportMotion()) {
            messageIv.setVisibility(View.VISIBLE);
            messageTv.setVisibility(View.VISIBLE);
        } else {
            messageIv.setVisibility(View.GONE);
            messageTv.setVisibility(View.GONE);
        }
    }

    private void initView() {
        String currentSSID;
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        //初始化TextView
        String text = getString(R.string.ap_direct_device_current_wifi_tips);
        // Android reports the SSID wrapped in quotes; they are stripped before formatting.
        if (!TextUtils.isEmpty(wifiInfo.getSSID())) {
            try {
                //获取当前wifi名称
                currentSSID = wifiInfo.getSSID().replaceAll("\"", "");
                String matchStrText = String.format(text, currentSSID);
                // The colour span runs from the first occurrence of the SSID to the end of the
                // text; with formatted text "Current Wi-Fi: Cam-AP" it covers indices 15 to 21.
                int fstart = matchStrText.indexOf(currentSSID);
                int fend = matchStrText.length();
                TextView mSsid = findViewById(R.id.ap_link_ssid);
                mSsid.setText(SpannableTextUtil.getColorSpannable(matchStrText, fstart, fend, ContextCompat.getColor(this, R.color.theme_color), 0, false));
            } catch (Exception e) {
                // A bad format string or span range only logs, leaving the label with its layout
                // text.
                ZJLog.e("aplinkssid", "formatting");
            }
        }
        IpcDeviceBinding mIpcDeviceBinding = mBinding.includedItem;
        deviceNameTv = mIpcDeviceBinding.deviceNameTv;
        redIcon = mIpcDeviceBinding.msgRedPoint;
        switch_device_btn = mBinding.actionButton;
        messageIv = mIpcDeviceBinding.msgIv;
        messageTv = mIpcDeviceBinding.msgTv;
        deviceScreenshot = mIpcDeviceBinding.liveIv;
        settingIv = mIpcDeviceBinding.settingIv;
        settingTv = mIpcDeviceBinding.settingTv;
        back_img = mBinding.image;
        ap_disconnect = mBinding.titleTv;
        mBatteryView = mIpcDeviceBinding.batteryView;
        // These two extras are only forwarded by the password dialog and the switch button.
        addDeviceStatus = this.getIntent().getBooleanExtra(
                "intent_add_device_status", false);
        ifSettingPwd = this.getIntent().getBooleanExtra("if_Setting_Pwd", false);
        // Sleep, cloud, rule, share and offline controls do not apply to a directly connected
        // device, so only play, message and setting entries remain.
        mBinding.includedItem.sleepIv.setVisibility(View.GONE);
        mBinding.includedItem.cloudIv.setVisibility(View.GONE);
        mBinding.includedItem.cloudTv.setVisibility(View.GONE);
        mBinding.includedItem.ruleIv.setVisibility(View.GONE);
        mBinding.includedItem.ruleTv.setVisibility(View.GONE);
        mBinding.includedItem.shareTv.setVisibility(View.GONE);
        mBinding.includedItem.shareBtn.setVisibility(View.GONE);
        mBinding.includedItem.offlineTv.setVisibility(View.GONE);
        mBinding.includedItem.offlineTimeTv.setVisibility(View.GONE);
        mBinding.includedItem.offlineBtn.setVisibility(View.GONE);
        mBinding.includedItem.playBtn.setVisibility(View.VISIBLE);
        config_setting_wifi_btn = mBinding.tipText;
        // mDeviceId is still null here, so the preference key is "nullEvent" until a device id
        // exists.
        setAlartCount();
        // All listeners route to this activity's onClick, which filters by view id.
        config_setting_wifi_btn.setOnClickListener(this);
        deviceScreenshot.setOnClickListener(this);
        messageIv.setOnClickListener(this);
        messageTv.setOnClickListener(this);
        switch_device_btn.setOnClickListener(this);
        settingTv.setOnClickListener(this);
        settingIv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        ap_disconnect.setOnClickListener(this);
        settingTv.setText(R.string.notification_setting_title);
        settingIv.setImageResource(R.mipmap.device_ic_set);
        // Placeholder image with 12dp rounded corners, shown until refreshView loads the device
        // screenshot.
        Glide.with(deviceScreenshot).load(R.mipmap.default_live_mask)
                .transform(new RoundedCornersTransformation(DensityUtils.dp2px(BaseApplication.getInstance(), 12.0F), 0, RoundedCornersTransformation.CornerType.ALL))
                .into(deviceScreenshot);
    }

    private void setAlartCount() {
        // 更新消息红点
        if (EasySpHelper.getInstance(this)
                .getInt(mDeviceId + "Event", 0)
                > 0) {
            redIcon.setVisibility(View.VISIBLE);
        } else {
            redIcon.setVisibility(View.GONE);
        }
    }

    private boolean isActivityTop(Class cls) {
        ActivityManager am = (ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is requested; on recent Android versions this list is limited to the
        // app's own tasks.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        //noinspection ConstantConditions
        return list != null && list.size() != 0 && list.get(0).topActivity != null && list.get(0).topActivity.getClassName().equals(cls.getName());
    }

    private void showVideoBottomBar() {
        settingTv.setVisibility(View.VISIBLE);
        settingIv.setVisibility(View.VISIBLE);
    }


    private void initData() {
        // Set again here because checkWifiName calls initData directly without going through
        // startApDirect.
        isStartDirect = true;
        // An exception dialog left over from an earlier timeout is closed before the new attempt
        // starts.
        if (mAlertDialog != null) {
            if (mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
        }
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Reads the SSID from the launching intent; onNewIntent does not replace that intent.
        mSsid = this.getIntent().getStringExtra("ssid");
        startConnectDevice();
    }

    @Override
    public void checkWifiName() {
        // Mobile data must be off for an attempt to start here; getMobileDataState returns false
        // whenever the reflective call fails.
        boolean mobileDataState = getMobileDataState(this);
        StringBuilder sb = new StringBuilder();
        sb.append("lkdjfkls mobileDataState = ");
        sb.append(mobileDataState);
        CurrentWifiInfo currentStatus = new CurrentWifiInfo().invoke(this);
        // Acts only while this activity is on top of the task, so Wi-Fi changes seen while another
        // page is showing are ignored.
        if (isActivityTop(ApDirectDeviceActivityEx.class)) {
            // A new attempt starts only when no session is watchable, none is pending, mobile data
            // is off and the phone is connected to an "-AP" network.
            if (!canWatch && !isStartDirect && !mobileDataState && currentStatus.isConnected() && currentStatus.getSsid().contains("-AP")) {
                isStartDirect = true;
                initData();
            } else if (!isGotoConfigWifi && currentStatus.isConnected() && !currentStatus.getSsid().contains("-AP")) {
                backToMainActivity();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only delegates, without setIntent, so getIntent keeps returning the intent that created
        // the activity.
        super.onNewIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Returning to this page after the Wi-Fi selection page re-enables the return to main in
        // checkWifiName.
        isGotoConfigWifi = false;
    }

    /**
     * Inner dialog asking the user to set a hotspot password; it reads and writes the activity's
     * fields directly.
     */
    public class CustomDialog extends Dialog implements View.OnClickListener {
        private Button goto_set_btn;
        private Button not_set_now_btn;
        private CheckBox not_hint_btn;


        public CustomDialog(Context context) {
            super(context);
            setContentView(R.layout.set_password_dialog);
            goto_set_btn = (Button) findViewById(R.id.goto_set_btn);
            not_set_now_btn = (Button) findViewById(R.id.not_set_now_btn);
            not_hint_btn = (CheckBox) findViewById(R.id.not_hint_btn);
            goto_set_btn.setOnClickListener(this);
            not_set_now_btn.setOnClickListener(this);
            not_hint_btn.setOnClickListener(this);
            // The transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            this.setCancelable(true);
            Window dialogWindow = this.getWindow();
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }

        /**
         * Builds the extras when it runs, so a groupId filled by createGroupId just before is
         * included.
         */
        private final Runnable jumpToPwdRunnable = () -> {
            Intent intent = new Intent(ApDirectDeviceActivityEx.this, ApDirectPasswordActivity.class);
            intent.putExtra("intent_add_device_status", addDeviceStatus);
            intent.putExtra("if_Setting_Pwd", ifSettingPwd);
            intent.putExtra("add_device_type", mAddDeviceType);
            intent.putExtra("groupId", groupId);
            intent.putExtra("deviceId", mDeviceId);
            intent.putExtra("intent_apssid", mSsid);
            new StringBuilder().append("ApDirectDevicePutExtra toPassword:").append(groupId);
            startActivity(intent);
        };

        private final Runnable jumpToGetWifiList = () -> {
            // Here dismissDialog resolves to CustomDialog's own method, which shadows the
            // activity's, so only this dialog closes.
            if (addDeviceStatus || ifSettingPwd) {
                dismissDialog();
            } else {
                Intent intent = new Intent(ApDirectDeviceActivityEx.this,
                        ApConfigGetWiFiListActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("intent_add_device_status", addDeviceStatus);
                intent.putExtra("if_Setting_Pwd", ifSettingPwd);
                startActivity(intent);
            }
        };

        @Override
        public void onClick(View v) {
            int id = v.getId();

            // When no group id is known yet, createGroupId resolves one first and then runs the
            // same action; on failure it shows an error and the action is skipped.
            if (id == R.id.goto_set_btn) {
                if (TextUtils.isEmpty(groupId)) {
                    createGroupId(jumpToPwdRunnable);
                } else {
                    jumpToPwdRunnable.run();
                }

            } else if (id == R.id.not_set_now_btn) {
                if (TextUtils.isEmpty(groupId)) {
                    createGroupId(jumpToGetWifiList);
                } else {
                    jumpToGetWifiList.run();
                }

            } else if (id == R.id.not_hint_btn) {
                // The dialog only opens while the flag is 1, so the first tap stores 0 and a
                // second tap stores 1 again; the callback results do not change local state.
                if_choose_not_hint = if_choose_not_hint == 0 ? 1 : 0;
                ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).setPromptSetFlag(if_choose_not_hint, new IResultCallback() {
                    @Override
                    public void onError(int errorCode) {
                        new StringBuilder().append("errorCode = ").append(errorCode);

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        }

        public void dismissDialog() {
            this.dismiss();
        }

        public void showDialog() {
            this.show();
        }
    }


    public boolean checkIsCurrentWifiHasPassword(Context context) {
        try {
            // Starts as locked; only a matching open scan result turns it false.
            boolean hasLock = true;
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            String currentSSID = wifiInfo.getSSID();
            // A null or at most two-character SSID, such as a pair of empty quotes, counts as
            // locked.
            if (currentSSID == null || currentSSID.length() <= 2) {
                return true;
            }
            if (currentSSID.startsWith("\"") && currentSSID.endsWith("\"")) {
                currentSSID = currentSSID.substring(1, currentSSID.length() - 1);
            }
            List<ScanResult> mScanList = wifiManager.getScanResults();
            // A result matches when its SSID contains the current name and its BSSID equals the
            // connected one; capabilities of "" or "[ESS]" mean no encryption, while
            // "[WPA2-PSK-CCMP][ESS]" stays locked.
            for (ScanResult scanResult : mScanList) {
                if (scanResult.SSID.contains(currentSSID) && scanResult.BSSID.equals(wifiInfo.getBSSID())) {
                    String capabilities = scanResult.capabilities;
                    if (capabilities != null) {
                        capabilities = capabilities.trim();
                        if (capabilities.equals("") || capabilities.equals("[ESS]")) {
                            hasLock = false;
                        }
                    }
                }
            }
            return hasLock;
        } catch (Exception ignore) {
        }
        // Any exception, such as the scan list being unavailable, is treated as locked.
        return true;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Every click except back and disconnect first goes through startApDirect. When that call
        // starts a new attempt, it returns false, and the click is dropped because there is no
        // device id yet. A running attempt keeps its flags.
        if (id != back_img.getId() && id != ap_disconnect.getId()
                && (!startApDirect() || TextUtils.isEmpty(mDeviceId))) {
            return;
        }

        if (id == config_setting_wifi_btn.getId()) {
            CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(this);
            // A current "-AP" SSID replaces the stored one, so the check below passes while the
            // phone stays on a camera hotspot.
            if (!TextUtils.isEmpty(currentWifiInfo.getSsid()) && currentWifiInfo.getSsid().contains("-AP")) {
                mSsid = currentWifiInfo.getSsid();
            }
            if (TextUtils.isEmpty(mSsid) || !mSsid.equals(currentWifiInfo.getSsid()) || TextUtils.isEmpty(mDeviceId)) {
                return;
            }
            // isGotoConfigWifi is set only once a group id is known, right before the selection
            // page opens in "ap_direct_get_wifi_mode".
            createGroupId(() -> {
                isGotoConfigWifi = true;
                Intent intent = new Intent(ApDirectDeviceActivityEx.this, QRAddSelectWiFiActivity.class);
                intent.putExtra("device_type", "bluetooth_device");
                intent.putExtra("add_device_type", "ap_direct_get_wifi_mode");
                intent.putExtra("groupId", groupId);
                intent.putExtra("deviceId", mDeviceId);
                startActivity(intent);
            });
        } else if (id == R.id.liveIv) {
            // Reaching here needs only a pending attempt and a device id, so during the two-second
            // wait after success canWatch is still false and a failure toast is shown.
            if (canWatch) {
                startIntent();
            } else {
                showFaildToast(R.string.warnning_request_failed);
            }
        } else if (id == switch_device_btn.getId()) {
            // the phone leaves this camera's hotspot where the app saved it; the joining page
            // (if_switch_devices) waits for the next camera's hotspot either way
            disConnectWiFi();
            Intent intent = new Intent(ApDirectDeviceActivityEx.this, ActivityApDirectConnect.class);
            intent.putExtra("intent_add_device_status", addDeviceStatus);
            intent.putExtra("if_switch_devices", ifSwitchDevices);
            ApDirectDeviceActivityEx.this.startActivity(intent);
            ApDirectDeviceActivityEx.this.finish();
        } else if (id == R.id.msgIv || id == R.id.msgTv) {//消息记录
            Intent intent = new Intent(this, MessageActivity.class);
            intent.putExtra("deviceId", mDeviceId);
            intent.putExtra("ap_mode", true);
            startActivity(intent);
        } else if (id == R.id.settingTv || id == R.id.settingIv) {
            Intent intent = new Intent(this, NewDeviceSettingActivity.class);
            intent.putExtra("deviceId", mDeviceId);
            intent.putExtra("add_device_type", mAddDeviceType);
            intent.putExtra("ap_mode", true);
            startActivity(intent);
        } else if (id == back_img.getId()) {
            // userCancel then drops the hotspot and finishes this page.
            backToMainActivity();
            userCancel();
        } else if (id == ap_disconnect.getId()) {
            userCancel();
        }
    }

    private void disConnectWiFi() {
        if (wifiManager == null) {
            return;
        }
        // An empty or missing list skips the disconnect as well.
        List<WifiConfiguration> networks = wifiManager
                .getConfiguredNetworks();
        if (networks == null || networks.size() <= 0) {
            return;
        }
        for (WifiConfiguration wifiConfiguration : networks) {
            // Saved SSIDs carry quotes, which are removed before comparing with mSsid; only the
            // first match is disabled.
            String cfgSsid = TextUtils.isEmpty(wifiConfiguration.SSID) ? ""
                    : wifiConfiguration.SSID.replace("\"", "");
            if (cfgSsid.equals(mSsid)) {
                wifiManager.disableNetwork(wifiConfiguration.networkId);
                break;
            }
        }
        // Runs whether or not a saved entry matched.
        wifiManager.disconnect();
    }

    private void startIntent() {
        List<LensBean> lensList = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().getLensList();
        // The first lens decides the type; with no lens list the normal type keeps the fisheye
        // extra off.
        int lensType = CamLensTypeEnum.NORMAL.intValue();
        if (lensList != null && lensList.size() > 0) {
            lensType = lensList.get(0).getLensType().intValue();
        }
        Intent intent = new Intent(this,
                LiveVideoActivity.class);
        // 鱼眼
        if (lensType == CamLensTypeEnum.LENS_360.intValue()
                || lensType == CamLensTypeEnum.LENS_720.intValue()
                || lensType == CamLensTypeEnum.NO_CROP360.intValue()) {
            intent.putExtra("isfisheyecamera", true);
        }
        intent.putExtra("deviceId", mDeviceId);
        intent.putExtra("ap_mode", true);
        startActivity(intent);
    }


    private void batteryViewVisible() {
        DeviceBean info = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo();
        // Battery plus external power shows the charging icon with a fixed 80 level; battery only
        // shows the reported level; without a battery these views are left as the layout set them.
        if (info.isHasBattery() && info.isPowerSupply()) {
            mBinding.includedItem.batteryCharingIv.setVisibility(View.VISIBLE);
            mBatteryView.setVisibility(View.VISIBLE);
            mBatteryView.setCharging(true);
            mBatteryView.setPower(80);
        } else if (info.isHasBattery()) {
            mBinding.includedItem.batteryCharingIv.setVisibility(View.GONE);
            mBatteryView.setCharging(false);
            mBatteryView.setPower(info.getPowerLevel());
            mBatteryView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开启直连功能
     *
     * @return true 已可观看或正在直连 false 刚开始直连
     */
    private boolean startApDirect() {
        // Any watchable or pending session makes this a no-op that lets the caller proceed.
        if (canWatch || isStartDirect) {
            return true;
        }
        // The flag is set before the delay so a second call within the second returns true instead
        // of queueing another check.
        isStartDirect = true;
        progressDialogs();

        // 判断当前连接的Wi-Fi的名称是否包含-AP，是则开启直连,否则显示错误
        handler.postDelayed(() -> {
            if (mAlertDialog != null && mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
            CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(this);
            // Reads as: not yet watchable and on an "-AP" network, then start; if canWatch became
            // true meanwhile, nothing happens and the flag stays set.
            if (!(canWatch || !currentWifiInfo.getSsid().contains("-AP"))) {
                ZJLog.i(TAG, "APDirect-1. startApDirect 当前网络ssid包含-AP isConnected = " + currentWifiInfo.isConnected());
                isStartDirect = true;
                initData();
            } else if (!currentWifiInfo.getSsid().contains("-AP")) {
                // No attempt was started, so the next click or network change may try again.
                isStartDirect = false;
                KdToast.showToast(R.string.ap_hotspot_direct_disconnected);
            }
        }, 1000);

        return false;
    }

    private void startConnectDevice() {
        // A group id already resolved by createGroupId is kept.
        if (TextUtils.isEmpty(groupId)) {
            groupId = DeviceManager.lastDeviceId;
        }
        ZJLog.i(TAG, "APDirect-2. startConnectDevice groupId = " + groupId);
        // The SDK network type is switched to wired before the direct session starts.
        ZJViewerSdk.getInstance().setNetwrokType(NetWorkTypeEnum.WIRED.intValue());
        // Computed once here and captured by the time-zone callback, so the sync decision uses the
        // Wi-Fi state at connect time.
        boolean checkIsCurrentWifiHasPassword = checkIsCurrentWifiHasPassword(this);
        ZJLog.i(TAG, "APDirect-3_1. setNetWorkType(2) + startDirect()开启计时器传输当前网络的ip地址");
        // Starts the 30-second timeout that only the success callback, pause or destroy cancels.
        delayShowCloseDataFlowTipDialog();
        apAddDeviceInstance = ApAddDeviceManage.Companion.getInstance();
        apAddDeviceInstance.startApDirect(groupId, new DirectSuccessListener() {
            @Override
            public void onDirectSuccess(@NotNull String deviceId) {
                // The first success cancels the timeout so the exception dialog does not appear
                // over a working session.
                stopDelayShowCloseDialog();
                CloudEventManager.getInstance(ApDirectDeviceActivityEx.this).loadLocalImages(deviceId);
                // Without a "device_type" extra the type comes from the SDK: a picture doorbell
                // becomes "smart_doorbell", anything else "camera_device".
                if (TextUtils.isEmpty(deviceType)) {
                    DeviceTypeEnum deviceTypeEnum = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType();
                    if (DeviceTypeEnum.PICTURE_DOORBELL == deviceTypeEnum) {
                        deviceType = "smart_doorbell";
                    } else {
                        deviceType = "camera_device";
                    }
                }
                //直连成功之后操作数据库
                ThreadPoolManager.Companion.getInstance().getExecutor().execute(() -> {
                    // Inserts a row only when none exists for this device and SSID, so repeated
                    // successes do not duplicate it; mSsid is read when the task runs.
                    List<ApDirectConnectBean> connectList = LitePal.where("deviceId = ? and deviceSSID = ?", deviceId, mSsid).find(ApDirectConnectBean.class);
                    if (connectList == null || connectList.isEmpty()) {
                        ApDirectConnectBean apDirectDevice = new ApDirectConnectBean();
                        apDirectDevice.setDeviceId(deviceId);
                        apDirectDevice.setDeviceSSID(mSsid);
                        apDirectDevice.save();
                    }
                });
                // Setting the id here opens the click gate in onClick for message, settings and
                // config actions.
                mDeviceId = deviceId;
                batteryViewVisible();
                showVideoBottomBar();
                connectDeviceSuccess();
                ZJLog.i(TAG, "APDirect-4_1. deviceStatus通知返回成功 onDirectSuccess deviceId = " + deviceId + " deviceType = " + deviceType);
                ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getZoneAndTime(new IGetTimeZoneCallback() {
                    @Override
                    public void onError(int errorCode) {
                        ZJLog.d("ApDirectDeviceActivityEx1", "errorCode = " + errorCode);
                    }

                    @Override
                    public void onSuccess(boolean dstStatus, String deviceTime, int timeZoneOffsetHour, String timeZoneOffset, String timeZoneName) {
                        if (TextUtils.isEmpty(deviceTime)) {
                            return;
                        }
                        // Both times are compared as minute-precision strings; equal strings end
                        // here, while an empty conversion result falls through to the dialog
                        // logic.
                        String newDeviceTime = DateUtil2.convertDateFormat(deviceTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
                        String newAppTime = DateUtil2.getCurrentTime("yyyy-MM-dd HH:mm");
                        apPassWdAbility = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo().getApPassWdAbility();
                        if (!TextUtils.isEmpty(newDeviceTime) && newDeviceTime.equals(newAppTime)) {
                            return;
                        }
                        // Devices without password ability 1 are always offered a time sync; those
                        // with it are offered one only when the Wi-Fi was locked at connect time.
                        if (apPassWdAbility != 1) {
                            openSyncTimeDialog();
                            return;
                        }

                        if (checkIsCurrentWifiHasPassword) {
                            openSyncTimeDialog();
                        }
                    }
                });
            }

            @Override
            public void onError(int errorCode) {
                ZJLog.d("ApDirectDeviceActivityEx2", "errorCode = " + errorCode);
                // Only the progress dialog closes; isStartDirect stays true, so no new attempt
                // starts until onPause or the timeout dialog's OK clears it.
                runOnUiThread(() -> {
                    dismissDialog();
                });
            }
        });
    }

    private void connectDeviceSuccess() {
        // The early return keeps a repeat success from rebuilding the view once the session is
        // watchable.
        if (canWatch) {
            return;
        }
        // The two-second delay runs on the main handler, so onPause can still cancel it.
        handler.postDelayed(() -> {
            dismissDialog();
            canWatch = true;
            DeviceConfigCache.getInstance().createDeviceConfig(mDeviceId);
            deviceName = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo().getDeviceName();
            refreshView();
        }, 2_000);

    }

    private void addFail(String alert) {
        dismissDialog();
        // A finishing activity gets no alert, since the dialog would attach to a closing window.
        if (isFinishing()) {
            return;
        }
        ConfirmDialogHelper.getInstance().showConfirmDialogOnUiThread(ApDirectDeviceActivityEx.this, R.string.alert_title, alert,
                () -> {
                });
    }

    private void createGroupId(Runnable successAction) {
        // Resolution order: existing field, then the default group from the config cache, then a
        // new group created through the SDK with an empty name.
        if (!TextUtils.isEmpty(groupId)) {
            if (successAction != null) {
                successAction.run();
            }
            return;
        }
        groupId = DeviceConfigCache.getInstance().findDefaultGroupId();
        if (!TextUtils.isEmpty(groupId)) {
            if (successAction != null) {
                successAction.run();
            }
            return;
        }
        ZJViewerSdk.getInstance().getGroupManagerInstance()
                .createGroup("", null, new ICreateGroupCallback() {

                    @Override
                    public void onSuccess(String groupId, String sharedGroupId) {
                        // Qualified with the activity because the callback parameter shadows the
                        // field.
                        ApDirectDeviceActivityEx.this.groupId = groupId;
                        if (successAction != null) {
                            successAction.run();
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        ZJLog.d("captureAddDevice1", "errorCode = " + errorCode);
                        // On failure the success action never runs and the user sees the
                        // add-failed alert.
                        addFail(getString(R.string.add_failed_tips));
                    }

                });
    }

    private void gotoCardCloudPlayback() {
        Intent intent = new Intent();
        intent.setClass(ApDirectDeviceActivityEx.this, TimerLineActivity.class);
        // The group id is mapped through DeviceManager, and "time_line_mode" is sent as 1003.
        intent.putExtra("groupId",
                DeviceManager.getInstance().getDeviceGroupId(groupId));
        intent.putExtra("deviceId", mDeviceId);
        intent.putExtra("device_name",
                DeviceManager.getInstance().getDeviceName2(mDeviceId));
        intent.putExtra("time_line_mode",
                1003);
        intent.putExtra("isfisheyecamera",
                DeviceManager.getInstance().isPanoramicLens(mDeviceId));
        intent.putExtra("ap_mode", true);
        startActivity(intent);
    }

    private void clickSDCard() {
        progressDialogs();
        ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId)
                .getTFCardInfo(new IGetTFCardInfoCallback() {

                    @Override
                    public void onSuccess(int total, int count, int remain) {
                        dismissDialog();
                        // A count of zero and an error both lead to the card-not-found toast;
                        // otherwise the timeline page opens.
                        if (count == 0) {
                            showFaildToast(R.string.warnning_sd_card_not_found);
                        } else {
                            gotoCardCloudPlayback();
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        dismissDialog();
                        showFaildToast(R.string.warnning_sd_card_not_found);
                    }
                });
    }

    private void delayShowCloseDataFlowTipDialog() {
        ZJLog.i(TAG, "APDirect-3_2. 开启30秒延迟，如果失败，显示关闭数据流量弹窗");
        // Cancelling first keeps at most one timeout pending.
        stopDelayShowCloseDialog();
        showCloseDisposable = AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            ZJLog.i(TAG, "APDirect-4_2. 等待了30秒还没有 deviceStatus的通知 显示关闭数据流量弹窗");
            // The worker fires even while the activity is closing, so a finishing or destroyed
            // page is skipped.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            dismissDialog();
            // The exception view is inflated once; later timeouts only re-show the hidden dialog.
            if (dialogUtil == null) {
                dialogUtil = DialogHelper.getInstance();
                final View mContentView = LayoutInflater.from(this).inflate(R.layout.device_direct_exception_layout, null);
                mAlertDialog = dialogUtil.showCustomView(this, mContentView);
                mContentView.findViewById(R.id.ok_btn).setOnClickListener(v -> {
                    // OK clears the pending flag so the next click, resume or Wi-Fi change can
                    // start a new attempt.
                    isStartDirect = false;
                    mAlertDialog.dismiss();
                    dismissDialog();
                });
            } else if (!dialogUtil.isShowing()) {
                dialogUtil.showHiddenDialogs();
            }
        }, 30L, TimeUnit.SECONDS);
    }

    private void stopDelayShowCloseDialog() {
        if (showCloseDisposable != null && !showCloseDisposable.isDisposed()) {
            showCloseDisposable.dispose();
            // Nulled after disposing so a later call sees no timer.
            showCloseDisposable = null;
        }
    }

    //获取移动网络的状态
    public boolean getMobileDataState(Context context) {
        TelephonyManager telephonyService = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // TelephonyManager's "getDataEnabled" is looked up reflectively; a missing method or
            // failed call falls through to false.
            Method getMobileDataEnabledMethod = telephonyService.getClass().getDeclaredMethod("getDataEnabled");
            if (null != getMobileDataEnabledMethod) {
                return (Boolean) getMobileDataEnabledMethod.invoke(telephonyService);
            }
        } catch (Exception ex) {
            new StringBuilder().append("Error getting").append(ex instanceof InvocationTargetException ? ((InvocationTargetException) ex).getTargetException() : ex).append(telephonyService);
        }
        return false;
    }


    private void openSyncTimeDialog() {
        ConfirmDialogHelper.getInstance().showConfirmDialogOnUiThread(this, R.string.alert_title, getString(R.string.ap_mode_sync_time_tips), () -> {
            // Sends the phone's current time and the raw UTC offset in seconds, e.g. UTC+8 gives
            // 28,800,000 ms / 1000 = 28,800; the raw offset ignores daylight saving, and the call
            // is made once with false and once with true.
            ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).setZoneAndTime(false, DateUtil2.getCurrentDateTime(), TimeZone.getDefault().getRawOffset() / 1000, 0, null);
            ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).setZoneAndTime(true, DateUtil2.getCurrentDateTime(), TimeZone.getDefault().getRawOffset() / 1000, 0, null);
        });
    }

    private void userCancel() {
        // The hotspot is released first, then the main page is opened and this one finishes.
        disConnectWiFi();
        backToMainActivity();
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default back action is replaced by
        // startLauncher.
        startLauncher();
    }
}
