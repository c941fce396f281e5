/*
 * Offers three mutually exclusive push intervals, high, middle and low, each shown as a row with a
 * toggle. Tapping a row checks its toggle, unchecks the other two and closes the screen at once
 * through backPressed. backPressed returns mInterval under "push_interval" with RESULT_OK. The
 * system back key and back_layout take the same path, while appBackgroudFinish closes without
 * setting a result.
 */
package com.torrelia.care.viewer.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;

import util.holder.PageTrack;

@PageTrack
public class PushIntervalSettingActivity extends BaseActivity {
    private int mInterval;//返回给上一页的间隔值
    private RelativeLayout interval_high_layout;
    private RelativeLayout interval_middle_layout;
    private RelativeLayout interval_low_layout;
    private ToggleButton interval_high_toggle;
    private ToggleButton interval_middle_toggle;
    private ToggleButton interval_low_toggle;
    /**
     * initView must run after setContentView, because findViewById needs the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.push_interval_setting_layout);
        setTitleContent(R.string.motion_detection_alert_Freq);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        interval_high_toggle = findViewById(R.id.interval_high_toggle);
        interval_middle_toggle = findViewById(R.id.interval_middle_toggle);
        interval_low_toggle = findViewById(R.id.interval_low_toggle);
        interval_high_layout = findViewById(R.id.interval_high_layout);
        interval_middle_layout = findViewById(R.id.interval_middle_layout);
        interval_low_layout = findViewById(R.id.interval_low_layout);
        // All three rows share the activity as their listener, and onClick tells them apart by
        // view id.
        interval_high_layout.setOnClickListener(this);
        interval_middle_layout.setOnClickListener(this);
        interval_low_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.back_layout:{
                backPressed();
            }
            break;
            // Each row case unchecks the other two toggles, so only one toggle is checked when the
            // screen closes.
            case R.id.interval_high_layout: {
                interval_high_toggle.setChecked(true);
                interval_middle_toggle.setChecked(false);
                interval_low_toggle.setChecked(false);
                backPressed();
            }
            break;
            case R.id.interval_middle_layout: {
                interval_high_toggle.setChecked(false);
                interval_middle_toggle.setChecked(true);
                interval_low_toggle.setChecked(false);
                backPressed();
            }
            break;
            case R.id.interval_low_layout: {
                interval_high_toggle.setChecked(false);
                interval_middle_toggle.setChecked(false);
                interval_low_toggle.setChecked(true);
                backPressed();
            }
            break;
        }

    }

    /**
     * This finishes without calling setResult, so the caller receives no push_interval extra on
     * this path.
     */
    @Override
    public void appBackgroudFinish() {
        finish();
    }

    /**
     * The rows, back_layout and the back key all use this method, so the caller gets the same key
     * on each of these exits.
     */
    private void backPressed(){
        Intent intent = new Intent();
        intent.putExtra("push_interval",mInterval);
        setResult(RESULT_OK, intent);
        finish();
    }
    @Override
    public void onBackPressed() {
        backPressed();
    }
}
