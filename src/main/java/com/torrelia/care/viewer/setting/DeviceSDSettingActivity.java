package com.torrelia.care.viewer.setting;

import android.os.Bundle;
import android.view.View;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IGetTFCardInfoCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.databinding.DeviceSdcardSettingBinding;
import com.torrelia.framwork.base.BasicActivity;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.utiles.FileSizeFormatter;
import com.torrelia.framwork.utiles.ToastUtils;

/**
 * The device's SD card ("deviceId", "groupId" extras): free and total space with the used share on
 * the progress bar, and formatting the card. The SDK reports the sizes in MB; a total of 0 means
 * no card.
 */
public class DeviceSDSettingActivity extends BasicActivity {
    private static final float MB = 1024f * 1024f;

    private DeviceSdcardSettingBinding binding;
    private String mDeviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceSdcardSettingBinding.inflate(getLayoutInflater());
        setContentView(true, binding.getRoot());
        setTitleContent(R.string.sd_card_setting_title);
        mDeviceId = getIntent().getStringExtra("deviceId");
        // The record stream is chosen with the scheduled recording, not here.
        binding.videoResolutionLayout.setVisibility(View.GONE);
        binding.sdFormat.setOnClickListener(v -> formatCard());
        loadCardInfo();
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
                showCardInfo(0, 0);
            }
        });
    }

    private void showCardInfo(int totalSize, int remainSize) {
        if (totalSize <= 0) {
            binding.sdFree.setText(R.string.not_sdcard);
            binding.progressBar.setProgress(0);
            binding.sdFormat.setVisibility(View.GONE);
            return;
        }
        FileSizeFormatter formatter = FileSizeFormatter.Companion.getInstanceLazy();
        binding.sdFree.setText(formatter.formatFileSizeMb(remainSize * MB) + " / " + formatter.formatFileSizeMb(totalSize * MB));
        binding.progressBar.setMax(100);
        binding.progressBar.setProgress((int) ((totalSize - remainSize) * 100L / totalSize));
        binding.sdFormat.setVisibility(View.VISIBLE);
    }

    private void formatCard() {
        progressDialogs();
        ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).formatTFCard(new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissDialog();
                loadCardInfo();
            }

            @Override
            public void onError(int errorCode) {
                dismissDialog();
                ToastUtils.showShortBottom(R.string.warnning_sd_card_format_failed);
            }
        });
    }
}
