/*
 * Adds a camera over its own access point while showing a waiting screen. It joins the phone to
 * the hotspot passed in, then polls every second until the phone is on a network whose SSID
 * contains "-AP". When a CANUSE state event arrives for mDeviceId, it checks the device's Wi-Fi
 * list for mSsid, asking the user first if mSsid is absent, and then passes mSsid and mPwd to
 * ApAddDeviceManage.startConfig. Success opens the naming screen; a config error or the 90-second
 * handler timeout shows the failure view. A 20-second countdown drives the progress bar to 90%,
 * and a connectivity receiver, armed once configuration starts, steers the phone back to mSsid.
 */
package com.torrelia.care.viewer.add.ap;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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
import com.evlevio.smarthome.viewer.bean.config.WiFiBean;
import com.evlevio.smarthome.viewer.callback.IGetWiFiListCallback;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.torrelia.care.view.HorizontalProgressBar;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.OtherWayAddDeviceActivity;
import com.torrelia.care.viewer.add.ap.direct.ApDirectResetActivity;
import com.torrelia.care.viewer.add.wifi.WifiConnectHelper;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.addDevice.ApAddDeviceManage;
import com.torrelia.framwork.bean.DeviceStateEvent;
import com.torrelia.framwork.manager.PageTracker;
import com.hm.base.utils.AppUtils;
import com.evlevio.smarthome.viewer.api.addDevice.wifi.CurrentWifiInfo;
import com.torrelia.framwork.utiles.WifiHelper;
import com.torrelia.hubiotmodule.camera_device.setting.name.DeviceAdditionNamingActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.listener.ValueCallback;
import ui.listener.AddDeviceCallback;
import util.holder.PageTrack;

@PageTrack
public class ApAddWaitingActivityEx extends BaseActivity {
    private TextView percentage_text_tv;
    private HorizontalProgressBar progressBar;
    private TextView progressPercentage;
    private WifiManager wifiManager;
    private String mSsid;
    private String mPwd;
    private String mGroupId;
    private String mDeviceId;
    private TextView wait_desc_tv;
    private TextView select_other_tv;
    private Group connect_failed_group;
    private Button retry_btn;
    private ImageView search_wifi_iv;
    /**
     * Set when the config callback reports success or error; startTime is set in onCreate.
     */
    private long endTime;
    private long startTime;
    /**
     * Stays false until addDeviceByAP starts configuration, so connectivity broadcasts received
     * earlier are ignored.
     */
    private boolean listenBroadcast;
    private String mGateIp;
    /**
     * Read from the "selected_ap" extra; initData calls toString on it, so launching without that
     * extra throws.
     */
    private ScanResult mScanResult;
    /**
     * Counts connectHotpot attempts; connectAP retries only while it is below 10.
     */
    private int count;
    /**
     * Chooses which screen the retry button opens.
     */
    private boolean isConfigSettingWifi;
    private RelativeLayout linear;
    /**
     * The one-second Wi-Fi polling subscription; it is disposed on an "-AP" match, in
     * showFailView, in userCancel and in onDestroy.
     */
    private Disposable curWifiDispos;
    /**
     * A java.util.Timer accepts no new tasks once cancelled, so each cancel call on it is final
     * for this activity.
     */
    private Timer timer = new Timer();
    /**
     * Carries the connectAP retries and the timeout; onDestroy removes everything still posted to
     * it.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Cleared by getWifiList, so only the first matching CANUSE event starts the Wi-Fi list check.
     */
    private boolean listenDeviceState = true;
    private boolean isAddDeviceEvent = true;
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered in initData but does nothing until addDeviceByAP sets
            // listenBroadcast.
            if (!listenBroadcast) return;
            String bordCastAction = intent.getAction();
            if (bordCastAction == null) return;
            if (bordCastAction.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(ApAddWaitingActivityEx.this);
                ZJLog.e(TAG, "onReceive: currentWifiInfo:" + currentWifiInfo.toString());
                String ssid = currentWifiInfo.getSsid();
                // Example: with mSsid "Home", joining "Home-5G" does nothing because it contains
                // "Home", while joining "Cam-AP" triggers a reconnect to "Home".
                if (currentWifiInfo.isConnected() && !TextUtils.isEmpty(ssid) && !ssid.contains(mSsid)) {
                    // Cleared before reconnecting, so the broadcasts caused by the reconnect
                    // itself do not start another attempt.
                    listenBroadcast = false;
                    connectSpecificWifi();
                }
            }
        }
    };

    /**
     * Posted with a 90-second delay in initData; the success and error callbacks remove it, so it
     * fires only if neither arrives in time.
     */
    Runnable TimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            ZJLog.e(TAG, "add device time out!");
            // 至关重要的消息没有收到情况下的回调
            showFailView();
        }
    };

    /**
     * Once startConnectDevice schedules it, it runs every 2 seconds on the timer's own thread and
     * only logs the current Wi-Fi state.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            ZJLog.i(TAG, "--connectDeviceByAP--");
            CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(ApAddWaitingActivityEx.this);
            ZJLog.i(TAG, "connectDeviceByAP getCurWifiInfo: " + currentWifiInfo.toString());
        }
    };

    /**
     * Ticks once a second for 20 seconds; down is roughly the elapsed second plus one. Integer
     * division truncates, so 19,000 ms left gives 21 - 19 = 2 and 10%, but 18,950 ms left gives 21
     * - 18 = 3, which matches no branch. Seconds not listed leave the bar where it was.
     */
    CountDownTimer timerProgress = new CountDownTimer(20000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            long down = 21 - (millisUntilFinished / 1000);
            if (down==2) {
                progressBar.setProgress(10);
                progressPercentage.setText("10%");
            } else if (down==4) {
                progressBar.setProgress(25);
                progressPercentage.setText("25%");
            } else if (down==8) {
                progressBar.setProgress(45);
                progressPercentage.setText("45%");
            } else if (down==10) {
                progressBar.setProgress(55);
                progressPercentage.setText("55%");
            } else if (down==13) {
                progressBar.setProgress(60);
                progressPercentage.setText("60%");
            } else if (down==16) {
                progressBar.setProgress(75);
                progressPercentage.setText("75%");
            } else if (down==17) {
                progressBar.setProgress(80);
                progressPercentage.setText("80%");
            } else if (down==20) {
                progressBar.setProgress(90);
                progressPercentage.setText("90%");
            }
        }

        @Override
        public void onFinish() {
            // The bar is held at 90% when the countdown ends and stays there until the screen
            // changes.
            progressBar.setProgress(90);
            progressPercentage.setText("90%");
        }
    };

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    /**
     * Bound to select_other_tv in initView.
     */
    public void selectOtherWay(View view) {
        startActivity(new Intent(this, OtherWayAddDeviceActivity.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the polling subscription and the timer are still
        // stopped and the main screen is opened.
        userCancel();
    }

    /**
     * Joins the hotspot in mScanResult, retrying once a second. Either when an attempt succeeds or
     * when the tenth attempt fails, it moves on to polling the current Wi-Fi state.
     */
    private void connectAP() {
        if (wifiManager == null) {
            return;
        }
        //开始连接
        count++;
        boolean result = connectHotpot();
        ZJLog.i(TAG, "connectHotpot result:" + result + ",count:" + count);
        if (!result && count < 10) {
            mMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connectAP();
                }
            }, 1000);
        } else {
            curWifiDispos = Observable.interval(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(ApAddWaitingActivityEx.this);
                    ZJLog.i(TAG, "connectAP getCurWifiInfo: " + currentWifiInfo.toString());
                    // Only an SSID containing "-AP" counts as the camera hotspot; the subscription
                    // is disposed on the first match so startConnectDevice runs once.
                    if (currentWifiInfo.isConnected() && currentWifiInfo.getSsid().contains("-AP")) {
                        curWifiDispos.dispose();
                        mGateIp = currentWifiInfo.getGateIp();
                        if(mGateIp.equals("0.0.0.0")){
                            mGateIp = "192.168.66.1";
                        }
                        startConnectDevice();
                    }
                }
            });
        }
    }

    /**
     * Reuses a saved configuration for the hotspot if one exists; otherwise it adds a new network
     * limited by the system's count of open networks kept, which defaults to 10.
     */
    private boolean connectHotpot() {
        boolean result;
        String capabilities = WifiConnectHelper.WifiSecurityType.getSecurity(mScanResult);
        WifiConfiguration config = WifiConnectHelper.getWifiConfiguration(wifiManager, mScanResult, capabilities);
        if (config == null) {
            int maxAllowedNumOfNetworks = Settings.Secure.getInt(getContentResolver(), Settings.Global.WIFI_NUM_OPEN_NETWORKS_KEPT, 10);
            result = WifiConnectHelper.connectToNewNetwork(this, wifiManager, mScanResult, null, maxAllowedNumOfNetworks);
            ZJLog.i(TAG, "connectToNewNetwork result:" + result);
        } else {
            result = WifiConnectHelper.connectToConfiguredNetwork(this, wifiManager, config, true);
            ZJLog.i(TAG, "connectToConfiguredNetwork config:" + config + ",result:" + result);
        }
        return result;
    }

    /**
     * Looks through the last scan results for an exact SSID match with mSsid and joins the first
     * match, the same way connectHotpot does. If no result matches, nothing happens. conResult is
     * only logged.
     */
    private void connectSpecificWifi() {
        WifiHelper wifiHelper = new WifiHelper(this);
        List<ScanResult> scanResultList = wifiHelper.getScanResults();
        for (ScanResult scanResult : scanResultList) {
            // Exact equality here, while the receiver tests with contains.
            if (scanResult.SSID.equals(mSsid)) {
                boolean conResult;
                String capabilities = WifiConnectHelper.WifiSecurityType.getSecurity(scanResult);
                WifiConfiguration config = WifiConnectHelper.getWifiConfiguration(wifiManager, scanResult, capabilities);
                if (config == null) {
                    int maxAllowedNumOfNetworks = Settings.Secure.getInt(getContentResolver(), Settings.Global.WIFI_NUM_OPEN_NETWORKS_KEPT, 10);
                    conResult = WifiConnectHelper.connectToNewNetwork(this, wifiManager, scanResult, null, maxAllowedNumOfNetworks);
                    ZJLog.i(TAG, "connectSpecificWifi result:" + conResult);
                } else {
                    conResult = WifiConnectHelper.connectToConfiguredNetwork(this, wifiManager, config, true);
                    ZJLog.i(TAG, "connectSpecificWifi config:" + config + ",result:" + conResult);
                }
                break;
            }
        }
    }

    /**
     * Delivered on the main thread. Only a CANUSE state for the same device id starts getWifiList;
     * any other state or device is just logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStateEvent(DeviceStateEvent deviceStateEvent) {
        if (!listenDeviceState) {
            return;
        }
        String deviceId = deviceStateEvent.getDeviceId();
        int devicePresenceState = deviceStateEvent.getDeviceState();
        ZJLog.i(TAG, "onDeviceStateChange: deviceId:" + deviceId + ",devicePresenceState:" + devicePresenceState);
        if (TextUtils.isEmpty(mDeviceId)) {
            ZJLog.i(TAG, "mDeviceId is empty");
            ZJLog.i(TAG, "mDeviceId is empty getDeviceIdByIP, mDeviceId" + mDeviceId);
            if (!TextUtils.isEmpty(mDeviceId)) {
                ZJLog.i(TAG, "mDeviceId is empty, devicePresenceState" + devicePresenceState);
                if (devicePresenceState == DeviceStatusEnum.CANUSE.intValue()) {
                    if (mDeviceId.equals(deviceId)) {
                        getWifiList();
                    }
                }
            }
        } else {
            ZJLog.i(TAG, "mDeviceId not empty, devicePresenceState" + devicePresenceState);
            if (devicePresenceState == DeviceStatusEnum.CANUSE.intValue()) {
                if (mDeviceId.equals(deviceId)) {
                    getWifiList();
                }
            }
        }
    }

    /**
     * Reads the extras, arms the 90-second timeout, starts connecting, starts the progress
     * animation and countdown, and registers the receiver. It relies on initView having run first
     * because it uses progressBar.
     */
    private void initData() {
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        mDeviceId = getIntent().getStringExtra("deviceId");
        mGroupId = getIntent().getStringExtra("groupId");
        mSsid = getIntent().getStringExtra("ssid");
        mPwd = getIntent().getStringExtra("wifi_pwd");
        mScanResult = getIntent().getParcelableExtra("selected_ap");
        isConfigSettingWifi = getIntent().getBooleanExtra("configSettingWifi", false);
        ZJLog.i(TAG, "mScanResult:" + mScanResult.toString());
        mMainHandler.postDelayed(TimeoutRunnable, 90 * 1000);
        connectAP();
        progressBar.startAnim(800);
        timerProgress.start();
        // Unregistered in onDestroy.
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Decides whether configuration can go ahead. The list passed to the first onSuccess is not
     * read; the decision uses the list from requestWiFiList. An empty list or one containing mSsid
     * proceeds straight to addDeviceByAP. A list without mSsid, or an error from the first call,
     * asks the user first.
     */
    private void getWifiList() {
        // Set before the request so later device-state events cannot start a second check.
        listenDeviceState = false;
        timer.cancel();
        ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getWiFiList(new IGetWiFiListCallback() {
            @Override
            public void onSuccess(List<WiFiBean> list) {
                ApAddDeviceManage.Companion.getInstance().requestWiFiList(new ApAddDeviceManage.WiFiListCallback() {
                    @Override
                    public void onGetWiFiList(@NotNull List<? extends WiFiBean> list) {
                        if (list == null || list.size() == 0) {
                            addDeviceByAP();
                        } else {
                            boolean isSupport = false;
                            for (WiFiBean wiFiBean : list) {
                                // Exact SSID comparison: "Home" does not match "home" or
                                // "Home-5G".
                                if (mSsid.equals(wiFiBean.getWifiSSID())) {
                                    isSupport = true;
                                    break;
                                }
                            }
                            if (isSupport) {
                                addDeviceByAP();
                            } else {
                                openDialogMessage();
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(int code) {
                openDialogMessage();
            }
        });
    }

    /**
     * While the activity is finishing, it skips the dialog and configures directly. Otherwise it
     * shows a non-cancelable dialog on the UI thread with mSsid formatted into the message. "No"
     * finishes the screen and "Yes" continues with addDeviceByAP.
     */
    private void openDialogMessage() {
        if (isFinishing()) {
            addDeviceByAP();
        } else {
            runOnUiThread(() -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.alert_title);
                builder.setMessage(String.format(getString(R.string.camera_not_support_24g_wifi_tips), mSsid));
                builder.setCancelable(false);
                builder.setNegativeButton(R.string.no_label, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        builder.create().dismiss();
                        finish();
                    }
                });
                builder.setPositiveButton(R.string.yes_label, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        builder.create().dismiss();
                        addDeviceByAP();
                    }
                });
                builder.show();
            });
        }
    }

    /**
     * Switches the text and image to the waiting-for-network stage and starts configuration with
     * the home SSID and password. The receiver is armed only after startConfig returns.
     */
    private void addDeviceByAP() {
        percentage_text_tv.setText(R.string.phone_waits_camera_network);
        search_wifi_iv.setBackgroundResource(R.drawable.connect04);
        ApAddDeviceManage.Companion.getInstance().startConfig(mSsid, mPwd, new AddDeviceCallback() {
            @Override
            public void onAddedByOther(@NotNull String message, @NotNull String ownerAccount) {
            }

            @Override
            public void addDeviceSuccess(@NotNull String mDeviceId) {
                if(ApAddWaitingActivityEx.this!=null && (ApAddWaitingActivityEx.this==null||!ApAddWaitingActivityEx.this.isFinishing())){
                    // The callback parameter shadows the field, so the qualified assignment is
                    // what stores the new id on the activity.
                    ApAddWaitingActivityEx.this.mDeviceId = mDeviceId ;
                    isAddDeviceEvent = false ;
                    mMainHandler.removeCallbacks(TimeoutRunnable);
                    endTime = System.currentTimeMillis() ;
                    long time = endTime - startTime ;
                    // Clears a static group id held on ApAddSelectWiFiActivity once the device has
                    // been added.
                    ApAddSelectWiFiActivity.mGroupId = "" ;
                    // The naming screen receives the new id and the intent_is_add_device flag;
                    // this screen then finishes.
                    Intent intent = new Intent(ApAddWaitingActivityEx.this, DeviceAdditionNamingActivity.class).putExtra("deviceId", mDeviceId);
                    intent.putExtra("intent_is_add_device", true);
                    startActivity(intent);
                    showSuccessToast(R.string.add_success_tips);
                    finish();
                }
            }

            @Override
            public void onAddedBySelf(@NotNull String message, @NotNull String deviceID) {
            }

            @Override
            public void onError(int errorCode) {
                // Removing the timeout here keeps showFailView from running a second time when it
                // fires later.
                isAddDeviceEvent = false;
                mMainHandler.removeCallbacks(TimeoutRunnable);
                endTime = System.currentTimeMillis();
                long time = endTime - startTime;
                showFailView();
            }
        });
        listenBroadcast = true;
    }

    /**
     * Binds the views and sets the initial searching text and image. retry_btn and back_btn clicks
     * are routed to onClick.
     */
    private void initView() {
        percentage_text_tv = (TextView) findViewById(R.id.percentage_text_tv);
        progressBar = (HorizontalProgressBar) findViewById(R.id.progressBar);
        progressPercentage = (TextView) findViewById(R.id.progress_percentage);
        linear = (RelativeLayout) findViewById(R.id.linear);
        linear.setVisibility(View.VISIBLE);
        percentage_text_tv.setVisibility(View.VISIBLE);
        select_other_tv = (TextView) findViewById(R.id.select_other_tv);
        select_other_tv.setText(getString(R.string.select_other_way_add_label) + ">");
        select_other_tv.setOnClickListener(this::selectOtherWay);
        retry_btn = (Button) findViewById(R.id.retry_btn);
        // Hidden with INVISIBLE rather than GONE, so it still takes up its space in the layout.
        findViewById(R.id.option_layout).setVisibility(View.INVISIBLE);
        connect_failed_group = (Group) findViewById(R.id.connect_failed_group);
        wait_desc_tv = (TextView) findViewById(R.id.wait_desc_tv);
        search_wifi_iv = (ImageView) findViewById(R.id.search_wifi_iv);
        search_wifi_iv.setBackgroundResource(R.drawable.connect01);
        percentage_text_tv.setText(R.string.camera_search_in);
        retry_btn.setOnClickListener(this);
    }

    /**
     * Stops the polling subscription and the timer, hides the progress views and shows the failure
     * group with the other-way link. Both the timeout and the config error callback lead here.
     */
    private void showFailView() {
        if(curWifiDispos!=null){
           curWifiDispos.dispose();
        }
        isAddDeviceEvent = false;
        timer.cancel();
        search_wifi_iv.setVisibility(View.GONE);
        wait_desc_tv.setVisibility(View.GONE);
        linear.setVisibility(View.GONE);
        percentage_text_tv.setVisibility(View.GONE);
        connect_failed_group.setVisibility(View.VISIBLE);
        select_other_tv.setVisibility(View.VISIBLE);
    }

    /**
     * initView must come before initData, which starts the progress bar and may post UI work.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.ap_setting_watting);
        setTitleContent(R.string.client_ap_setting_connect_ipc_loading_title);
        startTime = System.currentTimeMillis();
        AppUtils.setFullScreen(this, true);
        initView();
        initData();
    }

    /**
     * Releases everything initData started. Passing null removes every pending connectAP retry and
     * the timeout together.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressBar != null) {
            progressBar.stopAnim();
        }
        if (curWifiDispos!=null){
            curWifiDispos.dispose();
        }
        // Matches the registerReceiver call in initData.
        unregisterReceiver(receiver);
        timer.cancel();
        mMainHandler.removeCallbacksAndMessages(null);
        timerProgress.cancel();
    }

    /**
     * Stops polling and the timer, returns to the main screen and closes this one. It is reached
     * from the back button and from back_btn.
     */
    private void userCancel() {
        if(curWifiDispos!=null){
            curWifiDispos.dispose();
        }
        timer.cancel();
        backToMainActivity();
        finish();
    }

    /**
     * Schedules timerTask immediately and then every 2 seconds. A TimerTask can be scheduled only
     * once, and the cancelled-timer rule on timer applies here too.
     */
    private void startConnectDevice() {
        if (timer != null) {
            if (timerTask != null) {
                timer.schedule(timerTask, 0, 2000);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.pageStart(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.pageStop(this);
    }

    /**
     * back_btn cancels the add. retry_btn restarts from ApAddMainActivity, or from
     * ApDirectResetActivity when configSettingWifi was passed as true, and finishes this screen.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.back_btn) {
            userCancel();
        } else if (id == R.id.retry_btn) {
            if (!isConfigSettingWifi) {
                startActivity(new Intent(this, ApAddMainActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, ApDirectResetActivity.class));
                finish();
            }
        }
    }
}
