/*
 * Waits for a camera to join through QR-code setup. onCreate starts the QR activator and two
 * main-thread timers while a search animation plays: a countdown that ticks once a second and a 60
 * s timeout. The activity is handed to createQRActivator and implements AddDeviceCallback, so
 * results arrive through addDeviceSuccess, onError, onAddedByOther and onAddedBySelf. Success
 * cancels both timers and opens the naming screen. An error, the timeout, an added-by-other result
 * or the countdown reaching zero switches the layout to its failure state with a retry button.
 * onDestroy stops the activator, removes both pending runnables and releases AddDeviceManager.
 */
package com.torrelia.care.viewer.add.qrcode;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.activator.IZJQRActivator;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.callback.IRefreshVcardCallback;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.AddDeviceLearnMoreActivity;
import com.torrelia.care.viewer.add.OtherWayAddDeviceActivity;
import com.torrelia.care.viewer.addDevice.dialog.DeviceDialogHelper;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.addDevice.AddDeviceManager;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.PageTracker;
import com.torrelia.hubiotmodule.camera_device.setting.name.DeviceAdditionNamingActivity;

import ui.listener.AddDeviceCallback;
import ui.listener.DialogActionListener;
import ui.listener.DialogCallback;

public class QRAddWaitingActivity extends BaseActivity implements AddDeviceCallback {
    /**
     * Read from the "device_type" extra in onCreate. It picks the failure tip text and is passed
     * back to QRAddMainActivity on retry.
     */
    private String mDeviceType;
    private IZJQRActivator qrActivator;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private AnimationDrawable mAnimationDrawable;
    private TextView mTitle;
    private ImageView search_wifi_iv;
    private Button retry_btn;
    private TextView mConnect_fail_tips;
    private TextView mCountdown;
    private View mConnecting_device;
    private CountdownRunnable mCountdownRunnable;
    private long startTime;
    private long endTime;
    /**
     * Seconds left on screen. CountdownRunnable lowers it once per tick, so the first tick shows
     * "59s" and the sixtieth tick reaches 0.
     */
    private int time = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activator is created before super.onCreate and started before the layout is set, so
        // configuration is already running when the screen appears.
        qrActivator = AddDeviceManager.getInstance().createQRActivator(this);
        super.onCreate(savedInstanceState);
        qrActivator.startConfig();
        setContentView(false, R.layout.qrcode_network_configuration);
        setTitleContent(R.string.client_ap_setting_connect_ipc_loading_title);
        startTime = System.currentTimeMillis();
        initView();
        DeviceManager.getInstance();
        // Hard deadline of 60 000 ms that leads to addQrDeviceFailed. The success path, the
        // failure path and onDestroy remove it.
        mMainHandler.postDelayed(TimeoutRunnable, 60000);
        mDeviceType = getIntent().getStringExtra("device_type");

    }

    private void initView() {
        mTitle = findViewById(R.id.device_connect_status);
        mConnect_fail_tips = findViewById(R.id.connect_fail_tips);
        search_wifi_iv = findViewById(R.id.search_wifi_iv);
        View viewById = findViewById(R.id.select_other_tv);
        viewById.setOnClickListener(this::selectOtherWay);
        // The cast needs the ImageView's background in the layout to be an AnimationDrawable; any
        // other drawable throws ClassCastException here.
        mAnimationDrawable = (AnimationDrawable) search_wifi_iv.getBackground();
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        retry_btn = findViewById(R.id.retry_btn);
        retry_btn.setOnClickListener(this);
        mCountdown = findViewById(R.id.countdown);
        mConnecting_device = findViewById(R.id.connecting_device);
        mCountdownRunnable = new CountdownRunnable(this);
        // The first tick runs one second from now. Each tick reposts itself until time reaches 0.
        mMainHandler.postDelayed(mCountdownRunnable, 1000);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.back_btn) {
            userCancel();
        } else if (id == R.id.option_layout) {
            finish();
        } else if (id == R.id.retry_btn) {
            // Retry restarts the QR flow with qr_setwifi false and the same device type, then
            // closes this screen.
            Intent intent = new Intent(this, QRAddMainActivity.class);
            intent.putExtra("qr_setwifi", false);
            intent.putExtra("device_type", mDeviceType);
            startActivity(intent);
            finish();
        }
    }

    public void selectOtherWay(View view) {
        startActivity(new Intent(this,OtherWayAddDeviceActivity.class));
    }

    private void userCancel() {
        backToMainActivity();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.trackPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.trackResume(this);
    }


    /**
     * A static class that holds the activity reference itself and reads and writes the activity's
     * countdown fields directly. Example: when time goes from 1 to 0, the text becomes "0s" and
     * showFailView runs instead of another repost.
     */
    static class CountdownRunnable implements Runnable {
        private QRAddWaitingActivity activity;

        public CountdownRunnable(QRAddWaitingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.time--;
            activity.mCountdown.setText(String.valueOf(activity.time).concat("s"));
            if (activity.time == 0) {
                activity.showFailView();
            } else {
                activity.mMainHandler.postDelayed(activity.mCountdownRunnable, 1000);
            }
        }
    }

    /**
     * The isFinishing guard stops a late success callback from opening the naming screen after the
     * user has already left.
     */
    private void addQrDeviceSuccess(String deviceId) {
        if(isFinishing()){
            return ;
        }
        // Both pending runnables are removed so that neither the timeout nor the countdown can
        // switch the screen to the failure view after success.
        mMainHandler.removeCallbacks(TimeoutRunnable);
        mMainHandler.removeCallbacks(mCountdownRunnable);
        endTime = System.currentTimeMillis();
        stopAnimation();
        Intent intent = new Intent(this, DeviceAdditionNamingActivity.class).putExtra("deviceId", deviceId);
        intent.putExtra("intent_is_add_device", true);
        startActivity(intent);
        showToast(R.string.add_success_tips);
        finish();
    }

    private void stopAnimation() {
        if (mAnimationDrawable != null) {
            if (mAnimationDrawable.isRunning()) {
                mAnimationDrawable.stop();
            }
        }
    }

    /**
     * Shared failure path for the timeout, onError and the added-by-other case. It cancels both
     * timers, records endTime and shows the failure layout.
     */
    private void addQrDeviceFailed() {
        mMainHandler.removeCallbacks(TimeoutRunnable);
        mMainHandler.removeCallbacks(mCountdownRunnable);
        endTime = System.currentTimeMillis();
        showFailView();
    }



    Runnable TimeoutRunnable = new Runnable() {

        @Override
        public void run() {
            ZJLog.e(TAG, "add device time out!");
            addQrDeviceFailed();
        }
    };


    @Override
    public void addDeviceSuccess(@NonNull String deviceId) {
        // The device's cached entry in DeviceManager is dropped before the success path continues.
        DeviceManager.getInstance().removeDeviceCache(deviceId);
        PageTracker.trackEvent(this, "二维码", "成功");
        addQrDeviceSuccess(deviceId);
    }

    @Override
    public void onError(int errorCode) {
        showFailView();
        PageTracker.trackEvent(this, "二维码", "失败");
        addQrDeviceFailed();
    }

    /**
     * The wifi_device type gets its own tip text; other types keep the layout's default tip. The
     * image background is swapped for a static failure drawable before the animation is stopped.
     */
    private void showFailView() {
        if (getIntent() != null) {
            if ("wifi_device".equals(mDeviceType)) {
                mConnect_fail_tips.setText(R.string.connect_wifi_device_fail_tips);
            }
        }
        mConnect_fail_tips.setVisibility(View.VISIBLE);
        mTitle.setText(getResources().getString(R.string.camera_connected_failed));
        mMainHandler.removeCallbacks(mCountdownRunnable);
        mCountdown.setVisibility(View.GONE);
        search_wifi_iv.setBackgroundResource(R.drawable.connection_failed);
        retry_btn.setVisibility(View.VISIBLE);
        mConnecting_device.setVisibility(View.GONE);
        stopAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopAnimation();
        // Configuration is stopped before the shared AddDeviceManager is released.
        qrActivator.stopConfig();
        mMainHandler.removeCallbacks(TimeoutRunnable);
        mMainHandler.removeCallbacks(mCountdownRunnable);
        AddDeviceManager.getInstance().release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        userCancel();
    }

    @Override
    public void rightClick(@NonNull View v) {
        userCancel();
    }

    @Override
    public void onAddedByOther(@NonNull String deviceId, @NonNull String otherUserId) {
        // Configuration stops at once. The vCard refresh then finds who owns the device; on error
        // it falls back to the cached shared vCard, so the dialog is still shown.
        qrActivator.stopConfig();
        ZJViewerSdk.getInstance().getUserInstance().refreshUserVCardInfo(otherUserId, new IRefreshVcardCallback() {
            @Override
            public void onError(int errorCode) {
                UserVCardBean vCardBean = ZJViewerSdk.getInstance().getUserInstance().getShareUserVCardInfo(otherUserId);
                getOtherAccount(vCardBean);
            }

            @Override
            public void onGetUserVcardInfo(UserVCardBean userVCardBean) {
                getOtherAccount(userVCardBean);
            }
        });
    }

    /**
     * 获取已添加账号
     */
    private void getOtherAccount(UserVCardBean vCardBean){
        // Prefers the masked phone number with the number prompt, then the email, then the
        // nickname with the third-party prompt. With a null vCard the dialog gets an empty string.
        String account = "";
        if (vCardBean != null) {
            String mobile = vCardBean.getMobile();
            if (TextUtils.isEmpty(mobile)) {
                mobile = vCardBean.getEmail();
            }else{
                // Every run of 3+4+4 digits has its middle four masked, so 12345678901 becomes
                // 123****8901. A number without 11 digits in a row is left unchanged.
                mobile = mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }
            if (!TextUtils.isEmpty(mobile)) {
                AddDeviceLearnMoreActivity.setOtherAccount(mobile);
                account = String.format(getString(R.string.account_prompt_num), mobile);
            }
            if (TextUtils.isEmpty(account)) {
                String nickName = vCardBean.getNickName();
                account = nickName;
                if (!TextUtils.isEmpty(nickName)) {
                    AddDeviceLearnMoreActivity.setOtherAccount(nickName);
                    account = String.format(getString(R.string.account_prompt_third_party), nickName);
                }
            }
        }
        DeviceDialogHelper.getInstance().showAddedByOtherDialog(this, account, new DialogCallback() {
            @Override
            public void onConfirm(String account) {
                Intent intent = new Intent(QRAddWaitingActivity.this,AddDeviceLearnMoreActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {
                backToMainActivity();
            }
        });
        // After the dialog is shown, the screen moves to its failure state. Setting time to 0 and
        // removing the countdown keeps any further tick from reposting.
        mAnimationDrawable.stop();
        search_wifi_iv.clearAnimation();
        addQrDeviceFailed();
        time = 0;
        mMainHandler.removeCallbacks(mCountdownRunnable);
    }

    @Override
    public void onAddedBySelf(@NonNull String deviceId, @NonNull String deviceName) {
        // The device already belongs to this account. Confirming returns to the main screen;
        // cancelling leaves this screen as it is.
        DeviceDialogHelper.getInstance().showMessageDialog(this, R.string.add_device_failed_already_added_tips, new DialogActionListener() {
            @Override
            public void onConfirm() {
                backToMainActivity();
            }

            @Override
            public void onCancel() {

            }
        });
    }

}
