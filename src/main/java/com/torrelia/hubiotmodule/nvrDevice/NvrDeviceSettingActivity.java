package com.torrelia.hubiotmodule.nvrDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.jetbrains.annotations.Nullable;

import com.torrelia.hubiotmodule.base.BaseDeviceSettingActivity;
import com.torrelia.hubiotmodule.nvrDevice.setting.NVRAlarmSettingActivity;

import kotlin.Metadata;

/* kotlinc skips Java sources that carry kotlin.Metadata, so the Kotlin device list could not see
   this screen: the decompiler's annotation is kept here as a comment.
@Metadata(d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0007¢\u0006\u0004\b\b\u0010\tJ\b\u0010\u0003\u001a\u00020\u0002H\u0002J\u0012\u0010\u0006\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0014J\b\u0010\u0007\u001a\u00020\u0002H\u0016¨\u0006\n"}, d2 = {"Lcom/torrelia/hubiotmodule/nvrDevice/NvrDeviceSettingActivity;", "Lcom/torrelia/hubiotmodule/base/BaseDeviceSettingActivity;", "Lkotlin/f2;", "setDeviceViewStatus", "Landroid/os/Bundle;", "savedInstanceState", "onCreate", "startAlarmSetting", "<init>", "()V", "otherDeviceModule_foreignRelease"}, k = 1, mv = {1, 9, 0}) */
public final class NvrDeviceSettingActivity extends BaseDeviceSettingActivity {
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setDeviceViewStatus();
    }

    private final void setDeviceViewStatus() {
        View setting_timing_recording_layout = getSetting_timing_recording_layout();
        if (setting_timing_recording_layout == null) {
            return;
        }
        setting_timing_recording_layout.setVisibility(View.GONE);
    }

    @Override
    public void startAlarmSetting() {
        Intent intent = new Intent(this, NVRAlarmSettingActivity.class);
        intent.putExtra("deviceId", getDeviceId_2());
        intent.putExtra("groupId", getGroupId());
        startActivity(intent);
    }
}
