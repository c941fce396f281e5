/*
 * Offers an open/close choice for a flag passed in the "iot_open_flag" extra, which defaults to
 * false, and checks the toggle that matches it. Tapping either row sets the flag and returns.
 * Back, by button or system, returns the flag unchanged. backPressed always sends the flag back
 * under the same key with RESULT_OK.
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

/**
 * 开关选择
 */
@PageTrack
public class SwitchSelectionActivity extends BaseActivity {
    private ToggleButton open_toggle, close_toggle;
    private RelativeLayout open_layout, close_layout;
    private boolean humanTraceFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.switch_selection_main);
        setTitleContent(R.string.human_trace_label);
        // A missing extra reads as false, so the close toggle starts checked.
        humanTraceFlag = this.getIntent().getBooleanExtra("iot_open_flag", false);
        initView();
    }

    private void initView() {
        open_toggle = findViewById(R.id.open_toggle);
        close_toggle = findViewById(R.id.close_toggle);
        open_layout = findViewById(R.id.open_layout);
        close_layout = findViewById(R.id.close_layout);
        open_layout.setOnClickListener(this);
        close_layout.setOnClickListener(this);
        if (humanTraceFlag) {
            open_toggle.setChecked(true);
            close_toggle.setChecked(false);
        } else {
            open_toggle.setChecked(false);
            close_toggle.setChecked(true);
        }
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button returns the incoming flag unchanged, since humanTraceFlag is only
        // changed by the two rows.
        if (id == R.id.back_btn) {
            backPressed();
        } else if (id == R.id.close_layout) {
            open_toggle.setChecked(false);
            close_toggle.setChecked(true);
            humanTraceFlag = false;
            backPressed();
        } else if (id == R.id.open_layout) {
            open_toggle.setChecked(true);
            close_toggle.setChecked(false);
            humanTraceFlag = true;
            backPressed();
        }
    }

    private void backPressed() {
        Intent intent = new Intent();
        intent.putExtra("iot_open_flag", humanTraceFlag);
        // Always uses RESULT_OK, even on back, so the caller receives a flag value on every exit.
        setResult(RESULT_OK, intent);
        finish();
    }
}
