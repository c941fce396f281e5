/*
 * On open, shows the recording stream from the device's IoT list and fetches the card sizes
 * through DeviceManager under a progress dialog. A failed fetch is shown as no card. A successful
 * format fetches the sizes again, so the bar and text follow the emptied card. The stream row
 * opens the bitstream screen with the current stream id, and whatever that screen returns, the
 * label is read again from the IoT list.
 */
package com.torrelia.care.viewer.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.callback.IGetTFCardInfoCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.databinding.DeviceSdcardSettingBinding;
import com.torrelia.framwork.bean.prop.RecordProp;
import com.torrelia.framwork.base.BasicActivity;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.utiles.FileSizeFormatter;
import com.torrelia.framwork.utiles.ToastUtils;

import json.GsonUtils;

/**
 * The device's SD card ("deviceId", "groupId" extras): free and total space with the used share on
 * the progress bar, and formatting the card. The SDK reports the sizes in MB; a total of 0 means
 * no card.
 */
public class DeviceSDSettingActivity extends BasicActivity {
    /**
     * Multiplier applied to the MB counts before formatting; as a float, 1024 * MB is 1073741824.
     */
    private static final float MB = 1024f * 1024f;

    private DeviceSdcardSettingBinding binding;
    private String mDeviceId;
    /** The bitstream screen answers the record stream it set on the device. */
    private final ActivityResultLauncher<Intent> bitstreamPicker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> showRecordStream());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceSdcardSettingBinding.inflate(getLayoutInflater());
        setContentView(true, binding.getRoot());
        setTitleContent(R.string.sd_card_setting_title);
        mDeviceId = getIntent().getStringExtra("deviceId");
        // The stream the card records (HD or VGA) is chosen on the bitstream screen.
        binding.videoResolutionLayout.setOnClickListener(v -> bitstreamPicker.launch(new Intent(this, BitstreamSettingActivity.class)
                .putExtra("deviceId", mDeviceId).putExtra("bitstream_setting", recordStreamId())));
        showRecordStream();
        binding.sdFormat.setOnClickListener(v -> formatCard());
        loadCardInfo();
    }

    /** The stream id of the device's recording (its RECORD IoT's prop); 0, HD, when none is set. */
    private int recordStreamId() {
        for (InnerIoTBean bean : ZJViewerSdk.getInstance().newIoTInstance(mDeviceId).getInnerIoTInfo().getIoTList()) {
            // Beans of other types give null at once; the first RECORD bean whose prop yields a
            // non-null RecordProp decides the result.
            RecordProp prop = bean.getIoTType() == AIIoTTypeEnum.RECORD ? GsonUtils.fromJson(bean.getProp(), RecordProp.class) : null;
            if (prop != null) {
                return prop.getStreamID();
            }
        }
        return 0;
    }

    private void showRecordStream() {
        // Stream id 1 shows VGA; 0 and any other id show HD.
        binding.videoResolutionStatus.setText(recordStreamId() == 1 ? R.string.streamer_qulity_label_vga : R.string.streamer_qulity_label_hd);
    }

    private void loadCardInfo() {
        progressDialogs();
        DeviceManager.getInstance().cacheTfCardInfoWithCallback(mDeviceId, new IGetTFCardInfoCallback() {
            @Override
            public void onSuccess(int storageAbility, int totalSize, int remainSize) {
                dismissDialog();
                showCardInfo(totalSize, remainSize);
            }

            @Override
            public void onError(int errorCode) {
                dismissDialog();
                // An error is treated as a card of size 0, so the screen shows no card and hides
                // formatting.
                showCardInfo(0, 0);
            }
        });
    }

    private void showCardInfo(int totalSize, int remainSize) {
        // Catching a zero or negative total here also guards the division below.
        if (totalSize <= 0) {
            binding.sdFree.setText(R.string.not_sdcard);
            binding.progressBar.setProgress(0);
            // Formatting is offered only while a card is present.
            binding.sdFormat.setVisibility(View.GONE);
            return;
        }
        FileSizeFormatter formatter = FileSizeFormatter.Companion.getInstanceLazy();
        binding.sdFree.setText(formatter.formatFileSizeMb(remainSize * MB) + " / " + formatter.formatFileSizeMb(totalSize * MB));
        // Max is set on each call so the progress is read as a percentage.
        binding.progressBar.setMax(100);
        // The used share in percent, multiplied as a long so large sizes cannot overflow an int:
        // total 30000 and free 12000 give 18000*100/30000 = 60.
        binding.progressBar.setProgress((int) ((totalSize - remainSize) * 100L / totalSize));
        binding.sdFormat.setVisibility(View.VISIBLE);
    }

    private void formatCard() {
        progressDialogs();
        ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).formatTFCard(new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissDialog();
                // Reloading after success refreshes the sizes under its own progress dialog.
                loadCardInfo();
            }

            @Override
            public void onError(int errorCode) {
                dismissDialog();
                // On failure the last shown sizes stay.
                ToastUtils.showShortBottom(R.string.warnning_sd_card_format_failed);
            }
        });
    }
}
