package com.torrelia.framwork.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.torrelia.framwork.databinding.WhiteLightTimeViewBinding;
import com.torrelia.framwork.dialog.MultiLightTimeSelectDialog;

/**
 * The white-light timer panel of the device settings screens. Its switch turns the device's
 * white-lamp timer on or off; "timing" opens the period picker and "long bright" keeps the lamp
 * free of the timer. Changes stay on the screen until saveTimerSetting writes them, and
 * restoreTimerSetting puts back the state the device had when the panel was bound.
 */
public class WhiteLightTimeView extends LinearLayout {

    private WhiteLightTimeViewBinding binding;
    private MultiLightTimeSelectDialog timeSelectDialog;
    private String deviceId;
    private boolean initialOpen;

    public WhiteLightTimeView(Context context) {
        this(context, null);
    }

    public WhiteLightTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhiteLightTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Shows the device's timer state; called again, it reads the state afresh. */
    public void bindDevice(Activity activity, String deviceId) {
        this.deviceId = deviceId;
        if (binding == null) {
            binding = WhiteLightTimeViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
            binding.lightingSwitch.setOnCheckedChangeListener((button, checked) -> showMode(checked));
            binding.timingItemLayout.setOnClickListener(v -> {
                binding.lightingSwitch.setChecked(true);
                if (timeSelectDialog != null) {
                    timeSelectDialog.createDialog();
                }
            });
            binding.longBrightItemLayout.setOnClickListener(v -> binding.lightingSwitch.setChecked(false));
        }
        timeSelectDialog = new MultiLightTimeSelectDialog(activity, deviceId);
        initialOpen = timeSelectDialog.isOpenTime();
        binding.lightingSwitch.setChecked(initialOpen);
        showMode(initialOpen);
    }

    public boolean getLightSwitchIsChecked() {
        return binding != null && binding.lightingSwitch.isChecked();
    }

    /** Whether the switch differs from the device's state when the panel was bound. */
    public boolean hasChanged() {
        return getLightSwitchIsChecked() != initialOpen;
    }

    /** Writes the switch's state to the device's timer policies. */
    public void saveTimerSetting(IResultCallback callback) {
        boolean open = getLightSwitchIsChecked();
        MultiLightTimeSelectDialog.setTimerPolicyStatus(deviceId, open, new IResultCallback() {
            @Override
            public void onError(int code) {
                callback.onError(code);
            }

            @Override
            public void onSuccess() {
                initialOpen = open;
                callback.onSuccess();
            }
        });
    }

    /** Puts the device's timer back to the state it had when the panel was bound. */
    public void restoreTimerSetting(IResultCallback callback) {
        MultiLightTimeSelectDialog.setTimerPolicyStatus(deviceId, initialOpen, callback);
    }

    private void showMode(boolean timing) {
        binding.timingIv.setVisibility(timing ? View.VISIBLE : View.INVISIBLE);
        binding.longBrightIv.setVisibility(timing ? View.INVISIBLE : View.VISIBLE);
    }
}
