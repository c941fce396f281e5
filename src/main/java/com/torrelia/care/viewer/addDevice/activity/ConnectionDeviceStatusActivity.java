/*
 * Runs one wait per attempt: startWaiting resets the views, starts the countdown and starts one of
 * four ways of reaching the camera, chosen by the add_device_type extra. SDK callbacks arrive off
 * the main thread and are moved onto it with runOnUiThread. The first outcome (success, a reported
 * failure or the end of the countdown) sets `finished`, so any outcome after it is ignored.
 * showFailed and onDestroy both call stopSeeking, which stops whichever way was started. The retry
 * button calls startWaiting again.
 */
package com.torrelia.care.viewer.addDevice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.activator.IZJAPActivator;
import com.evlevio.smarthome.viewer.api.activator.builder.APActivatorBuilder;
import com.evlevio.smarthome.viewer.api.activator.callback.IActivatorListener;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.OtherWayAddDeviceActivity;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.hubiotmodule.camera_device.setting.name.DeviceAdditionNamingActivity;
import com.torrelia.framwork.addDevice.AddDeviceManager;
import com.torrelia.framwork.addDevice.ApAddDeviceManage;

import ui.listener.AddDeviceCallback;
import ui.listener.DirectSuccessListener;

/**
 * Waits for the camera to join the account after it got the Wi-Fi (from the QR code or, in the
 * AP and AP-direct flows, sent over its hotspot: the SDK's AP activator hands it the Wi-Fi in AP
 * mode, ap_net_config_mode). A countdown runs meanwhile; success opens the naming
 * screen, a failure or the end of the countdown shows the retry and "other way" choices.
 * Extras: deviceId, groupId, ssid, wifi_pwd, device_type, add_device_type (as the callers hand
 * them on).
 */
public class ConnectionDeviceStatusActivity extends BaseActivity implements AddDeviceCallback {
    private static final String TAG = "ConnectionDeviceStatus";
    /** Seconds the camera gets to join the account. */
    public static final int WAIT_SECONDS = 120;

    private TextView countdownTv;
    private TextView failedPrompt;
    private View retryBtn;
    private View selectOtherTv;
    private View connectingLayout;
    private CountDownTimer timer;
    /**
     * Cleared by startWaiting and set by the first outcome; showFailed and addDeviceSuccess return
     * at once while it is set, so a late SDK callback cannot replace the failure screen or open
     * the naming screen a second time.
     */
    private boolean finished;
    /** The camera's hotspot way (ap_net_config_mode): the SDK's AP activator, once started. */
    private IZJAPActivator apActivator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(true, R.layout.connection_device_status_activity);
        setTitleContent(R.string.client_ap_setting_connect_ipc_loading_title);
        countdownTv = findViewById(R.id.countdown);
        failedPrompt = findViewById(R.id.add_device_faild_propmt);
        retryBtn = findViewById(R.id.retry_btn);
        selectOtherTv = findViewById(R.id.select_other_tv);
        connectingLayout = findViewById(R.id.camera_connecting_layout);
        retryBtn.setOnClickListener(v -> startWaiting());
        selectOtherTv.setOnClickListener(v -> {
            startActivity(new Intent(this, OtherWayAddDeviceActivity.class));
            finish();
        });
        startWaiting();
    }

    /**
     * Matches both AP-direct modes; stopSeeking uses it to pick ApAddDeviceManage's activator.
     */
    private boolean isApDirect() {
        String type = getIntent().getStringExtra("add_device_type");
        return "ap_direct_connection_mode".equals(type) || "ap_direct_get_wifi_mode".equals(type);
    }

    /**
     * Called from onCreate and from retry, so every step here must be safe to repeat.
     */
    private void startWaiting() {
        finished = false;
        failedPrompt.setVisibility(View.GONE);
        retryBtn.setVisibility(View.GONE);
        selectOtherTv.setVisibility(View.GONE);
        connectingLayout.setVisibility(View.VISIBLE);
        // Without this, a retry would leave the old timer running: it would keep overwriting the
        // countdown text, and its onFinish would call showFailed after `finished` was cleared,
        // ending the new wait early.
        if (timer != null) timer.cancel();
        // 120 * 1000L gives 120000 ms in long arithmetic, ticking once a second.
        timer = new CountDownTimer(WAIT_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 119500 ms left shows as "119".
                countdownTv.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                countdownTv.setText("0");
                showFailed(null);
            }
        }.start();
        // This test must come before isApDirect, which also matches ap_direct_connection_mode and
        // would skip the direct connection step.
        if ("ap_direct_connection_mode".equals(getIntent().getStringExtra("add_device_type"))) {
            // the phone just joined the camera's hotspot: the AP-direct activator reaches the
            // camera first, then hands it the Wi-Fi (from the AP-direct device page it runs already)
            ApAddDeviceManage.Companion.getInstance().stopActivator();
            // The Wi-Fi is sent only from onDirectSuccess, so startConfig never runs before the
            // camera has been reached; its results come back through this activity's
            // AddDeviceCallback methods.
            ApAddDeviceManage.Companion.getInstance().startApDirect(getIntent().getStringExtra("groupId"), new DirectSuccessListener() {
                @Override
                public void onDirectSuccess(String deviceId) {
                    ApAddDeviceManage.Companion.getInstance().startConfig(getIntent().getStringExtra("ssid"),
                            getIntent().getStringExtra("wifi_pwd"), ConnectionDeviceStatusActivity.this);
                }

                @Override
                public void onError(int errorCode) {
                    ConnectionDeviceStatusActivity.this.onError(errorCode);
                }
            });
        } else if (isApDirect()) {
            // In ap_direct_get_wifi_mode the camera is already reached, so only the Wi-Fi is sent.
            ApAddDeviceManage.Companion.getInstance().startConfig(getIntent().getStringExtra("ssid"),
                    getIntent().getStringExtra("wifi_pwd"), this);
        } else if ("ap_net_config_mode".equals(getIntent().getStringExtra("add_device_type"))) {
            // the phone is on the camera's hotspot: the AP activator hands the camera the Wi-Fi
            if (apActivator != null) apActivator.stop();
            // The SDK's timeout is the same 120 seconds as the countdown.
            apActivator = ZJViewerSdk.getInstance().getActivatorFactory().newActivator(new APActivatorBuilder()
                    .setContext(this).setGroupId(getIntent().getStringExtra("groupId"))
                    .setSsid(getIntent().getStringExtra("ssid")).setPassword(getIntent().getStringExtra("wifi_pwd"))
                    .setTimeOut(WAIT_SECONDS * 1000L).setListener(new IActivatorListener() {
                        @Override
                        public void onConnectWiFi(String deviceId, String license) {
                        }

                        @Override
                        public void onActiveSuccess(String deviceId) {
                            addDeviceSuccess(deviceId);
                        }

                        @Override
                        public void onAddedBySelf(String deviceId, String ownerId) {
                            ConnectionDeviceStatusActivity.this.onAddedBySelf(deviceId, ownerId);
                        }

                        @Override
                        public void onAddedByOther(String deviceId, String ownerId) {
                            // The message passed is null, so showFailed keeps whatever text the
                            // prompt already shows, and the owner is not displayed.
                            ConnectionDeviceStatusActivity.this.onAddedByOther(null, ownerId);
                        }

                        @Override
                        public void onError(int errorCode) {
                            ConnectionDeviceStatusActivity.this.onError(errorCode);
                        }
                    }));
            apActivator.startConfig();
        } else {
            // Every other add_device_type, including the QR-code way, uses AddDeviceManager's QR
            // activator, which reports to this activity.
            AddDeviceManager.getInstance().createQRActivator(this);
        }
    }

    /**
     * Each failure path ends here: the countdown's end, onError, and both "already added" cases;
     * only the first call after a start has any effect.
     */
    private void showFailed(String message) {
        if (finished) return;
        finished = true;
        if (timer != null) timer.cancel();
        stopSeeking();
        connectingLayout.setVisibility(View.GONE);
        failedPrompt.setVisibility(View.VISIBLE);
        // A null or empty message leaves the prompt's earlier text, so after a retry the text set
        // by a previous failure can remain.
        if (!TextUtils.isEmpty(message)) failedPrompt.setText(message);
        retryBtn.setVisibility(View.VISIBLE);
        selectOtherTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void addDeviceSuccess(String serialID) {
        runOnUiThread(() -> {
            // isFinishing guards against starting the naming screen from an activity that is
            // already closing.
            if (finished || isFinishing()) return;
            finished = true;
            if (timer != null) timer.cancel();
            // The naming screen gets only the new deviceId and the device_type this screen was
            // given.
            Intent intent = new Intent(this, DeviceAdditionNamingActivity.class).putExtra("deviceId", serialID);
            intent.putExtra("device_type", getIntent().getStringExtra("device_type"));
            startActivity(intent);
            finish();
        });
    }

    @Override
    public void onAddedBySelf(String message, String deviceID) {
        // A camera already on this account shows a fixed tip in place of any SDK message.
        runOnUiThread(() -> showFailed(getString(R.string.add_device_failed_already_added_tips)));
    }

    @Override
    public void onAddedByOther(String message, String ownerAccount) {
        runOnUiThread(() -> showFailed(message));
    }

    @Override
    public void onError(int errorCode) {
        ZJLog.e(TAG, "add device error = " + errorCode);
        runOnUiThread(() -> showFailed(null));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onTick and onFinish from touching this activity's views after it
        // is destroyed.
        if (timer != null) timer.cancel();
        stopSeeking();
    }

    /** The camera is no longer sought once the page has given up or closes. */
    private void stopSeeking() {
        // The order matters: AP-direct first, then the AP activator (non-null only once the
        // hotspot way has started), and otherwise AddDeviceManager's QR activator is released.
        if (isApDirect()) {
            ApAddDeviceManage.Companion.getInstance().stopActivator();
        } else if (apActivator != null) {
            apActivator.stop();
        } else {
            AddDeviceManager.getInstance().release();
        }
    }
}
