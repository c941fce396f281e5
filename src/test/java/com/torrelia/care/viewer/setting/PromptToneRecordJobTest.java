package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.hubiotmodule.camera_device.setting.alertSetting.OneKeyAlarmSettingActivity;
import com.torrelia.framwork.databinding.PropmtDialogBinding;
import com.torrelia.prompttone.RecordingActivity;
import com.torrelia.prompttone.bean.PromptToneBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * A prompt tone recorded from the camera's settings: sound and image, the one-key alarm, its tone
 * (the Intents those screens build; sound and image itself can't be built here, the app module's
 * binding mapper being left out). The record button held, then done and a name: the tone is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class PromptToneRecordJobTest {

    @Test
    public void toneHeldAndNamedIsKept() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        recordTone("knock");

        List<PromptToneBean> tones = LitePal.where("fileName = ?", "knock").find(PromptToneBean.class);
        assertEquals(1, tones.size());
        assertTrue(tones.get(0).getFileSize().endsWith("k"));
    }

    /** A tone recorded from the first camera's one-key alarm: its record button held for 3 s, done, and named. */
    public static void recordTone(String name) {
        RecordingActivity recording = recordingScreenOfTheFirstCamerasOneKeyAlarm();
        holdRecordButton(recording);
        recording.findViewById(com.torrelia.prompttone.R.id.recoding_done).performClick();
        Dialog naming = ShadowDialog.getLatestDialog();
        PropmtDialogBinding prompt = DataBindingUtil.getBinding(((ViewGroup) naming.findViewById(android.R.id.content)).getChildAt(0));
        prompt.fileNameEdit.setText(name);
        prompt.leftButtonLayout.performClick(); // the confirm button, as the binding wires it
        AppSession.settle();
    }

    /** The recording screen's record button held for 3 s, the microphone allowed: a sound is recorded. */
    public static void holdRecordButton(android.app.Activity recording) {
        shadowOf(recording.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View record = recording.findViewById(com.torrelia.prompttone.R.id.record_button);
        long t = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        AppSession.settle();
        record.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 10, 10, 0));
        AppSession.settle();
    }

    @Test
    public void recordButtonTouchCancelledBySystemStopsRecording() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        RecordingActivity recording = recordingScreenOfTheFirstCamerasOneKeyAlarm();
        shadowOf(recording.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View record = recording.findViewById(com.torrelia.prompttone.R.id.record_button);
        long t = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        AppSession.settle();
        record.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_CANCEL, 10, 10, 0)); // the system takes the gesture
        AppSession.settle();

        assertTrue(recording.findViewById(com.torrelia.prompttone.R.id.recoding_done).isEnabled()); // recording stopped: done can be tapped
    }

    /** The recording screen, from the first camera's one-key alarm tone row. */
    private static RecordingActivity recordingScreenOfTheFirstCamerasOneKeyAlarm() {
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        settings.findViewById(R.id.setting_device_setting).performClick();
        Intent image = shadowOf(settings).getNextStartedActivity();
        Intent oneKey = new Intent(settings, OneKeyAlarmSettingActivity.class)
                .putExtra("deviceId", image.getStringExtra("deviceId")).putExtra("ap_mode", false);
        OneKeyAlarmSettingActivity alarm = Robolectric.buildActivity(OneKeyAlarmSettingActivity.class, oneKey).setup().get();
        RecordingActivity recording = DeviceSettingsScreen.openRow(alarm, R.id.alarm_tone_layout, RecordingActivity.class);
        AppSession.settle();
        return recording;
    }
}
