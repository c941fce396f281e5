package com.torrelia.care.viewer.setting;

import android.content.Intent;
import android.os.Bundle;

import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.hubiotmodule.camera_device.setting.alertSetting.CameraAlertSettingActivity;

/**
 * The alarm settings entry that other screens (cloud purchase) open by device id: it opens the
 * device's motion alarm settings and closes itself, so going back returns to the caller.
 */
public class AlarmSettingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, CameraAlertSettingActivity.class);
        intent.putExtra("deviceId", getIntent().getStringExtra("deviceId"));
        intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
        startActivity(intent);
        finish();
    }
}
