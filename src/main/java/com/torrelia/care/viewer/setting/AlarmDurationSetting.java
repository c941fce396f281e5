/*
 * Shows four choices for alarm recording length (0, 15, 30 and 45) and returns the chosen value
 * under "alarm_duration". The incoming value is read in onCreate before initView, which checks the
 * matching toggle. Tapping a row selects it and returns right away. The back row and the system
 * back key both return the current value with RESULT_OK, so the caller always gets a result on
 * those paths.
 */
package com.torrelia.care.viewer.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;

import util.holder.PageTrack;

/**
 * @Description: 告警录像时长
 */
@PageTrack
public class AlarmDurationSetting extends BaseActivity {

    private RelativeLayout duration_0s_layout, duration_15s_layout, duration_30s_layout, duration_45s_layout;
    private ToggleButton duration_0s_toggle, duration_15s_toggle, duration_30s_toggle, duration_45s_toggle;
    /**
     * Holds one of 0, 15, 30 or 45. It is filled from the intent and sent back unchanged unless a
     * row is tapped.
     */
    private int duration;// 透传数据

    /**
     * Shared exit for row taps, the back row and the back key, so every exit reports RESULT_OK
     * with the current duration.
     */
    private void backPressed() {
        Intent intent = new Intent();
        intent.putExtra("alarm_duration", duration);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void initView() {
        duration_0s_toggle = findViewById(R.id.duration_0s_toggle);
        duration_15s_toggle = findViewById(R.id.duration_15s_toggle);
        duration_30s_toggle = findViewById(R.id.duration_30s_toggle);
        duration_45s_toggle = findViewById(R.id.duration_45s_toggle);

        duration_0s_layout = findViewById(R.id.duration_0s_layout);

        duration_15s_layout = findViewById(R.id.duration_15s_layout);

        duration_30s_layout = findViewById(R.id.duration_30s_layout);

        duration_45s_layout = findViewById(R.id.duration_45s_layout);

        duration_0s_layout.setOnClickListener(this);
        duration_15s_layout.setOnClickListener(this);
        duration_30s_layout.setOnClickListener(this);
        duration_45s_layout.setOnClickListener(this);

        // 初始化ToggleButton
        switch (duration) {
            case 0:
                duration_0s_toggle.setChecked(true);
                duration_15s_toggle.setChecked(false);
                duration_30s_toggle.setChecked(false);
                duration_45s_toggle.setChecked(false);
                break;
            case 15:
                duration_0s_toggle.setChecked(false);
                duration_15s_toggle.setChecked(true);
                duration_30s_toggle.setChecked(false);
                duration_45s_toggle.setChecked(false);
                break;
            case 30:
                duration_0s_toggle.setChecked(false);
                duration_15s_toggle.setChecked(false);
                duration_30s_toggle.setChecked(true);
                duration_45s_toggle.setChecked(false);
                break;
            case 45:
                duration_0s_toggle.setChecked(false);
                duration_15s_toggle.setChecked(false);
                duration_30s_toggle.setChecked(false);
                duration_45s_toggle.setChecked(true);
                break;
            // Any other incoming value matches no case, so no toggle is set here and the toggles
            // keep their layout state.
            default:
                break;
        }
    }

    /**
     * Each row checks its own toggle, clears the other three, stores its value and returns at
     * once, so picking a duration closes the screen.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.duration_0s_layout:
                duration_0s_toggle.setChecked(true);
                duration_15s_toggle.setChecked(false);
                duration_30s_toggle.setChecked(false);
                duration_45s_toggle.setChecked(false);
                duration = 0;
                backPressed();
                break;
            case R.id.duration_15s_layout:
                duration_0s_toggle.setChecked(false);
                duration_15s_toggle.setChecked(true);
                duration_30s_toggle.setChecked(false);
                duration_45s_toggle.setChecked(false);
                duration = 15;
                backPressed();
                break;
            case R.id.duration_30s_layout:
                duration_0s_toggle.setChecked(false);
                duration_15s_toggle.setChecked(false);
                duration_30s_toggle.setChecked(true);
                duration_45s_toggle.setChecked(false);
                duration = 30;
                backPressed();
                break;
            case R.id.duration_45s_layout:
                duration_0s_toggle.setChecked(false);
                duration_15s_toggle.setChecked(false);
                duration_30s_toggle.setChecked(false);
                duration_45s_toggle.setChecked(true);
                duration = 45;
                backPressed();
                break;

            // Returns the value unchanged when no row was tapped.
            case R.id.back_layout:
                backPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false,R.layout.alarm_duration_setting);
        setTitleContent(R.string.alarm_record_duration_label);
        // Must come before initView, whose switch reads duration to choose the checked toggle.
        duration = getIntent().getIntExtra("alarm_duration", 0);
        initView();
    }

    /**
     * Finishes without setting a result, unlike the back paths that go through backPressed.
     */
    @Override
    public void appBackgroudFinish() {
        finish();
    }

    /**
     * Replaces the default back action so the caller still receives the duration.
     */
    @Override
    public void onBackPressed() {
        backPressed();
    }
}
