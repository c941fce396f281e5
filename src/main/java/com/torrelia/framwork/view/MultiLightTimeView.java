package com.torrelia.framwork.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torrelia.framwork.bean.MultiLightDeviceDateTime;
import com.torrelia.framwork.dataBase.MultilightTimeDataBase;
import com.torrelia.framwork.databinding.MultiLightTimeViewBinding;
import com.torrelia.framwork.viewModle.MultiLightTimeViewModel;

import java.util.List;

import callback.TimeSyncCallback;

/**
 * The multi-light timer panel of the live and light settings screens; a vertical container for its rows.
 */
public class MultiLightTimeView extends LinearLayout {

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

    /** How often the shown schedule is checked again against the device's clock. */
    private static final long REFRESH_INTERVAL_MS = 60 * 1000L;

    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    private MultiLightTimeViewBinding timeBinding;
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
        if (timeBinding == null) {
            timeBinding = MultiLightTimeViewBinding.inflate(LayoutInflater.from(activity), this, true);
        }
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
            timeBinding.time1Group.setVisibility(View.GONE);
            return;
        }
        MultilightTimeDataBase row = rows.get(0);
        timeBinding.time1Group.setVisibility(View.VISIBLE);
        timeBinding.timeSlot1Time.setText(row.getHourAndMinute());
        timeBinding.timeSlot1Week.setText(row.getWeekText());
        timeBinding.timeSlot1Checked.setChecked(timeViewModel.isActiveNow(row));
    }
}
