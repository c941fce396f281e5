/*
 * Keeps the start and end as seconds of the day and shows one pair of wheels, start or end, at a
 * time. Each wheel rewrites only its own hour or minute part of the value. Every wheel change
 * reformats both time labels and rechecks the next-day mark. Save checks the period against
 * isCrossDay before returning it, and weekFlag is never edited here, only passed back.
 */
package com.torrelia.care.viewer.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.databinding.AlarmTimeSettingLayoutBinding;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.view.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.constants2.IntentKeys;
import util.holder.PageTrack;

/**
 * Picks one time period of a day: the start and end hour and minute on wheels. It takes the period
 * as "startTime" and "endTime" (seconds of the day) with "weekFlag", "isCrossDay" (may the end lie
 * on the next day) and "CrossDayMode" (show the next-day mark), and on save returns the picked
 * period under the same keys with result code 1001.
 */
@PageTrack
public class AlarmTimePickerActivity extends BaseActivity {
    /**
     * Callers must test for this code, not RESULT_OK.
     */
    public static final int RESULT_TIME_PICKED = 1001;

    private AlarmTimeSettingLayoutBinding binding;
    private int startTime;
    private int endTime;
    private int weekFlag;
    private boolean isCrossDay;
    private boolean crossDayMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        startTime = intent.getIntExtra(IntentKeys.startTime, 0);
        // Without extras the period is the whole day: 86399 seconds shows as 23:59, and the
        // default weekFlag has all seven low bits set.
        endTime = intent.getIntExtra(IntentKeys.endTime, 60 * 60 * 24 - 1);
        weekFlag = intent.getIntExtra(IntentKeys.weekFlag, 0b1111111);
        isCrossDay = intent.getBooleanExtra(IntentKeys.isCrossDay, false);
        crossDayMode = intent.getBooleanExtra(IntentKeys.crossDayMode, false);

        binding = AlarmTimeSettingLayoutBinding.inflate(getLayoutInflater());
        setContentView(false, binding.getRoot());
        setRightText(R.string.save_btn);
        binding.dateLayout.setVisibility(View.GONE);

        // Wheel positions come from the time: 30600 seconds (08:30) selects hour 8 and minute 30.
        initWheel(binding.startHour, 24, startTime / 3600, index -> {
            // Keeps the minutes and drops any seconds: from 30615 (08:30:15), picking hour 9 gives
            // 9*3600 + 1815/60*60 = 34200, that is 09:30.
            startTime = index * 3600 + startTime % 3600 / 60 * 60;
            showTimes();
        });
        initWheel(binding.startMin, 60, startTime % 3600 / 60, index -> {
            // Keeps the hour and replaces the minutes, also dropping any seconds.
            startTime = startTime / 3600 * 3600 + index * 60;
            showTimes();
        });
        initWheel(binding.endHour, 24, endTime / 3600, index -> {
            endTime = index * 3600 + endTime % 3600 / 60 * 60;
            showTimes();
        });
        initWheel(binding.endMin, 60, endTime % 3600 / 60, index -> {
            endTime = endTime / 3600 * 3600 + index * 60;
            showTimes();
        });
        binding.beginTimeLayout.setOnClickListener(v -> showWheels(true));
        binding.endTimeLayout.setOnClickListener(v -> showWheels(false));
        // The start wheels show first; tapping a time row switches to its pair.
        showWheels(true);
        showTimes();
    }

    private interface IndexListener {
        void onIndex(int index);
    }

    private void initWheel(WheelView wheel, int count, int selected, IndexListener listener) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Locale.US keeps the two-digit labels in ASCII digits whatever the device locale is.
            items.add(String.format(Locale.US, "%02d", i));
        }
        wheel.setItems(items);
        wheel.setSeletion(selected);
        wheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int index, String item) {
                listener.onIndex(index - 1);
            }
        });
    }

    private void showWheels(boolean start) {
        binding.startLayout.setVisibility(start ? View.VISIBLE : View.GONE);
        binding.endLayout.setVisibility(start ? View.GONE : View.VISIBLE);
    }

    private void showTimes() {
        binding.beginTimeText.setText(formatTime(startTime));
        binding.endTimeText.setText(formatTime(endTime));
        // The next-day mark shows only where the caller asks for it and the end lies before the start.
        binding.crossDayText.setVisibility(crossDayMode && endTime <= startTime ? View.VISIBLE : View.GONE);
    }

    private static String formatTime(int seconds) {
        // Whole hours and the remaining minutes; seconds are not shown, so 34215 prints as 09:30.
        return String.format(Locale.US, "%02d:%02d", seconds / 3600, seconds % 3600 / 60);
    }

    @Override
    public void rightClick(@NonNull View view) {
        super.rightClick(view);
        // Equal start and end also fail here, so without the cross-day permit the end must be
        // strictly after the start.
        if (!isCrossDay && endTime <= startTime) {
            showToast(R.string.alarm_time_end_before_start);
            return;
        }
        Intent intent = new Intent();
        // Only start, end and weekFlag are put into the result.
        intent.putExtra(IntentKeys.startTime, startTime);
        intent.putExtra(IntentKeys.endTime, endTime);
        intent.putExtra(IntentKeys.weekFlag, weekFlag);
        setResult(RESULT_TIME_PICKED, intent);
        finish();
    }
}
