/*
 * Screen that installs already-downloaded firmware on an older device and shows its progress,
 * success or failure. onCreate reads the device id and the remote_upgrade flag, then asks the
 * upgrade manager to start the install with updateStatusCallback as receiver. For a remote upgrade
 * a timer also feeds simulated UPLOAD and RECORVER steps into that same callback, so SDK reports
 * and timer ticks share one code path. The callback rescales local progress and switches to the
 * success layout on COMPLETE or the failure layout on an error code.
 */
package com.torrelia.care.viewer.upgrade.oldDevice;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.Nullable;

import app.constants2.IntentKeys;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.old.constant.UpdateStatus;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.upgrade.CheckVersionActivity;
import com.torrelia.care.viewer.utils.BreathInterpolator;
import com.torrelia.framwork.dialog.ConfirmDialogHelper;
import com.torrelia.framwork.network.manage.FirmwareUpdateManager;
import com.torrelia.framwork.network.model.UpdateFirmwareInfoResp;
import com.torrelia.framwork.network.model.Updateinfo;
import com.torrelia.framwork.utiles.DialogHelper;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import callbacks.ResponseCallback;
import util.holder.EventMessage;
import util.holder.PageTrack;

@PageTrack
public class OldUpgradeFirmwareActivity extends BaseActivity {
    private ProgressBar progressBar;
    private TextView titleTv;
    private TextView progress;
    private TextView downloadPrompt;
    private ImageView downloadImgIv;
    private TextView releaseNoteLabel;
    private Button btnDone;
    private String mDeviceId;
    private boolean remoteUpgrade;
    private Button retryUpgradeBtn;
    /**
     * Set once COMPLETE arrives; the release-notes dialog passes it as its latest flag.
     */
    private boolean isUpdateSuccess;
    /**
     * Timer subscription used only for remote upgrades; it stays null for local ones, hence the
     * null checks before each dispose.
     */
    private Disposable disposable;
    /**
     * Tick counter for the simulated progress. The callback's parameter of the same name shadows
     * it, so the rescaling done there never changes this counter.
     */
    private int value;

    private void initView() {
        titleTv = findViewById(R.id.title);
        progressBar = findViewById(R.id.progress_bar);
        progress = findViewById(R.id.progress);
        downloadPrompt = findViewById(R.id.download_prompt);
        downloadImgIv = findViewById(R.id.download_img_iv);
        releaseNoteLabel = findViewById(R.id.release_note_label);
        btnDone = findViewById(R.id.btn_done);
        retryUpgradeBtn = findViewById(R.id.retry_upgrade_btn);
        btnDone.setOnClickListener(this);
        retryUpgradeBtn.setOnClickListener(this);
        releaseNoteLabel.setVisibility(View.INVISIBLE);
    }

    private void startAlphaBreathAnimation() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(downloadImgIv, "alpha", 0f, 1f);
        alpha.setDuration(2 * 1000);
        alpha.setInterpolator(new BreathInterpolator());
        alpha.setRepeatCount(ValueAnimator.INFINITE);
        alpha.start();
    }

    /**
     * Clears and hides the progress bar and text, shows retry, and hides the done button with
     * INVISIBLE so it keeps its space in the layout.
     */
    private void updateFailed() {
        progressBar.setProgress(0);
        progress.setText("");
        progressBar.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        titleTv.setText(R.string.firmware_upgrade_failed);
        downloadImgIv.setImageResource(R.mipmap.overwrite_failed);
        retryUpgradeBtn.setVisibility(View.VISIBLE);
        btnDone.setVisibility(View.INVISIBLE);
        downloadPrompt.setText(getString(R.string.upgrade_firmware_failed_tips));
        downloadPrompt.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
    }

    /**
     * The SDK install request is sent in both modes; the simulated timer is only added when
     * remoteUpgrade is true.
     */
    private void upgradeFirmware() {
        OldDeviceUpgradeManager.getInstance().updateVersion(mDeviceId, updateStatusCallback);
        ZJLog.i(TAG, "remoteUpgrade:" + remoteUpgrade);
        if (remoteUpgrade) {
            setRemoteUpgradeProgress();
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Retry goes back to the version check screen flagged as an existing device instead of
        // reissuing the install, and this screen finishes.
        if (id == R.id.retry_upgrade_btn) {
            Intent intent = new Intent(this, CheckVersionActivity.class);
            intent.putExtra("deviceId", mDeviceId);
            intent.putExtra(IntentKeys.intentIsNewDevice, false);
            startActivity(intent);
            finish();
        } else if (id == R.id.btn_done) {
            EventBus.getDefault().post(new EventMessage<>(1035));
            finish();
        } else if (id == R.id.back_layout || id == R.id.back_btn) {
            backPressed();
        } else if (id == R.id.release_note_label) {
            progressDialogs();
            // Same notes dialog as the download screen, except isUpdateSuccess is also passed as
            // the latest flag.
            FirmwareUpdateManager.getSharedInstance().fetchUpdateInfo(mDeviceId, new ResponseCallback<UpdateFirmwareInfoResp>() {
                StringBuffer content = new StringBuffer();

                @Override
                public void onSuccess(@Nullable UpdateFirmwareInfoResp resp) {
                    dismissDialog();
                    DialogHelper dialogHelper = DialogHelper.getInstance();
                    DialogHelper.UpdateInfo info = new DialogHelper.UpdateInfo();
                    info.setDeviceId(mDeviceId);
                    info.setCanUpdate(false);
                    info.setNewVersion(resp.getData().getVersion());
                    info.setLatest(isUpdateSuccess);
                    List<Updateinfo> updateInfoList = resp.getData().getUpdateinfo();
                    if (updateInfoList != null && updateInfoList.size() > 0) {
                        for (Updateinfo item : updateInfoList) {
                            content.append(item.getContent() + "\n");
                        }
                    }
                    info.setUpdateInfo(content.toString());
                    dialogHelper.showUpdateDialog(OldUpgradeFirmwareActivity.this, info, null);
                }

                @Override
                public void onError(int error) {
                    dismissDialog();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.old_upgrade_firmware_layout);
        setTitleContent(R.string.upgrade_firmware_title);
        mDeviceId = getIntent().getStringExtra("deviceId");
        remoteUpgrade = getIntent().getBooleanExtra("remote_upgrade", false);
        initView();
        upgradeFirmware();

    }

    private void backPressed() {
        ConfirmDialogHelper.getInstance().showConfirmDialog(this, R.string.alert_title, getString(R.string.upgrade_firmware_cant_exit_tips));
    }

    // For remote upgrades the progress is simulated: one step every 500 ms, upload below 50, recovery from 50 to 99
    private void setRemoteUpgradeProgress() {
        // Ticks arrive on the main thread, so the callback may touch views directly. Tick 1 sends
        // UPLOAD 1, tick 49 sends UPLOAD 49, tick 50 sends RECORVER 50, tick 99 sends RECORVER 99,
        // and tick 100 disposes the timer without sending, about 50 seconds after the start.
        disposable = Observable.interval(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                value++;
                if (value > 99) {
                    // Stops at 99 so the bar waits there; only a COMPLETE report takes it to 100.
                    disposable.dispose();
                    return;
                }
                if (value < 50) {
                    updateStatusCallback.onUpdateStatus(mDeviceId, UpdateStatus.UPLOAD, value, ErrorEnum.SUCCESS.intValue());
                } else {
                    updateStatusCallback.onUpdateStatus(mDeviceId, UpdateStatus.RECORVER, value, ErrorEnum.SUCCESS.intValue());
                }
            }
        });

    }

    OldDeviceUpgradeManager.UpdateCallback updateStatusCallback = new OldDeviceUpgradeManager.UpdateCallback() {

        @Override
        public void onUpdateStatus(String deviceId, UpdateStatus status, int value, int error) {
            ZJLog.i(TAG, "onUpdateVersionStatus did:" + deviceId + ",status:" + status + ",value:" + value);
            // The manager forwards reports for every device, so those for other devices are
            // dropped here.
            if (!mDeviceId.equals(deviceId)) {
                return;
            }
            if (remoteUpgrade) {
                // In remote mode a RECORVER report of 100 is ignored, so the bar keeps following
                // the timer and stays below 100 until COMPLETE arrives.
                if (status == UpdateStatus.RECORVER && value == 100) {
                    return;
                }
            }
            // Non-success codes stop the simulated timer and show the failure state via
            // updateFailed.
            if (error != ErrorEnum.SUCCESS.intValue()) {
                if (disposable != null) {
                    disposable.dispose();
                }
                updateFailed();
            } else {
                // Local upgrades map upload to 0-50% and recovery to 50-100%
                if (status == UpdateStatus.UPLOAD) {
                    if (!remoteUpgrade) {
                        // Upload fills the first half: integer division truncates before the
                        // floor, so a reported 37 shows as 18 and 100 as 50. Remote values pass
                        // unscaled because the timer already keeps upload below 50.
                        value = (int) Math.floor(value / 2);
                    }
                    // Every upload report reapplies the same title, hides retry and shows the
                    // warning prompt in color_DC5564.
                    titleTv.setText(R.string.upgrade_recover_device_tips);
                    retryUpgradeBtn.setVisibility(View.GONE);
                    downloadPrompt.setText(getString(R.string.upgrade_send_firmware_warnning_tips));
                    downloadPrompt.setTextColor(ContextCompat.getColor(OldUpgradeFirmwareActivity.this, R.color.color_DC5564));
                } else if (status == UpdateStatus.RECORVER) {
                    if (!remoteUpgrade) {
                        // Recovery fills the second half, e.g. a reported 37 shows as 50 + 18 = 68
                        // and 100 as 100.
                        value = 50 + (int) Math.floor(value / 2);
                    }
                } else if (status == UpdateStatus.COMPLETE) {
                    // Success layout hides the bar and the back button and shows done; value is
                    // pinned to 100 for the final setProgress below, and for remote upgrades the
                    // timer is stopped so no later tick overwrites this layout.
                    isUpdateSuccess = true;
                    btnDone.setVisibility(View.VISIBLE);
                    retryUpgradeBtn.setVisibility(View.GONE);
                    titleTv.setText(R.string.upgrade_firmware_success_btn);
                    progressBar.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    setBackBtnVisible(false);
                    downloadImgIv.setImageResource(R.mipmap.check_device_img);
                    downloadPrompt.setText(R.string.upgrade_firmware_success_tips);
                    downloadPrompt.setTextColor(ContextCompat.getColor(OldUpgradeFirmwareActivity.this, R.color.color_666666));
                    value = 100;
                    if (remoteUpgrade) {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                } else {
                    // Any other status resets the bar and text to 0%.
                    value = 0;
                }
                progressBar.setProgress(value);
                progress.setText(value + "%");
            }
        }
    };

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer before teardown so no tick calls the callback on a destroyed screen.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }
}
