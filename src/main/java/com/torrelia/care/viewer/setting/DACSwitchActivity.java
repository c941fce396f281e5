/*
 * Shows a three-way choice for a switch setting: leave unchanged, turn on or turn off. The
 * starting state comes from the "iot_open_flag" Intent extra. Tapping a row checks only that row's
 * toggle, sets openFlag to the matching IoTSwitchStatusEnum value and closes the screen with
 * RESULT_OK. Pressing back instead closes it without setting a result.
 */
package com.torrelia.care.viewer.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.evlevio.smarthome.viewer.constant.IoTSwitchStatusEnum;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;

public class DACSwitchActivity extends BaseActivity {
    /**
     * Only one of these three toggles is checked at a time; each branch in initView and onClick
     * sets all three.
     */
    private ToggleButton switch_no_change_toggle;
    private ToggleButton switch_on_toggle;
    private ToggleButton switch_off_toggle;
    private RelativeLayout switch_no_change_rl;
    private RelativeLayout switch_on_rl;
    private RelativeLayout switch_off_rl;

    /**
     * Holds an IoTSwitchStatusEnum int value: NOTENABLE for "no change", OPEN for on, and CLOSE or
     * any other value for off.
     */
    private int openFlag;
    private String deviceId;
    private int sceneId;
    private long dacId;
    private int dacType;
    private boolean isDeviceSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.sensor_switch_setting_layout);
        setTitleContent(R.string.scheduled_record_controller_span_switcher);
        deviceId = getIntent().getStringExtra("deviceId");
        // When the extra is missing the flag defaults to CLOSE, so the "off" row starts checked.
        openFlag = getIntent().getIntExtra("iot_open_flag", IoTSwitchStatusEnum.CLOSE.intValue());
        dacId = getIntent().getLongExtra("iot_id", -1);
        dacType = getIntent().getIntExtra("iot_type", -1);
        isDeviceSetting = getIntent().getBooleanExtra("intent_is_device_setting", false);
        initView();
    }

    private void initView() {
        switch_no_change_toggle = (ToggleButton) findViewById(R.id.switch_no_change_toggle);
        switch_on_toggle = (ToggleButton) findViewById(R.id.switch_on_toggle);
        switch_off_toggle = (ToggleButton) findViewById(R.id.switch_off_toggle);
        switch_no_change_rl = (RelativeLayout) findViewById(R.id.switch_no_change_rl);
        switch_on_rl = (RelativeLayout) findViewById(R.id.switch_on_rl);
        switch_off_rl = (RelativeLayout) findViewById(R.id.switch_off_rl);
        switch_no_change_rl.setOnClickListener(this);
        switch_on_rl.setOnClickListener(this);
        switch_off_rl.setOnClickListener(this);

        // Any value other than NOTENABLE or OPEN, including an unknown one, falls through to the
        // "off" state.
        if (openFlag == IoTSwitchStatusEnum.NOTENABLE.intValue()) {
            switch_no_change_toggle.setChecked(true);
            switch_on_toggle.setChecked(false);
            switch_off_toggle.setChecked(false);
        } else if (openFlag == IoTSwitchStatusEnum.OPEN.intValue()) {
            switch_no_change_toggle.setChecked(false);
            switch_on_toggle.setChecked(true);
            switch_off_toggle.setChecked(false);
        } else {
            switch_no_change_toggle.setChecked(false);
            switch_on_toggle.setChecked(false);
            switch_off_toggle.setChecked(true);
        }
    }

    /**
     * Finishes with RESULT_OK and no data Intent attached.
     */
    private void saveConfig() {
        setResult(Activity.RESULT_OK);
        finish();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            // Each row click first updates the toggles and openFlag, then closes through
            // saveConfig, so one tap both selects and saves.
            case R.id.switch_no_change_rl:
                switch_no_change_toggle.setChecked(true);
                switch_on_toggle.setChecked(false);
                switch_off_toggle.setChecked(false);
                openFlag = IoTSwitchStatusEnum.NOTENABLE.intValue();
                saveConfig();
                break;
            case R.id.switch_on_rl:
                switch_no_change_toggle.setChecked(false);
                switch_on_toggle.setChecked(true);
                switch_off_toggle.setChecked(false);
                openFlag = IoTSwitchStatusEnum.OPEN.intValue();
                saveConfig();
                break;
            case R.id.switch_off_rl:
                switch_no_change_toggle.setChecked(false);
                switch_on_toggle.setChecked(false);
                switch_off_toggle.setChecked(true);
                openFlag = IoTSwitchStatusEnum.CLOSE.intValue();
                saveConfig();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
