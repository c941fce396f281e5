/*
 * Lets the user pick low, middle or high detection sensitivity and returns the choice to the
 * calling screen. The starting value comes from the "sensitivity" extra, defaulting to LOW, and
 * the toggle for its band is checked. Every exit goes through backPressed: a row tap, the back
 * layout or system back. backPressed returns the current value with a result code chosen from the
 * "4000" extra.
 */
package com.torrelia.care.viewer.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.evlevio.smarthome.viewer.constant.Sensitivity;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;

import util.holder.PageTrack;

/**
 * 侦测灵敏度
 */
@PageTrack
public class SensitivitySettingActivity extends BaseActivity {
    private ToggleButton low_toggle, middle_toggle, high_toggle;
    private RelativeLayout sensitivity_low_layout, sensitivity_middle_layout, sensitivity_high_layout;
    private int sensitivity;
    private String sensitivityAlarmType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.sensitivity_setting_layout);
        setTitleContent(R.string.alarm_sensitivity_label);
        // The string under key "4000" is only compared with "ebike_alarm", to choose the result
        // code in backPressed.
        sensitivityAlarmType = getIntent().getStringExtra("4000");
        sensitivity = this.getIntent().getIntExtra("sensitivity", Sensitivity.LOW.intValue());
        initView();
    }

    private void initView() {
        low_toggle = findViewById(R.id.low_toggle);
        middle_toggle = findViewById(R.id.middle_toggle);
        high_toggle = findViewById(R.id.high_toggle);
        sensitivity_low_layout = findViewById(R.id.sensitivity_low_layout);
        sensitivity_middle_layout = findViewById(R.id.sensitivity_middle_layout);
        sensitivity_high_layout = findViewById(R.id.sensitivity_high_layout);
        sensitivity_low_layout.setOnClickListener(this);
        sensitivity_middle_layout.setOnClickListener(this);
        sensitivity_high_layout.setOnClickListener(this);
        // Checks the bands from the top down, so a value at or above HIGH checks high, one from
        // MIDDLE up to HIGH checks middle, and anything below MIDDLE, including unexpected values,
        // checks low.
        if (sensitivity >= Sensitivity.HIGH.intValue()) {
            low_toggle.setChecked(false);
            middle_toggle.setChecked(false);
            high_toggle.setChecked(true);
        } else if (sensitivity >= Sensitivity.MIDDLE.intValue()) {
            low_toggle.setChecked(false);
            middle_toggle.setChecked(true);
            high_toggle.setChecked(false);
        } else {
            low_toggle.setChecked(true);
            middle_toggle.setChecked(false);
            high_toggle.setChecked(false);
        }
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back returns the current sensitivity as a normal result rather than cancelling.
        backPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Each row checks only its own toggle, stores the matching sensitivity and returns at
        // once, so one tap both selects and closes the screen.
        if (id == R.id.sensitivity_low_layout) {
            low_toggle.setChecked(true);
            middle_toggle.setChecked(false);
            high_toggle.setChecked(false);
            sensitivity = Sensitivity.LOW.intValue();
            backPressed();
        } else if (id == R.id.sensitivity_middle_layout) {
            low_toggle.setChecked(false);
            middle_toggle.setChecked(true);
            high_toggle.setChecked(false);
            sensitivity = Sensitivity.MIDDLE.intValue();
            backPressed();
        } else if (id == R.id.sensitivity_high_layout) {
            low_toggle.setChecked(false);
            middle_toggle.setChecked(false);
            high_toggle.setChecked(true);
            sensitivity = Sensitivity.HIGH.intValue();
            backPressed();
        } else if (id == R.id.back_layout) {
            backPressed();
        }
    }

    private void backPressed() {
        Intent intent = new Intent();
        intent.putExtra("sensitivity", sensitivity);
        // Gives 1010 when the alarm type is "ebike_alarm" and 1000 otherwise. Calling equals on
        // the literal keeps a missing extra, which is null, on the 1000 path.
        setResult("ebike_alarm".equals(sensitivityAlarmType)
                ? 1010 : 1000, intent);
        finish();
    }
}
