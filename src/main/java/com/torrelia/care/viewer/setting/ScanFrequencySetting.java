/*
 * Lets the user choose a 50 Hz or 60 Hz scan frequency and returns the choice to the caller. The
 * incoming "scan_frequency" extra, 50 by default, sets which toggle is checked. Tapping a row
 * stores that value and finishes at once; back and back_layout finish with whatever value is held.
 * The result always goes back under the same key, with RESULT_OK.
 */
package com.torrelia.care.viewer.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;

public class ScanFrequencySetting extends BaseActivity {
    private RelativeLayout frequency_50hz_layout;
    private RelativeLayout frequency_60hz_layout;
    private ToggleButton frequency_50hz_toggle;
    private ToggleButton frequency_60hz_toggle;
    private int frequency;//标识要修改的频率

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.scan_frequency_setting);
        setTitleContent(R.string.camera_scan_frequency_label);
        // The value falls back to 50 when the caller sends no extra.
        frequency = getIntent().getIntExtra("scan_frequency",50);
        initView();
    }

    //初始化视图
    private void initView() {
        frequency_50hz_toggle = findViewById(R.id.frequency_50hz_toggle);
        frequency_60hz_toggle = findViewById(R.id.frequency_60hz_toggle);
        frequency_50hz_layout = findViewById(R.id.frequency_50hz_layout);
        frequency_60hz_layout = findViewById(R.id.frequency_60hz_layout);
        frequency_50hz_layout.setOnClickListener(this);
        frequency_60hz_layout.setOnClickListener(this);
        //根据频率初始化选中状态
        if (frequency == 60){
            frequency_50hz_toggle.setChecked(false);
            frequency_60hz_toggle.setChecked(true);
        }else {
            frequency_50hz_toggle.setChecked(true);
            frequency_60hz_toggle.setChecked(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:{
               backPressed();
            }
            break;
            // Each row case sets both toggles and the field together, so the value returned
            // matches the row that is shown as checked.
            case R.id.frequency_50hz_layout: {
               frequency_50hz_toggle.setChecked(true);
               frequency_60hz_toggle.setChecked(false);
               frequency = 50;
               backPressed();
            }
            break;
            case R.id.frequency_60hz_layout: {
                frequency_50hz_toggle.setChecked(false);
                frequency_60hz_toggle.setChecked(true);
                frequency = 60;
                backPressed();
            }
            break;
        }

    }

    /**
     * The result uses the same key that onCreate reads, so the caller can pass this value straight
     * back in next time; RESULT_OK is sent even when the value is unchanged.
     */
    private void backPressed(){
        Intent intent = new Intent();
        intent.putExtra("scan_frequency",frequency);
        setResult(RESULT_OK, intent);
        finish();
    }
    @Override
    public void onBackPressed() {
        backPressed();
    }
}
