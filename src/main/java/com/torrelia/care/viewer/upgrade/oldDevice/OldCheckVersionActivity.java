/*
 * Checks whether an older device has a firmware update and, when the user starts one, decides
 * whether it can run remotely or over the local network before opening the download screen. Each
 * onResume sends a version request through OldDeviceUpgradeManager and arms a timeout on the
 * main-thread handler. A matching answer or the timeout then sets up the screen, and a positive
 * answer, showNoUpdateDialog and onDestroy all cancel that timeout. No update, an error or the
 * timeout each end in a non-cancelable dialog whose OK closes the screen.
 */
package com.torrelia.care.viewer.upgrade.oldDevice;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.UpdateModeEnum;
import com.torrelia.care.modelBean.DeviceVersionNotice;
import com.torrelia.care.view.CHSAlertDialog;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.alibc.NoticeManager;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.upgrade.ReleaseNoteActivity;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.utiles.StringUtils;

import util.holder.PageTrack;

@PageTrack
public class OldCheckVersionActivity extends BaseActivity {

    private String mDeviceId;
    /**
     * Main-looper handler that holds only the timeout runnable, so removeCallbacks(timeout)
     * cancels the pending check.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Group start_download_group;
    private Group unable_upgrade_group;
    /**
     * Set true in canUpgrade when the device has an SD card and a supported SDK version; never
     * reset, and sent to the download screen as "remote_upgrade".
     */
    private boolean remoteUpgrade;
    private TextView unable_upgrade_tips_tv;
    private IZJViewerDevice izjViewerDevice;
    private ImageView new_version_iv;
    private TextView release_note_tv;
    /**
     * Fires when no usable answer has arrived in time and treats that as "no update".
     */
    Runnable timeout = new Runnable() {
        @Override
        public void run() {
            dismissDialog();
            showNoUpdateDialog();
        }
    };

    /**
     * Picks the upgrade route: an SD card plus a supported SDK version means remote, and otherwise
     * being on the same LAN is enough. If neither holds it swaps to the unable group and explains
     * why: tips2 when the SDK version is supported, tips1 when it is not. For example, no SD card,
     * a supported SDK version and a different LAN give false with tips2.
     */
    private boolean canUpgrade() {
        boolean hasSDCard = DeviceManager.getInstance().hasSdCard(mDeviceId);
        boolean sdkVersionSupported = StringUtils.isSdkVersionSupported(izjViewerDevice.getDeviceInfo().getSdkVersion());
        if (hasSDCard && sdkVersionSupported) {
            remoteUpgrade = true;
            return true;
        }
        // The LAN route leaves remoteUpgrade as it was, which is false unless an earlier call set
        // it.
        if (izjViewerDevice.checkSameLan()) {
            return true;
        }
        start_download_group.setVisibility(View.GONE);
        unable_upgrade_group.setVisibility(View.VISIBLE);
        if (sdkVersionSupported) {
            unable_upgrade_tips_tv.setText(R.string.cant_upgrade_firmware_tips2);
        } else {
            unable_upgrade_tips_tv.setText(R.string.cant_upgrade_firmware_tips1);
        }
        return false;
    }

    private void checkVersion() {
        progressDialogs(true);
        // Resets both groups on every check, so an unable state left by an earlier canUpgrade call
        // is cleared on resume.
        start_download_group.setVisibility(View.VISIBLE);
        unable_upgrade_group.setVisibility(View.GONE);
        OldDeviceUpgradeManager.getInstance().checkVersion(mDeviceId, new OldDeviceUpgradeManager.CheckVersionCallback() {
            @Override
            public void onCheckVersion2(String deviceId, int updateMode, String versionName, int fileSize, int errorCode) {
                // Answers for other devices are dropped, leaving the timeout still pending; so are
                // answers that come after the user has left this screen.
                if (!mDeviceId.equals(deviceId) || isFinishing()) {
                    return;
                }
                if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                    // Both needing an update and already updating count as an available update;
                    // only this path cancels the timeout and shows the new-version icon, with the
                    // release-note link only if NoticeManager holds a notice.
                    if (updateMode == UpdateModeEnum.NEED_UPDATE.intValue() || updateMode == UpdateModeEnum.UPDATING.intValue()) {
                        dismissDialog();
                        handler.removeCallbacks(timeout);
                        new_version_iv.setVisibility(View.VISIBLE);
                        DeviceVersionNotice deviceVersionNotice = NoticeManager.getInstance().getDeviceVersionNotice();
                        release_note_tv.setVisibility(deviceVersionNotice != null ? View.VISIBLE : View.GONE);
                    } else {
                        new_version_iv.setVisibility(View.GONE);
                        dismissDialog();
                        showNoUpdateDialog();
                    }
                } else {
                    new_version_iv.setVisibility(View.GONE);
                    dismissDialog();
                    showNoUpdateDialog();
                }
            }
        });
        // Removing first keeps a single pending timeout when onResume runs again; the delay is 10
        // * 10000 = 100000 ms, i.e. 100 seconds.
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, 10 * 10000);
    }

    private void initView() {
        start_download_group = findViewById(R.id.start_download_group);
        unable_upgrade_group = findViewById(R.id.unable_upgrade_group);
        unable_upgrade_tips_tv = findViewById(R.id.unable_upgrade_tips_tv);
        new_version_iv = findViewById(R.id.new_version_iv);
        release_note_tv = findViewById(R.id.release_note_tv);
        findViewById(R.id.start_download_btn).setOnClickListener(this);
        findViewById(R.id.confirm_know_btn).setOnClickListener(this);
    }

    private void showNoUpdateDialog() {
        // Cancels the timeout so it cannot open a second dialog after this one.
        handler.removeCallbacks(timeout);
        CHSAlertDialog.Builder builder = new CHSAlertDialog.Builder(OldCheckVersionActivity.this);
        // Not cancelable, so OK is the way out, and it finishes the activity.
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.check_version_no_update_tips)); // 设备已经是最新版本
        builder.setPositiveButton(R.string.ok_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.start_download_btn) {
            if (canUpgrade()) {
                Intent intent = new Intent(OldCheckVersionActivity.this, OldDownLoadFirmwareActivity.class);
                intent.putExtra("deviceId", mDeviceId);
                intent.putExtra("remote_upgrade", remoteUpgrade);
                startActivity(intent);
                // This screen is finished so it is not left beneath the download screen.
                finish();
            }
        } else if (id == R.id.confirm_know_btn) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.old_check_version_layout);
        setTitleContent(R.string.upgrade_firmware_title);
        mDeviceId = getIntent().getStringExtra("deviceId");
        initView();
        // izjViewerDevice is set here because canUpgrade and viewReleaseNote read it, and neither
        // can run before onCreate.
        izjViewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check reruns on every resume, including the first one after onCreate and each return
        // from another screen.
        checkVersion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending timeout from opening the dialog once the activity is destroyed.
        handler.removeCallbacks(timeout);
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    /**
     * Does nothing without a version notice; otherwise opens the release note screen with the
     * device's current version, the notice's version and its brief text.
     */
    public void viewReleaseNote(View view) {
        DeviceVersionNotice deviceVersionNotice = NoticeManager.getInstance().getDeviceVersionNotice();
        if (deviceVersionNotice == null) {
            return;
        }
        String oldVersion = izjViewerDevice.getDeviceInfo().getDeviceVersion();
        Intent intent = new Intent(OldCheckVersionActivity.this, ReleaseNoteActivity.class);
        intent.putExtra("old_version", oldVersion);
        intent.putExtra("new_version", deviceVersionNotice.getVersion());
        intent.putExtra("release_note", deviceVersionNotice.getContent().getBrief());
        startActivity(intent);
    }
}
