/*
 * Drives a firmware upgrade for one device, named by the "deviceId" intent extra, and shows its
 * progress. On creation it starts the upgrade (for a picture doorbell it only starts listening)
 * and later registers upgradeStatusListener, which filters progress reports by device id and moves
 * the screen between the in-progress, failed and finished states. Back navigation is replaced by a
 * warning dialog, so the screen is left through the done or retry buttons, the network dialog or
 * appBackgroudFinish. NotificationManager's weak-notice flag is on from onCreate to onDestroy, and
 * onDestroy must unregister the listener.
 */
package com.torrelia.care.viewer.upgrade;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.IUpgradeProgressListener;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.UpdateStatusEnum;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.push.mediapush.NotificationManager;
import com.torrelia.care.viewer.utils.BreathInterpolator;
import com.torrelia.framwork.dialog.ConfirmDialogHelper;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.network.manage.FirmwareUpdateManager;
import com.torrelia.framwork.network.model.UpdateFirmwareInfoResp;
import com.torrelia.framwork.network.model.Updateinfo;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.NetworkUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.listener.DeviceReadyCallback;
import ui.listener.DialogActionListener;
import callbacks.NetworkCallback;

import util.holder.EventMessage;
import util.holder.PageTrack;

@PageTrack
public class UpgradeFirmwareActivity extends BaseActivity {

    private String mDeviceId;
    private ProgressBar progressBar;
    private TextView progress;
    private TextView downloadPrompt;
    private ImageView downloadImgIv;
    private TextView releaseNoteLabel;
    private Button btnDone;
    private Button retryUpgradeBtn;
    private TextView titleTv;
    /**
     * Becomes true only when the listener reports at least 100 percent without a failure status;
     * the release-note dialog passes it on as its "latest" flag.
     */
    private boolean updateSuccess;
    /**
     * Read from the "upgrade_old_device" extra and only forwarded to the version check screen on
     * retry.
     */
    private boolean upgradeOldDevice;
    private String mGroupId;
    IUpgradeProgressListener upgradeStatusListener = new IUpgradeProgressListener() {
        @Override
        public void onUpgrateProgress(String deviceId, UpdateStatusEnum status, int percent) {
            ZJLog.i(TAG, "deviceId:" + deviceId + ",status:" + status + ",percent:" + percent);
            // The listener is registered on the SDK instance without a device id, so reports for
            // any device arrive here; only those for mDeviceId change this screen.
            if (!mDeviceId.equals(deviceId)) {
                return;
            }
            // The bar and counter are updated before the status is checked, so a failed report
            // still shows its last percentage.
            progressBar.setProgress(percent);
            progress.setText(percent + "%");

            if (status == UpdateStatusEnum.UPGRADE_FAILED || status == UpdateStatusEnum.DOWNLOAD_FAILED) {
                titleTv.setText(R.string.firmware_upgrade_failed);
                downloadPrompt.setText(R.string.firmware_upgrade_failed_tips);
                downloadImgIv.setImageResource(R.mipmap.overwrite_failed);
                retryUpgradeBtn.setVisibility(View.VISIBLE);
                btnDone.setVisibility(View.INVISIBLE);
            } else {
                // Completion is inferred from the percentage alone: percent 100 with a non-failure
                // status switches to the success layout, while 99 only moves the bar.
                if (percent >= 100) {
                    // With the back button hidden, the done button is the visible way out after
                    // success.
                    setBackBtnVisible(false);
                    updateSuccess = true;
                    btnDone.setVisibility(View.VISIBLE);
                    titleTv.setText(R.string.upgrade_firmware_success_btn);
                    downloadPrompt.setText(R.string.upgrade_firmware_success_tips);
                    downloadImgIv.setImageResource(R.mipmap.check_device_img);
                    progressBar.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                }
            }
        }
    };

    private void initView() {
        titleTv = findViewById(R.id.title);
        progressBar = findViewById(R.id.progress_bar);
        progress = findViewById(R.id.progress);
        downloadPrompt = findViewById(R.id.download_prompt);
        downloadImgIv = findViewById(R.id.download_img_iv);
        releaseNoteLabel = findViewById(R.id.release_note_label);
        // All three click targets are routed to this activity's onClick, which tells them apart by
        // view id.
        releaseNoteLabel.setOnClickListener(this);
        btnDone = findViewById(R.id.btn_done);
        retryUpgradeBtn = findViewById(R.id.retry_upgrade_btn);
        btnDone.setOnClickListener(this);
        retryUpgradeBtn.setOnClickListener(this);
    }

    /**
     * Used when waking the device or starting the OTA fails; it resets the bar to 0 and clears the
     * counter but leaves the title and done button as they were, unlike the listener's failure
     * branch.
     */
    private void setFailedUI() {
        progressBar.setProgress(0);
        progress.setText("");
        retryUpgradeBtn.setVisibility(View.VISIBLE);
        downloadPrompt.setText(getString(R.string.upgrade_firmware_failed_tips));
    }

    /**
     * Fades the device image from transparent to opaque over 2000 ms per cycle, shaped by
     * BreathInterpolator, and repeats without end; the animator is not stored, so nothing here
     * stops it.
     */
    private void startAlphaBreathAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(downloadImgIv, "alpha", 0.0f, 1.0f);
        animator.setDuration(2 * 1000);
        animator.setInterpolator(new BreathInterpolator());
        animator.setRepeatCount(Animation.INFINITE);
        animator.start();
    }

    private void upgradeFirmware() {
        ZJViewerSdk sdkInstance = ZJViewerSdk.getInstance();
        // The device type picks the path: a picture doorbell only gets the progress listener, with
        // no wake-up or startUpgrade call here, while every other type is woken first.
        DeviceTypeEnum deviceType = sdkInstance.newDeviceInstance(mDeviceId).getDeviceInfo().getDeviceType();
        if (DeviceTypeEnum.PICTURE_DOORBELL == deviceType) {
            sdkInstance.registerUpgradeStatusListener(upgradeStatusListener);
            return;
        }
        DeviceManager.getInstance().awakeDeviceIfNeeded(mDeviceId, new DeviceReadyCallback() {
            @Override
            public void onReady() {
                ZJViewerSdk.getInstance().newOtaInstance(mDeviceId).startUpgrade(new IResultCallback() {
                    @Override
                    public void onError(int errorCode) {
                        setFailedUI();
                    }

                    @Override
                    public void onSuccess() {
                        // The listener is registered only after startUpgrade reports success, so
                        // progress is observed only once the upgrade has been accepted.
                        ZJViewerSdk.getInstance().registerUpgradeStatusListener(upgradeStatusListener);
                    }
                });
            }

            @Override
            public void onError(int errorCode) {
                setFailedUI();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.retry_upgrade_btn) {// 重试更新
            // Retry goes back to the version check screen with the same device id and old-device
            // flag, and closes this screen.
            Intent intent = new Intent(this, CheckVersionActivity.class);
            intent.putExtra("deviceId", mDeviceId);
            intent.putExtra("upgrade_old_device", upgradeOldDevice);
            startActivity(intent);
            finish();
        } else if (id == R.id.btn_done) {// 完成
            // event code 1035 is posted when the user confirms the finished upgrade
            EventBus.getDefault().post(new EventMessage<>(1035));
            finish();
        } else if (id == R.id.back_layout || id == R.id.back_btn || id == R.id.back_img) {
            // These back views lead to the same warning dialog as the system back key instead of
            // closing the screen.
            backPressed();
        } else if (id == R.id.release_note_label) {
            // Shows a progress dialog that both callback paths dismiss.
            progressDialogs();
            ZJLog.d("UpgradeFirmwareActivity", "deviceId = " + mDeviceId);
            FirmwareUpdateManager.getSharedInstance().fetchUpdateInfo(mDeviceId, new NetworkCallback<UpdateFirmwareInfoResp>() {
                // Collects the notes of the fetched entries; each content is followed by a
                // newline, so entries "A" and "B" give "A\nB\n".
                StringBuffer infoBuilder = new StringBuffer();

                @Override
                public void onSuccess(@Nullable UpdateFirmwareInfoResp updateFirmwareInfoResp) {
                    ZJLog.d("UpgradeFirmwareActivity", "UpdateFirmwareInfoResp = " + updateFirmwareInfoResp);
                    dismissDialog();
                    DialogHelper dialogHelper = DialogHelper.getInstance();
                    DialogHelper.UpdateInfo updateInfo = new DialogHelper.UpdateInfo();
                    updateInfo.setDeviceId(mDeviceId);
                    // The dialog is opened with canUpdate false, and latest mirrors updateSuccess,
                    // so before completion it reports the device as not latest.
                    updateInfo.setCanUpdate(false);
                    updateInfo.setLatest(updateSuccess);
                    updateInfo.setNewVersion(updateFirmwareInfoResp.getData().getVersion());
                    List<Updateinfo> updateinfoList = updateFirmwareInfoResp.getData().getUpdateinfo();
                    // A null or empty list leaves the note text empty.
                    if (updateinfoList != null && updateinfoList.size() > 0) {
                        for (Updateinfo updateinfo : updateinfoList) {
                            infoBuilder.append(updateinfo.getContent() + "\n");
                        }
                    }
                    updateInfo.setUpdateInfo(infoBuilder.toString());
                    dialogHelper.showUpdateDialog(UpgradeFirmwareActivity.this, updateInfo, null);
                }

                @Override
                public void onError(int errorCode) {
                    dismissDialog();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with setWeakNotice(false) in onDestroy, so the flag stays on for as long as this
        // screen exists.
        NotificationManager.getInstance().setWeakNotice(true);
        setContentView(false, R.layout.upgrade_firmware_layout);
        setTitleContent(R.string.upgrade_firmware_title);
        mDeviceId = getIntent().getStringExtra("deviceId");
        upgradeOldDevice = getIntent().getBooleanExtra("upgrade_old_device", false);
        initView();
        // The upgrade request goes out before the network check, which itself only looks 2000 ms
        // later.
        upgradeFirmware();
        checkNetwork();
    }

    @Override
    protected void onDestroy() {
        // Ends the registration made in upgradeFirmware; no other place removes it.
        ZJViewerSdk.getInstance().unregisterUpgradeStatusListener(upgradeStatusListener);
        NotificationManager.getInstance().setWeakNotice(false);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            // re-check the network when event code 1034 arrives
            case 1034:
                checkNetwork();
                break;
            default: break;
        }
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back key does not finish the activity; it only shows the warning dialog.
        backPressed();
    }

    private void backPressed() {
        // The dialog only shows the can't-exit message; nothing here finishes the activity.
        ConfirmDialogHelper.getInstance().showConfirmDialog(UpgradeFirmwareActivity.this, R.string.alert_title,
                getString(R.string.upgrade_firmware_cant_exit_tips));
    }

    private void checkNetwork() {
        // The check runs 2000 ms after the call on the activity's handler; if the device is
        // connected by then, nothing is shown.
        getHandler().postDelayed(() -> {
            if (!NetworkUtil.isConnectedCompat(this)) {
                DialogHelper dialogHelper = DialogHelper.getInstance();
                dialogHelper.showDefaultLayout(this, new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming the network-abnormal dialog leaves for the main screen;
                        // cancel does nothing.
                        backToMainActivity();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialogHelper.setTitleText(getString(R.string.alert_title));
                dialogHelper.setContentText(getString(R.string.network_abnormal));
                // Only the right-hand OK button is shown.
                dialogHelper.setLeftButtonVisible(false);
                dialogHelper.setRightButtonText(getString(R.string.ok_btn));
                dialogHelper.setRightButtonColor(R.color.color_007AFF);
            }
        }, 2000);
    }

}
