/*
 * Shows the waiting screen while a camera is added in AP direct mode: it passes the Wi-Fi name and
 * password from the launching intent to ApAddDeviceManage and reacts to its callbacks. onCreate
 * registers a connectivity receiver and binds the views. initData then reads the extras, arms a
 * 90-second timeout, starts a 20-second staged progress timer and begins the add. After the
 * request is handed off, the receiver tries to rejoin the before_ssid network the first time the
 * phone reports another network. Success opens the naming screen, while errors, timeout and
 * devices bound to another account show the failure group.
 */
package com.torrelia.care.viewer.add.ap.direct;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.callback.IRefreshVcardCallback;
import com.torrelia.care.view.HorizontalProgressBar;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.AddDeviceLearnMoreActivity;
import com.torrelia.care.viewer.add.OtherWayAddDeviceActivity;
import com.torrelia.care.viewer.add.wifi.WifiConnectHelper;
import com.torrelia.care.viewer.addDevice.dialog.DeviceDialogHelper;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.addDevice.ApAddDeviceManage;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.StatisticsManager;
import com.evlevio.smarthome.viewer.api.addDevice.wifi.CurrentWifiInfo;
import com.torrelia.framwork.utiles.StatusBarUtil;
import com.torrelia.framwork.utiles.WifiHelper;
import com.torrelia.hubiotmodule.camera_device.setting.name.DeviceAdditionNamingActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ui.listener.DialogCallback;
import ui.listener.AddDeviceCallback;
import ui.listener.DialogActionListener;

/**
 * 直连
 */
public class ApDirectWaitingActivity extends BaseActivity {

    /**
     * Filled from the intent extras in initData, so they are null until then; mSSID and mPwd go to
     * startConfig, and an empty mSSID fails the add at once.
     */
    private String mDeviceId;
    private String mGroupId;
    private String mSSID;
    private String mPwd;
    /**
     * Network the phone used before setup (extra "before_ssid"); the receiver rejoins it when the
     * phone lands on a network whose name does not contain this value.
     */
    private String mBefSSID;
    private HorizontalProgressBar progressBar;
    private TextView percentage_text_tv;
    private RelativeLayout linear;
    private TextView select_other_tv;
    private Button retry_btn;
    private ImageView search_wifi_iv;
    private Group connect_failed_group;
    private TextView wait_desc_tv;

    /**
     * startTime is stamped in onCreate; endTime is stamped again at each success or failure
     * outcome.
     */
    private long endTime;
    private long startTime;
    private TextView progressPercentage;
    /**
     * Gates the receiver. It stays false until addDeviceByAP hands off the request and is cleared
     * after the first reconnect attempt, so the receiver acts at most once per add.
     */
    private boolean listenBroadcast;
    /**
     * Bound to the main looper, so TimeoutRunnable runs on the UI thread and may change views in
     * showFailView.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    BroadcastReceiver receiver = new BroadcastReceiver() {

        //监听网络切换，切换后重新连接之前的wifi
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive before the add starts, or after a reconnect was already
            // tried, are ignored.
            if (!listenBroadcast) {
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(ApDirectWaitingActivity.this);
                    ZJLog.e(TAG, "onReceive: currentWifiInfo:" + currentWifiInfo.toString());
                    String ssid = currentWifiInfo.getSsid();
                    if (currentWifiInfo.isConnected()) {
                        // Uses contains rather than equals, so a reported name such as "\"Home\""
                        // still counts as the network Home and does not trigger a reconnect.
                        if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(mBefSSID) && !ssid.contains(mBefSSID)) {
                            // Cleared before connecting, because the switch itself fires more
                            // connectivity broadcasts that would otherwise start further attempts.
                            listenBroadcast = false;
                            ZJLog.i(TAG, "connectSpecificWifi ssid:" + mBefSSID);
                            connectSpecificWifi(mBefSSID);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Looks up the first scan result whose SSID equals ssid exactly. If no result matches, or the
     * Wi-Fi service is missing, nothing is attempted.
     */
    private void connectSpecificWifi(String ssid) {
        WifiManager wifiManger = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManger == null) {
            return;
        }
        List<ScanResult> currentWifiList = new WifiHelper(this).getScanResults();
        for (ScanResult scanResult : currentWifiList) {
            if (scanResult.SSID.equals(ssid)) {

                // A saved configuration for this network decides the path: reuse it if present,
                // otherwise create a new network entry.
                WifiConfiguration config = WifiConnectHelper.getWifiConfiguration(wifiManger, scanResult,
                        WifiConnectHelper.WifiSecurityType.getSecurity(scanResult));

                if (config == null) {
                    // Reads the secure setting with a fallback of 10 and hands it unchanged to
                    // connectToNewNetwork.
                    int preNoOfNWKept = Settings.Secure.getInt(getContentResolver(), "wifi_num_open_networks_kept", 10);
                    boolean result = WifiConnectHelper.connectToNewNetwork(this, wifiManger, scanResult, null, preNoOfNWKept);
                    ZJLog.i(TAG, "connectSpecificWifi result:" + result);
                } else {
                    boolean result = WifiConnectHelper.connectToConfiguredNetwork(this, wifiManger, config, true);
                    ZJLog.i(TAG, "connectSpecificWifi config:" + config + ",result:" + result);
                }
                break;
            }
        }
    }

    /**
     * Posted with a 90000 ms delay in initData. Each outcome path removes it, so it only fires
     * when no callback ends the add within 90 seconds.
     */
    Runnable TimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            ZJLog.e(TAG, "add device time out!");
            showFailView();
        }
    };
    /**
     * Runs 20 one-second ticks that move the bar in fixed steps. It never passes 90%, because the
     * end of the add is shown by leaving the screen or by the failure view.
     */
    CountDownTimer timerProgress = new CountDownTimer(20 * 1000, 1 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Turns the remaining time into an elapsed-second count. For example, 19000 ms left
            // gives 21 - 19 = 2, which sets 10%, and about 1000 ms left gives 20, which sets 90%.
            // Seconds not listed keep the previous value.
            long totalNum = 21 - millisUntilFinished / 1000;
            if (totalNum == 2) {
                progressBar.setProgress(10);
                progressPercentage.setText("10%");
            } else if (totalNum == 4) {
                progressBar.setProgress(25);
                progressPercentage.setText("25%");
            } else if (totalNum == 8) {
                progressBar.setProgress(45);
                progressPercentage.setText("45%");
            } else if (totalNum == 10) {
                progressBar.setProgress(55);
                progressPercentage.setText("55%");
            } else if (totalNum == 13) {
                progressBar.setProgress(60);
                progressPercentage.setText("60%");
            } else if (totalNum == 16) {
                progressBar.setProgress(75);
                progressPercentage.setText("75%");
            } else if (totalNum == 17) {
                progressBar.setProgress(80);
                progressPercentage.setText("80%");
            } else if (totalNum == 20) {
                progressBar.setProgress(90);
                progressPercentage.setText("90%");

            }
        }

        @Override
        public void onFinish() {
            // Sets 90% again in case the last tick's rounding skipped the totalNum == 20 step.
            progressBar.setProgress(90);
            progressPercentage.setText("90%");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered before the views exist, but it does nothing until
        // listenBroadcast is set, after initView and initData have run.
        setContentView(false, R.layout.ap_setting_watting);
        startTime = System.currentTimeMillis();
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        setTitleContent(R.string.client_ap_setting_connect_ipc_loading_title);
        StatusBarUtil.setLightStatusBar(this, true);
        // initView must run before initData, because initData and addDeviceByAP use progressBar,
        // percentage_text_tv and search_wifi_iv.
        initView();
        initData();
    }

    private void initData() {
        mDeviceId = getIntent().getStringExtra("deviceId");
        mGroupId = getIntent().getStringExtra("groupId");
        mSSID = getIntent().getStringExtra("ssid");
        mPwd = getIntent().getStringExtra("wifi_pwd");
        mBefSSID = getIntent().getStringExtra("before_ssid");
        // Arms the overall 90-second limit before starting the add, so even a callback that never
        // arrives ends in the failure view.
        mMainHandler.postDelayed(TimeoutRunnable, 90000);
        progressBar.startAnim(800L);
        timerProgress.start();
        addDeviceByAP();

    }

    /**
     * Starts the AP-mode add through ApAddDeviceManage. Every callback outcome ends in leaving
     * the screen or showing the failure view.
     */
    private void addDeviceByAP() {
        ZJLog.e(TAG, "addDeviceByAP");
        percentage_text_tv.setText(R.string.phone_waits_camera_network);
        search_wifi_iv.setBackgroundResource(R.drawable.connect04);
        // Without a target network name the add cannot start, so the failure path runs and the
        // receiver is never enabled.
        if (TextUtils.isEmpty(mSSID)) {
            addDeviceByApFail();
            return;
        }
        ApAddDeviceManage.Companion.getInstance().startConfig(mSSID, mPwd, new AddDeviceCallback() {
            @Override
            public void addDeviceSuccess(@NotNull String deviceId) {
                if (ApDirectWaitingActivity.this == null || ApDirectWaitingActivity.this != null && ApDirectWaitingActivity.this.isFinishing()) {
                    return;
                }
                // Drops any cached entry for this id, so the newly added device is loaded fresh.
                DeviceManager.getInstance().removeDeviceCache(deviceId);
                StatisticsManager.onEvent(ApDirectWaitingActivity.this, "AP", "成功");
                // Cancels the timeout so it cannot show the failure view after the screen has
                // already moved to naming.
                mMainHandler.removeCallbacks(TimeoutRunnable);
                endTime = System.currentTimeMillis();
                long time = endTime - startTime;
                // Clears the shared DeviceManager.lastDeviceId before the naming screen opens with
                // this deviceId and the add flag.
                DeviceManager.lastDeviceId = "";
                Intent device_naming_intent = new Intent(ApDirectWaitingActivity.this,
                        DeviceAdditionNamingActivity.class).putExtra("deviceId", deviceId);
                device_naming_intent.putExtra("intent_is_add_device", true);
                startActivity(device_naming_intent);
                showToast(R.string.add_success_tips);
                finish();
            }

            @Override
            public void onAddedByOther(@NotNull String deviceId, @NotNull String userId) {
                // Tries to fetch fresh card info for the owning user. On error it falls back to
                // the locally shared card, and both paths reach getOtherAccount.
                ZJViewerSdk.getInstance().getUserInstance().refreshUserVCardInfo(userId, new IRefreshVcardCallback() {
                    @Override
                    public void onError(int errCode) {
                        UserVCardBean userVCardBean = ZJViewerSdk.getInstance().getUserInstance().getShareUserVCardInfo(userId);
                        getOtherAccount(userVCardBean);
                    }

                    @Override
                    public void onGetUserVcardInfo(UserVCardBean userVCardBean) {
                        getOtherAccount(userVCardBean);
                    }
                });
            }

            @Override
            public void onAddedBySelf(@NotNull String userId, @NotNull String category) {
                // The device already belongs to this user. Confirming returns to the main screen,
                // and cancelling leaves the waiting screen as it is.
                DeviceDialogHelper.Companion.getInstance().showMessageDialog(ApDirectWaitingActivity.this, R.string.add_device_failed_already_added_tips, new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        backToMainActivity();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onError(int errorCode) {
                ApDirectWaitingActivity.this.addDeviceByApFail();
            }
        });
        // Set once the add request is handed off, so the receiver then rejoins mBefSSID.
        listenBroadcast = true;
    }

    /**
     * Builds the account hint shown in the added-by-other dialog. A mobile number is preferred,
     * then an email, then a nickname, and mobile keeps "" when the card is null or every field is
     * empty.
     */
    private void getOtherAccount(UserVCardBean userVCardBean) {
        String mobile = "";
        if (userVCardBean != null) {
            mobile = userVCardBean.getMobile();
            if (TextUtils.isEmpty(mobile)) {
                mobile = userVCardBean.getEmail();
            } else {
                // Masks the middle four digits of an 11-digit run, for example 12345678901 becomes
                // 123****8901. A value without such a run is left unchanged.
                mobile = mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }
            if (!TextUtils.isEmpty(mobile)) {
                // The raw account value is stored for AddDeviceLearnMoreActivity before it is
                // wrapped in the prompt format.
                AddDeviceLearnMoreActivity.setOtherAccount(mobile);
                mobile = String.format(getString(R.string.account_prompt_num), mobile);
            }
            // Only reached with an empty value when both mobile and email were empty, so the
            // nickname is used with the third-party prompt.
            if (TextUtils.isEmpty(mobile)) {
                mobile = userVCardBean.getNickName();
                if (!TextUtils.isEmpty(mobile)) {
                    AddDeviceLearnMoreActivity.setOtherAccount(mobile);
                    mobile = String.format(getString(R.string.account_prompt_third_party), mobile);
                }
            }
        }
        // Confirming opens the learn-more screen without finishing this one, while cancelling
        // returns to the main screen.
        DeviceDialogHelper.Companion.getInstance().showAddedByOtherDialog(this, mobile, new DialogCallback() {
            @Override
            public void onConfirm(String account) {
                Intent intent = new Intent(ApDirectWaitingActivity.this, AddDeviceLearnMoreActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {
                backToMainActivity();
            }
        });
        // Records the failure and stops the timeout like addDeviceByApFail, so the failure view
        // behind the dialog is not shown a second time by the timer.
        StatisticsManager.onEvent(this, "AP", "失败");
        mMainHandler.removeCallbacks(TimeoutRunnable);
        endTime = System.currentTimeMillis();
        showFailView();
    }

    /**
     * Shared failure path for an empty SSID and SDK errors: logs the event, stops the timeout,
     * stamps endTime and shows the failure view.
     */
    private void addDeviceByApFail() {
        StatisticsManager.onEvent(this, "AP", "失败");
        mMainHandler.removeCallbacks(TimeoutRunnable);
        endTime = System.currentTimeMillis();
        showFailView();
    }

    private void initView() {
        percentage_text_tv = findViewById(R.id.percentage_text_tv);
        progressBar = (HorizontalProgressBar) findViewById(R.id.progressBar);
        progressPercentage = (TextView) findViewById(R.id.progress_percentage);
        linear = (RelativeLayout) findViewById(R.id.linear);
        linear.setVisibility(View.VISIBLE);
        percentage_text_tv.setVisibility(View.VISIBLE);
        select_other_tv = (TextView) findViewById(R.id.select_other_tv);
        // The label gets a trailing ">" appended in code rather than in the string resource.
        select_other_tv.setText(getString(R.string.select_other_way_add_label) + ">");
        retry_btn = (Button) findViewById(R.id.retry_btn);
        // option_layout is looked up without a cast and may be absent from this layout, so it is
        // hidden only when found.
        if (findViewById(R.id.option_layout) != null) {
            findViewById(R.id.option_layout).setVisibility(View.INVISIBLE);
        }
        connect_failed_group = (Group) findViewById(R.id.connect_failed_group);
        wait_desc_tv = (TextView) findViewById(R.id.wait_desc_tv);
        search_wifi_iv = (ImageView) findViewById(R.id.search_wifi_iv);
        search_wifi_iv.setBackgroundResource(R.drawable.connect01);
        percentage_text_tv.setText(R.string.camera_search_in);
        retry_btn.setOnClickListener(this);
    }

    /**
     * Public with a View parameter, the shape used by a layout onClick attribute; it opens the
     * other-ways screen without finishing this one.
     */
    public void selectOtherWay(View view) {
        startActivity(new Intent(this, OtherWayAddDeviceActivity.class));
    }

    /**
     * Hides the search icon, description, progress block and status text, then shows the failure
     * group, which holds the retry button.
     */
    private void showFailView() {
        search_wifi_iv.setVisibility(View.GONE);
        wait_desc_tv.setVisibility(View.GONE);
        linear.setVisibility(View.GONE);
        percentage_text_tv.setVisibility(View.GONE);
        connect_failed_group.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressBar != null) {
            progressBar.stopAnim();
        }
        // Each delayed and repeating job is cancelled here, so the timeout and timer cannot touch
        // views after destroy, and the activator is stopped if the add is still running.
        mMainHandler.removeCallbacks(TimeoutRunnable);
        timerProgress.cancel();
        unregisterReceiver(receiver);
        ApAddDeviceManage.Companion.getInstance().stopActivator();
    }

    /**
     * Used by both the back key and the back button, so each path returns to the main screen and
     * then finishes this activity.
     */
    private void userCancel() {
        backToMainActivity();
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.userCancel();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            this.userCancel();
        } else if (id == R.id.retry_btn) {//重新配网
            // Retry does not restart the add here; it opens ApDirectResetActivity and finishes
            // this screen, which runs onDestroy and stops the current activator.
            startActivity(new Intent(this, ApDirectResetActivity.class));
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPageEnd and onPageStart are paired across onPause and onResume, so the statistics page
        // time covers only the foreground periods.
        StatisticsManager.onPageEnd(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onPageStart(this);
    }
}
