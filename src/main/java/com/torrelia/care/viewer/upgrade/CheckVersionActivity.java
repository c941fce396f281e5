/*
 * Checks whether a device has new firmware and sends the user to the matching upgrade screen. Each
 * onResume wakes the device if needed, asks DeviceManager for its version state, and arms a
 * 100-second timeout that shows a no-update prompt if no answer arrives. New devices go to
 * UpgradeFirmwareActivity; other devices go to OldDownLoadFirmwareActivity only if canUpgrade
 * allows a remote or same-LAN upgrade, and otherwise the screen explains why it cannot. The
 * handler and the timeout runnable are shared by the check, the dialog and onDestroy, so each path
 * that ends the wait removes the runnable.
 */
package com.torrelia.care.viewer.upgrade;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.annotations.Nullable;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.UpdateModeEnum;
import com.torrelia.care.modelBean.DeviceVersionNotice;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.alibc.NoticeManager;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.upgrade.oldDevice.OldDownLoadFirmwareActivity;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.network.manage.FirmwareUpdateManager;
import com.torrelia.framwork.network.model.UpdateFirmwareInfoResp;
import com.torrelia.framwork.network.model.Updateinfo;
import com.torrelia.framwork.push.PushSettings;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.StringUtils;

import java.util.List;

import ui.listener.DeviceReadyCallback;
import ui.listener.DialogActionListener;
import callback.RequestCallback;
import ui.listener.UpdateCheckListener;
import callback.UpdateDialogListener;
import app.constants2.IntentKeys;
import util.holder.PageTrack;

@PageTrack
public class CheckVersionActivity extends BaseActivity {

    private Button confirmKnowBtn;
    private Button startDownloadBtn;
    private TextView welcomeToUpdate;
    private String mDeviceId;
    private boolean isNewDevice;
    private ImageView downLoadStatusImg;
    private TextView pleaseFollowTheSteps;
    private boolean isUpdate;
    /**
     * Bound to the main looper, so the timeout runs on the UI thread where it can dismiss and show
     * dialogs.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Becomes true only in canUpgrade, when the device has an SD card and a supported SDK version;
     * passed on as the remote_upgrade extra.
     */
    private boolean remoteUpgrade = false;
    private boolean upgradeOldDevice;

    /**
     * Fires when the version check does not answer in time: it clears the progress dialog and
     * shows the no-update prompt, which finishes the screen on confirm.
     */
    Runnable timeout = new Runnable() {
        @Override
        public void run() {
            dismissDialog();
            showNoUpdateDialog();
        }
    };

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.start_download_btn) {
            startUpgradeActivity();
        } else if (id == R.id.confirm_know_btn) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushSettings.fullScreenAlert = false;
        setContentView(false, R.layout.check_version_layout);
        setTitleContent(R.string.upgrade_firmware_title);
        mDeviceId = getIntent().getStringExtra("deviceId");
        isNewDevice = getIntent().getBooleanExtra(IntentKeys.intentIsNewDevice, false);
        isUpdate = getIntent().getBooleanExtra(IntentKeys.intentIsUpdateDevice, false);
        upgradeOldDevice = getIntent().getBooleanExtra("upgrade_old_device", false);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending timeout so it cannot show a dialog after the screen is destroyed, then
        // releases the device instance for mDeviceId.
        handler.removeCallbacks(timeout);
        DeviceManager.getInstance().releaseInstance(mDeviceId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs the check on every return to this screen, including after another activity or
        // dialog on top of it closes.
        checkVersion();
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    // Upgrades remotely when the device qualifies, otherwise only on the same LAN
    private boolean canUpgrade() {
        boolean hasSdCard = DeviceManager.getInstance().hasSdCard(mDeviceId);
        int sdkVersionInt = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo().getSdkVersion();
        boolean sdkVersion = StringUtils.isSdkVersionSupported(sdkVersionInt);
        // Remote upgrade needs both an SD card and a supported SDK version; the remoteUpgrade flag
        // is set here as a side effect of the check.
        if (hasSdCard && sdkVersion) {
            remoteUpgrade = true;
            return true;
        }
        // Otherwise the phone must be on the device's LAN; remoteUpgrade keeps whatever value it
        // already had.
        if (ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).checkSameLan()) {
            return true;
        } else {
            confirmKnowBtn.setVisibility(View.VISIBLE);
            welcomeToUpdate.setText(R.string.upgrade_firmware);
            downLoadStatusImg.setImageResource(R.mipmap.firmware_cannot_upgrade);
            // Reaching this point with a supported SDK version means the SD card is what is
            // missing, so the second tip is shown; otherwise the first.
            if (sdkVersion) {
                pleaseFollowTheSteps.setText(R.string.cant_upgrade_firmware_tips2);
            } else {
                pleaseFollowTheSteps.setText(R.string.cant_upgrade_firmware_tips1);
            }
            return false;
        }

    }

    private void checkVersion() {
        checkVersionRequest(mDeviceId);
        // Removing before posting keeps a single timer pending across repeated onResume calls;
        // 100000 ms gives the device 100 seconds to wake and answer.
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, 100000);
    }

    private void initView() {
        startDownloadBtn = findViewById(R.id.start_download_btn);
        confirmKnowBtn = findViewById(R.id.confirm_know_btn);
        confirmKnowBtn.setOnClickListener(this);
        startDownloadBtn.setOnClickListener(this);
        downLoadStatusImg = findViewById(R.id.download_status_img);
        pleaseFollowTheSteps = findViewById(R.id.please_follow_the_steps);
        welcomeToUpdate = findViewById(R.id.welcome_to_update);
        View viewById = findViewById(R.id.update_log);
        // Only new devices get a clickable update log; for others the view is made invisible but
        // still takes its space.
        if (isNewDevice) {
            viewById.setOnClickListener(view -> {
                    progressDialogs();
                    FirmwareUpdateManager.getSharedInstance().fetchUpdateInfo(mDeviceId, new RequestCallback<UpdateFirmwareInfoResp>() {
                        // Each click creates a new callback with its own buffer, so notes from an
                        // earlier click are not repeated.
                        StringBuffer content = new StringBuffer();

                        @Override
                        public void onSuccess(@Nullable UpdateFirmwareInfoResp model) {
                            dismissDialog();
                            DialogHelper dialogHelper = DialogHelper.getInstance();
                            DialogHelper.UpdateInfo updateInfo = new DialogHelper.UpdateInfo();
                            updateInfo.setDeviceId(mDeviceId);
                            updateInfo.setCanUpdate(true);
                            updateInfo.setNewVersion(model.getData().getVersion());
                            List<Updateinfo> updateinfo = model.getData().getUpdateinfo();
                            if (updateinfo != null && updateinfo.size() > 0) {
                                // Each note entry is followed by a line break, so entries A and B
                                // give the text A, line break, B, line break.
                                for (Updateinfo entry : updateinfo) {
                                    content.append(entry.getContent() + "\n");
                                }
                            }
                            updateInfo.setUpdateInfo(content.toString());
                            // Choosing update in this dialog takes the same route as the
                            // start-download button.
                            dialogHelper.showUpdateDialog(CheckVersionActivity.this, updateInfo, new UpdateDialogListener() {
                                @Override
                                public void onUpdate() {
                                    startUpgradeActivity();
                                }

                            });
                        }

                        @Override
                        public void onError(int ercode) {
                            dismissDialog();
                        }
                    });
            });
        } else {
            viewById.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * When the intent marks the device as already updating, no query is sent and only the pending
     * timeout is removed here. Otherwise a progress dialog covers the wake-up and the version
     * query.
     */
    private void checkVersionRequest(final String deviceId) {
        if (!isUpdate) {
            progressDialogs(true);
            DeviceManager.getInstance().awakeDeviceIfNeeded(deviceId, new DeviceReadyCallback() {
                @Override
                public void onReady() {

                    DeviceManager.getInstance().checkDeviceVersion(deviceId, new UpdateCheckListener() {

                        @Override
                        public void onCheckResult(boolean canUpdate, int onlineUpdateMode, boolean update) {
                            dismissDialog();
                            handler.removeCallbacks(timeout);
                            if (onlineUpdateMode == UpdateModeEnum.NO_UPDATE.intValue()) {
                                showNoUpdateDialog();
                            } else if (canUpdate && onlineUpdateMode == UpdateModeEnum.UPDATING.intValue()) {
                                startUpgradeActivity();
                            }
                        }
                    });
                }
            });
        } else {
            handler.removeCallbacks(timeout);
        }
    }


    /**
     * Removes the timeout so the timer cannot show this prompt a second time. Only the right
     * button is visible, and confirming it finishes the activity.
     */
    private void showNoUpdateDialog() {
        handler.removeCallbacks(timeout);
        DialogHelper dialogHelper = DialogHelper.getInstance();
        dialogHelper.showDefaultLayout(CheckVersionActivity.this, new DialogActionListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
        dialogHelper.setRightButtonText(getString(R.string.ok_btn));
        dialogHelper.setRightButtonColor(R.color.theme_color);
        dialogHelper.setContentText(getString(R.string.check_version_no_update_tips));
        dialogHelper.setTitleText(getString(R.string.prompt));
        dialogHelper.setLeftButtonVisible(false);
    }

    /**
     * Both branches pass the device id and finish this screen; if canUpgrade refuses, the screen
     * stays open and shows its cannot-upgrade message instead.
     */
    private void startUpgradeActivity() {
        if (isNewDevice) {
            Intent upgradeIntent = new Intent(CheckVersionActivity.this, UpgradeFirmwareActivity.class);
            upgradeIntent.putExtra("deviceId", mDeviceId);
            upgradeIntent.putExtra("upgrade_old_device", upgradeOldDevice);
            startActivity(upgradeIntent);
            finish();
        } else if (canUpgrade()) {
            Intent upgradeIntent = new Intent(CheckVersionActivity.this, OldDownLoadFirmwareActivity.class);
            upgradeIntent.putExtra("deviceId", mDeviceId);
            upgradeIntent.putExtra("remote_upgrade", remoteUpgrade);
            startActivity(upgradeIntent);
            finish();
        }
    }

    /**
     * Does nothing until NoticeManager holds a version notice. The current version comes from the
     * device info, and the new version and brief text come from the notice, as the extras
     * ReleaseNoteActivity reads.
     */
    public void viewReleaseNote(View view) {
        DeviceVersionNotice deviceVersionNotice = NoticeManager.getInstance().getDeviceVersionNotice();
        if (deviceVersionNotice == null) {
            return;
        }
        String deviceVersion = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo().getDeviceVersion();
        Intent intent = new Intent(this, ReleaseNoteActivity.class);
        intent.putExtra("old_version", deviceVersion);
        intent.putExtra("new_version", deviceVersionNotice.getVersion());
        intent.putExtra("release_note", deviceVersionNotice.getContent().getBrief());
        startActivity(intent);
    }

}
