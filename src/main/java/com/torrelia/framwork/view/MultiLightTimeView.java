package com.torrelia.framwork.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.torrelia.care.viewer.alibc.MultiLightTimer;
import com.torrelia.framwork.R;
import com.torrelia.framwork.bean.MultiLightDeviceDateTime;
import com.torrelia.framwork.dataBase.MultilightTimeDataBase;
import com.torrelia.framwork.databinding.MultiLightTimeViewBinding;
import com.torrelia.framwork.dialog.MultiLightTimeSelectDialog;
import com.torrelia.framwork.viewModle.MultiLightTimeViewModel;

import java.util.List;

import callback.TimeSyncCallback;

import ui.listener.MultiLightTimeSettingCallback;

/**
 * The multi-light timer panel of the live and light settings screens; a vertical container for its rows.
 * Bound to a device, it shows the night light mode as a light interval code (104 auto, 105 infrared,
 * 108 the white-light period). The auto and infrared rows call the host activity's setLightAuto and
 * setLightIR (android:onClick); the period row opens the white-light period picker, and save (also
 * once a period is picked) writes the shown mode to the device and hands its code to the result
 * callback.
 */
public class MultiLightTimeView extends LinearLayout {

    /** Told the light interval code that the device took. */
    public interface OnResultCallback {
        void onResult(int lightInterval);
    }

    private MultiLightTimeViewBinding binding;
    private MultiLightTimeSelectDialog timeSelectDialog;
    private OnResultCallback resultCallback;
    private String deviceId;
    private int lightInterval;

    public MultiLightTimeView(Context context) {
        this(context, null);
    }

    public MultiLightTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLightTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Shows the device's current mode; a period picked in the picker (and written) selects 108 and saves. */
    public void bindDevice(Activity activity, String deviceId) {
        this.deviceId = deviceId;
        if (binding == null) {
            // with the host's context, where the rows' android:onClick finds setLightAuto and setLightIR
            // (the settings screen inflates this panel with the application's context)
            binding = MultiLightTimeViewBinding.inflate(LayoutInflater.from(activity), this, true);
            binding.customTimePeriodLayout.setOnClickListener(v -> timeSelectDialog.createDialog());
        }
        timeSelectDialog = new MultiLightTimeSelectDialog(activity, deviceId);
        timeSelectDialog.setMultiLightTimeSettingCallback(new MultiLightTimeSettingCallback() {
            @Override
            public void onTimeSelected(@NonNull String timeText) {
                binding.customTimePeriodContent.setText(timeText);
                select(108);
                save();
            }

            @Override
            public void onCancel() {
            }
        });
        binding.customTimePeriodContent.setText(timeSelectDialog.getCurrentString());
        select(MultiLightTimer.create(getContext(), deviceId).getLightInterval(deviceId));
    }

    public void setOnResultCallback(OnResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    /** Sets the device's night mode to the picked code; the callback hears the code once it is set. */
    public void save() {
        if (deviceId == null) {
            return;
        }
        final int code = lightInterval;
        IRModeEnum mode = code == 105 ? IRModeEnum.AUTO_NOLAMP : code == 108 ? IRModeEnum.FULLCOLOR : IRModeEnum.AUTO;
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).setCamIRMode(mode, new IResultCallback() {
            @Override
            public void onError(int errorCode) {
                Toast.makeText(getContext(), R.string.warnning_request_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                if (resultCallback != null) {
                    resultCallback.onResult(code);
                }
            }
        });
    }

    private void select(int code) {
        lightInterval = code;
        binding.newLightAutoIv.setImageResource(code == 104 ? R.mipmap.select : R.drawable.unselect);
        binding.newLightIrIv.setImageResource(code == 105 ? R.mipmap.select : R.drawable.unselect);
        binding.customTimePeriodIv.setImageResource(code == 108 ? R.mipmap.select : R.drawable.unselect);
    }

    /** How often the shown schedule is checked again against the device's clock. */
    private static final long REFRESH_INTERVAL_MS = 60 * 1000L;

    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    private MultiLightTimeViewModel timeViewModel;
    private String timeDeviceId;

    /** Reads the device's clock, redraws the schedule row by it, and runs again after the interval. */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            timeViewModel.syncDeviceTime(timeDeviceId, new TimeSyncCallback() {
                @Override
                public void onDateTime(MultiLightDeviceDateTime dateTime) {
                    showSchedule();
                }

                @Override
                public void onHeight(int height) {
                }
            });
            showSchedule();
            timerHandler.postDelayed(this, REFRESH_INTERVAL_MS);
        }
    };

    /**
     * Shows the light schedule of the device (the live view's light button on devices with the
     * multi-light policies); while shown, the row's "on now" mark is kept up to date, starting after
     * delayMs. pauseTimer stops that when the screen pauses.
     */
    public void showSettings(Activity activity, String deviceId, int delayMs) {
        bindDevice(activity, deviceId); // its rows, with the period row opening the period picker
        if (timeViewModel == null || !deviceId.equals(timeDeviceId)) {
            timeViewModel = new MultiLightTimeViewModel(deviceId);
        }
        timeDeviceId = deviceId;
        setVisibility(View.VISIBLE);
        timerHandler.removeCallbacks(refreshTask);
        timerHandler.postDelayed(refreshTask, delayMs);
    }

    /** Stops the schedule refresh that showSettings started. */
    public void pauseTimer() {
        timerHandler.removeCallbacks(refreshTask);
    }

    /** The first schedule row: start time, days and whether the device's clock is inside it now. */
    private void showSchedule() {
        List<MultilightTimeDataBase> rows = timeViewModel.buildTimePolicyList();
        if (rows.isEmpty()) {
            binding.time1Group.setVisibility(View.GONE);
            return;
        }
        MultilightTimeDataBase row = rows.get(0);
        binding.time1Group.setVisibility(View.VISIBLE);
        binding.timeSlot1Time.setText(row.getHourAndMinute());
        binding.timeSlot1Week.setText(row.getWeekText());
        binding.timeSlot1Checked.setChecked(timeViewModel.isActiveNow(row));
    }
}
