package com.torrelia.hubiotmodule.nvrDevice;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.Nullable;

import com.torrelia.hubiotmodule.base.BaseDeviceSettingActivity;

import kotlin.Metadata;

/* kotlinc skips Java sources that carry kotlin.Metadata, so the Kotlin device list could not see
   this screen: the decompiler's annotation is kept here as a comment.
@Metadata(d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\b\u0010\tJ\b\u0010\u0003\u001a\u00020\u0002H\u0002J\u0012\u0010\u0006\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0014J\b\u0010\u0007\u001a\u00020\u0002H\u0014\u00a8\u0006\n"}, d2 = {"Lcom/torrelia/hubiotmodule/nvrDevice/AIBoxDeviceSettingActivity;", "Lcom/torrelia/hubiotmodule/base/BaseDeviceSettingActivity;", "Lkotlin/f2;", "setDeviceViewStatus", "Landroid/os/Bundle;", "savedInstanceState", "onCreate", "setDeviceTypeIcon", "<init>", "()V", "otherDeviceModule_foreignRelease"}, k = 1, mv = {1, 9, 0}) */
public final class AIBoxDeviceSettingActivity extends BaseDeviceSettingActivity {
    private final void setDeviceViewStatus() {
        View setting_alarm_setting_layout = getSetting_alarm_setting_layout();
        if (setting_alarm_setting_layout != null) {
            setting_alarm_setting_layout.setVisibility(View.GONE);
        }
        View local_storage_layout = getLocal_storage_layout();
        if (local_storage_layout != null) {
            local_storage_layout.setVisibility(View.GONE);
        }
        View setting_timing_recording_layout = getSetting_timing_recording_layout();
        if (setting_timing_recording_layout != null) {
            setting_timing_recording_layout.setVisibility(View.GONE);
        }
        View line3 = getLine3();
        if (line3 == null) {
            return;
        }
        line3.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setDeviceViewStatus();
    }

    @Override
    protected void setDeviceTypeIcon() {
        AppCompatImageView setting_camera_type_iv = getSetting_camera_type_iv();
        if (setting_camera_type_iv == null) {
            return;
        }
        setting_camera_type_iv.setImageResource(com.torrelia.hubiotmodule.R.mipmap.ai_box_fun_icon);
    }
}
