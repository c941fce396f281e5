/*
 * Screen that downloads new firmware to an older device and then hands off to the install screen.
 * onCreate suppresses full-screen notification alerts, reads the device id from the intent and
 * starts the download through the upgrade manager; onDestroy turns those alerts back on. Each
 * progress report moves the bar and text, a report of 100 reveals the next-step button, and an
 * error code reveals the retry button. Retry resets the image and prompt and requests the download
 * again. Back navigation only shows a confirmation dialog, so the user can't leave mid-download
 * that way.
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

import org.jetbrains.annotations.Nullable;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.push.mediapush.NotificationManager;
import com.torrelia.care.viewer.utils.BreathInterpolator;
import com.torrelia.framwork.dialog.ConfirmDialogHelper;
import com.torrelia.framwork.network.manage.FirmwareUpdateManager;
import com.torrelia.framwork.network.model.UpdateFirmwareInfoResp;
import com.torrelia.framwork.network.model.Updateinfo;
import com.torrelia.framwork.utiles.DialogHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import callbacks.ResponseCallback;
import util.holder.PageTrack;

@PageTrack
public class OldDownLoadFirmwareActivity extends BaseActivity {
    private ProgressBar progressBar;
    private TextView titleTv;
    private TextView progress;
    private TextView downloadPrompt;
    private ImageView downloadImgIv;
    private TextView releaseNoteLabel;
    private String mDeviceId;
    private Button startUpgradeBtn;
    private Button retryUpgradeBtn;

    private void initView() {
        titleTv = findViewById(R.id.title);
        progressBar = findViewById(R.id.progress_bar);
        progress = findViewById(R.id.progress);
        downloadPrompt = findViewById(R.id.download_prompt);
        downloadImgIv = findViewById(R.id.download_img_iv);
        releaseNoteLabel = findViewById(R.id.release_note_label);
        startUpgradeBtn = findViewById(R.id.start_upgrade_btn);
        retryUpgradeBtn = findViewById(R.id.retry_upgrade_btn);
        startUpgradeBtn.setOnClickListener(this);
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

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.back_btn) {
            backPressed();
        } else if (id == R.id.start_upgrade_btn) {
            // Forwards the device id and both upgrade flags from this screen's intent unchanged,
            // with false when a flag is absent, then finishes so going back from the install
            // screen does not land here.
            Intent intent = new Intent(this, OldUpgradeFirmwareActivity.class);
            intent.putExtra("deviceId", mDeviceId);
            intent.putExtra("upgrade_old_device", getIntent().getBooleanExtra("upgrade_old_device", false));
            intent.putExtra("remote_upgrade", getIntent().getBooleanExtra("remote_upgrade", false));
            startActivity(intent);
            finish();
        } else if (id == R.id.retry_upgrade_btn) {
            // Puts the screen back in its in-progress look and hides both buttons before asking
            // again, so neither can be tapped until the next report brings one back; the new
            // request replaces the manager's stored download callback.
            downloadImgIv.setImageResource(R.drawable.is_upgrading);
            retryUpgradeBtn.setVisibility(View.GONE);
            startUpgradeBtn.setVisibility(View.GONE);
            downloadPrompt.setText(getString(R.string.firmware_download_tips1));
            downloadFirmware();
        } else if (id == R.id.release_note_label) {
            // Shows a progress dialog that both the success and error paths dismiss before doing
            // anything else.
            progressDialogs();
            FirmwareUpdateManager.getSharedInstance().fetchUpdateInfo(mDeviceId, new ResponseCallback<UpdateFirmwareInfoResp>() {
                // Created with each callback object, so every fetch starts from empty text; each
                // entry's content gets a trailing newline, e.g. entries A and B give "A\nB\n", and
                // an empty or null list gives an empty string.
                StringBuffer content = new StringBuffer();

                @Override
                public void onSuccess(@Nullable UpdateFirmwareInfoResp resp) {
                    dismissDialog();
                    DialogHelper dialogHelper = DialogHelper.getInstance();
                    DialogHelper.UpdateInfo info = new DialogHelper.UpdateInfo();
                    info.setDeviceId(mDeviceId);
                    // The dialog is opened only to read the notes: updating is disabled and no
                    // listener is passed.
                    info.setCanUpdate(false);
                    info.setNewVersion(resp.getData().getVersion());
                    List<Updateinfo> updateInfoList = resp.getData().getUpdateinfo();
                    if (updateInfoList != null && updateInfoList.size() > 0) {
                        for (Updateinfo item : updateInfoList) {
                            content.append(item.getContent() + "\n");
                        }
                    }
                    info.setUpdateInfo(content.toString());
                    dialogHelper.showUpdateDialog(OldDownLoadFirmwareActivity.this, info, null);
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
        setContentView(false, R.layout.download_firmware_layout);
        setTitleContent(R.string.upgrade_firmware_title);
        NotificationManager.getInstance().setFullScreenAlert(false);
        mDeviceId = getIntent().getStringExtra("deviceId");
        initView();
        downloadFirmware();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NotificationManager.getInstance().setFullScreenAlert(true);
    }

    /**
     * Shows a warning dialog instead of closing; neither this method nor onBackPressed calls the
     * default back handling, so the screen stays open.
     */
    private void backPressed() {
        ConfirmDialogHelper.getInstance().showConfirmDialog(this, R.string.alert_title, getString(R.string.upgrade_firmware_cant_exit_tips));
    }

    private void downloadFirmware() {
        // The manager singleton keeps this callback after the screen is gone, so the callback
        // reaches the activity only through a weak reference and drops reports once the activity
        // has been collected.
        final WeakReference<OldDownLoadFirmwareActivity> activityRef = new WeakReference<>(this);
        // Captured once so that reports the shared manager delivers for any other device are
        // ignored.
        final String targetDeviceId = mDeviceId;
        OldDeviceUpgradeManager.getInstance().downloadVersion(mDeviceId, (deviceId, percent, error) -> {
            OldDownLoadFirmwareActivity activity = activityRef.get();
            if (activity == null || !targetDeviceId.equals(deviceId)) {
                return;
            }
            // Only success reports move the bar; exactly 100 switches the screen to its finished
            // state, while lower values just update the bar and percentage text.
            if (error == ErrorEnum.SUCCESS.intValue()) {
                ZJLog.i(activity.TAG, "onDownloadVersionStatus percent:" + percent);
                activity.progressBar.setProgress(percent);
                activity.progress.setText(percent + "%");
                if (percent == 100) {
                    activity.downloadImgIv.setImageResource(R.drawable.is_upgrading);
                    activity.startUpgradeBtn.setVisibility(View.VISIBLE);
                    activity.titleTv.setText(R.string.firmware_download_ok);
                    activity.downloadPrompt.setText(R.string.please_click_next);
                }
            } else {
                // Any non-success code, at any percentage, leaves the bar untouched and offers
                // retry instead of the next-step button.
                activity.downloadImgIv.setImageResource(R.mipmap.firmware_cannot_upgrade);
                activity.retryUpgradeBtn.setVisibility(View.VISIBLE);
                activity.downloadPrompt.setText(R.string.download_firmware_failed_tips);
            }
        });
    }

    /**
     * Finishes immediately whenever the base class invokes this hook.
     */
    @Override
    public void appBackgroudFinish() {
        finish();
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }
}
