/*
 * Drives the camera alarm settings screen, CameraAlertSettingActivity, as a user reaches it from
 * the device list and the settings row. It runs against a logged-in AppSession and camera D1,
 * whose motion part CloudStandIn reports. Taps go through the real screens. The sensitivity and
 * schedule pages return results that receiveResult hands back to the alarm screen, and the prompt
 * tone and repeat count pages live in a PromptToneActivity whose title-bar button saves. Each test
 * then reads the motion policy stored on D1 through the SDK, or what CloudStandIn recorded, after
 * settle lets the asynchronous work finish. Tests that add a second camera, D2, check that nothing
 * reaches it.
 */
package com.torrelia.hubiotmodule.camera_device.setting.alertSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.output.BuzzerOutputParam;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.AlarmDateActivity;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.care.viewer.setting.PromptToneRecordJobTest;
import com.torrelia.care.viewer.setting.SensitivitySettingActivity;
import com.evlevio.smarthome.viewer.constant.Sensitivity;
import com.torrelia.framwork.base.BaseFragment;
import com.torrelia.framwork.databinding.TitleLayoutBinding;
import com.torrelia.framwork.databinding.PropmtDialogBinding;
import com.torrelia.framwork.manager.DeviceSoundManager;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.PromptDialog;
import com.torrelia.hubiotmodule.R;
import com.torrelia.prompttone.PromptToneActivity;
import com.torrelia.prompttone.bean.PromptToneBean;
import com.torrelia.prompttone.fragment.RecordingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Motion detection from the device's settings (the alarm settings row): its switch and its sensitivity, kept on the camera. */
@RunWith(RobolectricTestRunner.class)
public class CameraAlertSettingJobTest {

    /**
     * The alarm screen under test. openAlarmScreen and the tests that open another camera's screen
     * replace it, and the helpers always read whichever screen was assigned last.
     */
    private CameraAlertSettingActivity screen;

    @Before
    public void openFromSettings() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        // D1 reports its motion part with Status "0", so the alarm switch starts off; the first
        // test depends on this when it taps the switch on.
        CloudStandIn.get().cameraHasPart("D1", AIIoTTypeEnum.MOTION, "{\"Motion\":{\"Sensitive\":\"25\",\"Status\":\"0\",\"Interval\":\"30\"}}");
        openAlarmScreen();
    }

    private void openAlarmScreen() {
        // Opens settings the way the device list does, then taps the alarm settings row and
        // returns the activity that tap starts.
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        screen = DeviceSettingsScreen.openRow(settings, R.id.setting_alarm_setting_layout, CameraAlertSettingActivity.class);
    }

    private static MotionAlarmPolicyBean storedMotionPolicy() {
        // Exactly one policy has to be stored on D1. It is copied into a MotionAlarmPolicyBean so
        // its motion fields can be read through that bean's getters.
        List<AlarmPolicyBean> stored = ZJViewerSdk.getInstance().newPolicyInstance("D1").getAlarmPolicyInfo();
        assertEquals(1, stored.size());
        MotionAlarmPolicyBean motion = new MotionAlarmPolicyBean("D1");
        motion.copy(stored.get(0));
        return motion;
    }

    /** The switch in the row that reads those words; every other switch the screen shows fails the test (no code reads it). */
    private CompoundButton switchOf(String words) {
        CompoundButton found = null;
        // Breadth-first walk: children are appended to views while the index moves forward, so
        // every view in the window is visited once.
        List<View> views = new ArrayList<>(Collections.singletonList(screen.getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) views.add(((ViewGroup) view).getChildAt(c));
            }
            if (view instanceof CompoundButton && view.isShown()) {
                // The label is taken from the first child of the switch's parent, so this only
                // works when the row puts its text view first.
                assertTrue(found == null && words.contentEquals(((TextView) ((ViewGroup) view.getParent()).getChildAt(0)).getText()));
                found = (CompoundButton) view;
            }
        }
        // Null when no switch is shown at all.
        return found;
    }

    @Test
    public void motionAlarmSwitchedOnIsSavedOnTheCamera() {
        // D2 is added before the tap so the test can show afterwards that its switch did not
        // change.
        AppSession.accountHasCamera("D2", "garden");
        AppSession.tapOn(screen, switchOf("Motion detection"));
        // The saved state is checked only after the Back key and settle, once the screen has left
        // and its write has had time to reach D1.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppSession.settle();

        assertTrue(storedMotionPolicy().isMotionOpenFlag());
        // The code the screen hands back to settings as it closes.
        assertEquals(1030, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        // Reopening D1's screen has to show the switch on, read back from the camera.
        openAlarmScreen();
        assertTrue(switchOf("Motion detection").isChecked());
        // D2's own alarm screen, reached from its own settings, still shows its switch off.
        screen = DeviceSettingsScreen.openRow(DeviceSettingsScreen.openFromDeviceList("D2", 1), R.id.setting_alarm_setting_layout, CameraAlertSettingActivity.class);
        assertFalse(switchOf("Motion detection").isChecked());
    }

    @Test
    public void cameraWithItsAlarmOnKeepsItOnWhenTheSensitivityChanges() {
        // Motion is switched on in the stored policy before the screen opens, so the screen has to
        // read the on state from the camera.
        MotionAlarmPolicyBean on = new MotionAlarmPolicyBean("D1");
        on.init();
        on.setMotionOpenFlag(true);
        ZJViewerSdk.getInstance().newPolicyInstance("D1").setAlarmPolicy(on, AppSession.IGNORE);
        AppSession.settle();
        openAlarmScreen();
        assertTrue(screen.dataBinding.includedItem.alarmSwitch.isChecked());

        SensitivitySettingActivity levels = DeviceSettingsScreen.openRow(screen, R.id.buzzer_alarm_layout2, SensitivitySettingActivity.class);
        AppSession.tapOn(levels, levels.findViewById(R.id.high_toggle)); // the word High is its row's
        // Robolectric does not deliver an activity result by itself, so the sensitivity page's
        // result code and intent are handed to the alarm screen here.
        shadowOf(screen).receiveResult(levels.getIntent(), shadowOf(levels).getResultCode(), shadowOf(levels).getResultIntent());
        AppSession.settle();

        // Saving a new sensitivity must not switch the alarm off.
        assertTrue(storedMotionPolicy().isMotionOpenFlag());
        assertEquals(Sensitivity.HIGH, storedMotionPolicy().getSensitivity());
    }

    /** The alarm's prompt tone or repeat count page that a row of the alarm screen of a camera with a siren opens. */
    private BaseFragment promptTonePage(int rowId) {
        // The siren is given to D1 first, and the screen is then opened again, so the new screen
        // sees the siren.
        CloudStandIn.get().cameraHasSiren("D1");
        openAlarmScreen();
        return page(rowId);
    }

    /** The page that a row of the open alarm screen opens. */
    private BaseFragment page(int rowId) {
        PromptToneActivity host = DeviceSettingsScreen.openRow(screen, rowId, PromptToneActivity.class);
        AppSession.settle();
        // The host's first fragment is the page the row opened.
        return (BaseFragment) host.getSupportFragmentManager().getFragments().get(0);
    }

    /** The page's save button, at the end of its title bar. */
    private static void save(BaseFragment page) {
        // The title bar is the first child of the page's root view and is reached through its data
        // binding.
        TitleLayoutBinding title = DataBindingUtil.getBinding(((ViewGroup) page.getView()).getChildAt(0));
        title.rightTextView.performClick();
        AppSession.settle();
    }

    private static View row(BaseFragment page, int position) {
        RecyclerView list = page.getView().findViewById(com.torrelia.prompttone.R.id.recycler_view);
        // A RecyclerView creates item views only once it is laid out, so it is measured and laid
        // out at 1080 by 1920 first. Rows outside that area come back null from
        // findViewByPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** What the camera's siren does on a motion alarm, as its stored motion policy says. */
    private static List<BuzzerOutputParam> storedBuzzer() {
        // Collects the buzzer parameters from every output of every event in the stored policy. At
        // least one has to be found, so the loops that check each entry cannot pass on an empty
        // list.
        List<BuzzerOutputParam> buzzer = new ArrayList<>();
        for (PolicyEventBean event : storedMotionPolicy().getPolicyEventList()) {
            for (OutputBean output : event.getOutputList()) {
                if (output.getIoTType() == AIIoTTypeEnum.BUZZER.intValue()) {
                    buzzer.add(output.getParamObj(BuzzerOutputParam.class));
                }
            }
        }
        assertFalse(buzzer.isEmpty());
        return buzzer;
    }

    @Test
    public void promptToneChosenIsTheCamerasAlarmSound() {
        AppSession.accountHasCamera("D2", "garden");
        BaseFragment tones = promptTonePage(R.id.alarm_prompt_layout);
        // what the player makes of the tone it previews: two seconds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));

        int headers = 0; // the header between the tones and "Add" (this account recorded none) reads no "End"
        // Stops at the first position that findViewByPosition returns null for: the end of the
        // list or of the laid-out area.
        for (int i = 0; row(tones, i) != null; i++) {
            TextView end = row(tones, i).findViewById(com.torrelia.prompttone.R.id.title_end_tv);
            if (end != null && end.getVisibility() == View.VISIBLE) {
                assertEquals("", end.getText().toString());
                headers++;
            }
        }
        assertTrue(headers > 0);
        row(tones, 3).performClick(); // "Alarm siren", which the app pushes to the camera first
        save(tones);

        // Every buzzer output in the stored policy has to carry the sound name b1.
        for (BuzzerOutputParam buzzer : storedBuzzer()) {
            assertEquals("b1", buzzer.getSoundName());
        }
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof ProgressDialog && shown.isShowing()); // "Loading" closed
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof PromptDialog); // saved: the tone may be heard on the camera
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        PropmtDialogBinding saved = DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(screen.getString(R.string.alarm_record_audition), saved.rightButtonText.getText().toString());
        ((View) saved.rightButtonText.getParent()).performClick(); // the row the word "Audition" is on
        AppSession.settle();
        // The audition plays on D1 only, and D2 receives nothing.
        assertEquals("b1", CloudStandIn.get().playedSound("D1"));
        assertNull(CloudStandIn.get().playedSound("D2"));
        // Once the audition has finished, the button text is visible again.
        assertEquals(View.VISIBLE, saved.rightButtonText.getVisibility()); // no longer spinning
    }

    /** The page's row of the recorded tone of that name. */
    private static ViewGroup recordedRow(BaseFragment tones, String name) {
        // Only the first 20 positions are searched, and only rows laid out within the 1920-pixel
        // area. A tone further down fails the test with its name.
        for (int i = 0; i < 20; i++) {
            View row = row(tones, i);
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof TextView
                    && name.contentEquals(((TextView) ((ViewGroup) row).getChildAt(0)).getText())) {
                return (ViewGroup) row;
            }
        }
        throw new AssertionError("no tone " + name);
    }

    @Test
    public void recordedToneChosenIsTheCamerasAlarmSound() {
        AppSession.accountHasCamera("D2", "garden");
        // The tone is recorded before the page opens, so the page lists it among the recorded
        // tones.
        PromptToneRecordJobTest.recordTone("Wind chime");
        BaseFragment tones = promptTonePage(R.id.alarm_prompt_layout);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));

        recordedRow(tones, "Wind chime").performClick();
        save(tones);
        // the tone is converted and pushed, then the policy sent, on worker threads: wait until it reached the camera
        for (int i = 0; i < 50 && !"Wind chime".equals(storedBuzzer().get(0).getSoundName()); i++) {
            AppSession.settle();
        }

        for (BuzzerOutputParam buzzer : storedBuzzer()) {
            assertEquals("Wind chime", buzzer.getSoundName());
        }
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof ProgressDialog && shown.isShowing()); // "Loading" closed
        }
        // The recorded file is pushed to D1 only; D2's list of sound files stays empty.
        assertTrue(CloudStandIn.get().soundFileNames("D1").contains("Wind chime"));
        assertTrue(CloudStandIn.get().soundFileNames("D2").isEmpty());
    }

    /** On each camera's tone page, a sound recorded from its "Add" row is not dropped by the phone's Back key unasked. */
    @Test
    public void recordingOnTheTonePageAsksBeforeTheBackKeyDropsIt() {
        AppSession.accountHasCamera("D2", "garden");
        CloudStandIn.get().cameraHasSiren("D2");
        // The same check runs twice: first on D1's page, then on D2's page, opened from D2's own
        // settings.
        backKeyAsksBeforeDroppingARecording(promptTonePage(R.id.alarm_prompt_layout));
        screen = DeviceSettingsScreen.openRow(DeviceSettingsScreen.openFromDeviceList("D2", 1), R.id.setting_alarm_setting_layout, CameraAlertSettingActivity.class);
        backKeyAsksBeforeDroppingARecording(page(R.id.alarm_prompt_layout));
    }

    private static void backKeyAsksBeforeDroppingARecording(BaseFragment tones) {
        PromptToneActivity host = (PromptToneActivity) tones.requireActivity();
        tapRow(tones, 6); // "Add", below the camera's tones (this account recorded none)
        AppSession.settle();
        PromptToneRecordJobTest.holdRecordButton(host);
        // Back is sent as a down event and then an up event, the pair the system sends for a key
        // press.
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppSession.settle();

        // The recording page is still the shown fragment, and the latest dialog asks first, its
        // right button reading the back_nav_item text.
        assertTrue(host.getSupportFragmentManager().findFragmentById(com.torrelia.prompttone.R.id.content_layout) instanceof RecordingFragment);
        PropmtDialogBinding asking = DataBindingUtil.getBinding(
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(host.getString(R.string.back_nav_item), asking.rightButtonText.getText().toString());
    }

    @Test
    public void recordedToneDeletedFromItsMenuIsGone() {
        PromptToneBean recorded = new PromptToneBean(); // a tone this account recorded before
        recorded.setUuid("chime-1");
        recorded.setFileName("chime");
        // The tone is tied to whatever account string the default settings store holds under the
        // key account.
        recorded.setAccount(EasySpHelper.getInstance(RuntimeEnvironment.getApplication()).getString("account"));
        recorded.save();
        BaseFragment tones = promptTonePage(R.id.alarm_prompt_layout);

        recordedRow(tones, "chime").getChildAt(2).performClick(); // its "more" icon
        AppSession.settle();
        TextView delete = ShadowDialog.getLatestDialog().findViewById(com.torrelia.prompttone.R.id.delete_item);
        assertEquals("Delete", delete.getText().toString());
        delete.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        PropmtDialogBinding prompt = DataBindingUtil.getBinding(((ViewGroup) confirm.findViewById(android.R.id.content)).getChildAt(0));
        prompt.leftButtonLayout.performClick(); // the confirm button, as the binding wires it
        AppSession.settle();

        // No row with uuid chime-1 remains in the LitePal database.
        assertTrue(LitePal.where("uuid = ?", "chime-1").find(PromptToneBean.class).isEmpty());
    }

    @Test
    public void alarmScreenShowsTheDaysToneAndRepeatCountTheCameraHolds() {
        AppSession.accountHasCamera("D2", "garden");
        // The repeat count is set first and then the tone, both from the same alarm screen; page
        // reuses that screen instead of reopening it.
        BaseFragment counts = promptTonePage(R.id.cycle_number_layout);
        row(counts, 2).performClick(); // 3 times
        save(counts);
        BaseFragment tones = page(R.id.alarm_prompt_layout);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        tapRow(tones, 3); // "Alarm siren"
        save(tones);
        // Puts the alarm screen through onRestart, as if the user had come back from those pages,
        // before its rows are read.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(screen); // back on the alarm screen
        AlarmDateActivity days = DeviceSettingsScreen.openRow(screen, R.id.alarm_time_layout, AlarmDateActivity.class);
        for (int day : new int[]{R.id.mon_layout, R.id.tue_layout, R.id.wed_layout, R.id.thu_layout, R.id.fri_layout, R.id.sat_layout}) {
            days.findViewById(day).performClick(); // Sunday only
        }
        // The right button confirms the days and closes the page with its result.
        days.findViewById(R.id.right_btn).performClick();
        shadowOf(screen).receiveResult(days.getIntent(), shadowOf(days).getResultCode(), shadowOf(days).getResultIntent());

        // The three rows show Sunday only, the alarm siren name and a count of 3.
        assertEquals(screen.getString(R.string.motion_setting_schedule_sun), ((TextView) screen.findViewById(R.id.alarm_time_value)).getText().toString());
        assertEquals(screen.getString(R.string.alarm_siren), ((TextView) screen.findViewById(R.id.alarm_prompt_value)).getText().toString());
        assertEquals("3", ((TextView) screen.findViewById(R.id.cycle_number_value)).getText().toString());
    }

    /** A touch on the page's row as the phone's window shows it, under the page's title bar. */
    private static void tapRow(BaseFragment page, int position) {
        RecyclerView list = page.getView().findViewById(com.torrelia.prompttone.R.id.recycler_view);
        // tapOn touches the row where it is drawn on screen, so the list has to start within the
        // top 200 pixels, just under the title bar.
        assertTrue(AppSession.topOnScreen(list) < 200);
        AppSession.tapOn(page.requireActivity(), list.getLayoutManager().findViewByPosition(position));
    }

    @Test
    public void repeatCountChosenIsHowOftenTheCameraSounds() {
        BaseFragment counts = promptTonePage(R.id.cycle_number_layout);
        tapRow(counts, 2); // 3 times
        save(counts);

        for (BuzzerOutputParam buzzer : storedBuzzer()) {
            assertEquals(3, buzzer.getLoopCnt());
        }
        // Saving also closes the repeat count page.
        assertTrue(counts.getActivity().isFinishing());
    }

    @Test
    public void sensitivityChosenIsSavedOnTheCamera() {
        SensitivitySettingActivity levels = DeviceSettingsScreen.openRow(screen, R.id.buzzer_alarm_layout2, SensitivitySettingActivity.class);
        // The click goes to the High row as a whole, not to its toggle.
        levels.findViewById(R.id.sensitivity_high_layout).performClick();
        shadowOf(screen).receiveResult(levels.getIntent(), shadowOf(levels).getResultCode(), shadowOf(levels).getResultIntent());
        AppSession.settle();

        assertEquals(Sensitivity.HIGH, storedMotionPolicy().getSensitivity());
        TextView level = screen.findViewById(R.id.alarm_sensitivity_value_tv); // in the row the user tapped
        // The level text sits inside the sensitivity row itself.
        assertSame(screen.findViewById(R.id.buzzer_alarm_layout2), level.getParent());
        assertEquals(screen.getString(R.string.alarm_sensitivity_level_high_tips), level.getText().toString());
    }

    @Test
    public void scheduleDaysChosenAreSavedOnTheCamera() {
        AlarmDateActivity days = DeviceSettingsScreen.openRow(screen, R.id.alarm_time_layout, AlarmDateActivity.class);
        AppSession.tapOn(days, days.findViewById(R.id.sun_toggle)); // the word Sunday, in its row
        // Sunday starts ticked, so one tap unticks it.
        assertFalse(((android.widget.CompoundButton) days.findViewById(R.id.sun_toggle)).isChecked());
        days.findViewById(R.id.right_btn).performClick();
        shadowOf(screen).receiveResult(days.getIntent(), shadowOf(days).getResultCode(), shadowOf(days).getResultIntent());
        AppSession.settle();

        MotionAlarmPolicyBean stored = storedMotionPolicy();
        assertTrue(stored.getPolicyEventList().size() > 0);
        for (PolicyEventBean event : stored.getPolicyEventList()) {
            // The schedule started with all seven bits set, 0b1111111. Unticking Sunday clears the
            // top bit, 64, in every event.
            assertEquals(0b0111111, event.getWeekFlag());
        }
    }

    @Test
    public void scheduleWithoutDaysIsRefusedAndTheCameraKeepsItsSchedule() {
        AlarmDateActivity days = DeviceSettingsScreen.openRow(screen, R.id.alarm_time_layout, AlarmDateActivity.class);
        for (int day : new int[]{R.id.mon_layout, R.id.tue_layout, R.id.wed_layout, R.id.thu_layout,
                R.id.fri_layout, R.id.sat_layout, R.id.sun_layout}) {
            days.findViewById(day).performClick();
        }
        days.findViewById(R.id.right_btn).performClick();

        // With every day unticked the page refuses to close and shows the
        // no_weekly_flag_warning_tips toast.
        assertFalse(days.isFinishing());
        assertEquals(days.getString(R.string.no_weekly_flag_warning_tips), ShadowToast.getTextOfLatestToast());
        for (PolicyEventBean event : storedMotionPolicy().getPolicyEventList()) {
            // Every event still holds all seven bits, so the stored schedule did not change.
            assertEquals(0b1111111, event.getWeekFlag());
        }
    }

    /** A camera that keeps another motion-type policy ahead of its motion alarm shows the motion alarm's own state. */
    @Test
    public void otherMotionTypePolicyAheadOfTheAlarmIsNotShown() {
        MotionAlarmPolicyBean other = new MotionAlarmPolicyBean("D1");
        other.init();
        // Id 101 differs from the motion alarm's own id. This policy is stored first with motion
        // on, while the alarm itself keeps the state init gives it.
        other.setPolicyId(101);
        other.setMotionOpenFlag(true);
        MotionAlarmPolicyBean alarm = new MotionAlarmPolicyBean("D1");
        alarm.init();
        ZJViewerSdk.getInstance().newPolicyInstance("D1").setAlarmPolicy(other, AppSession.IGNORE);
        ZJViewerSdk.getInstance().newPolicyInstance("D1").setAlarmPolicy(alarm, AppSession.IGNORE);
        AppSession.settle();
        openAlarmScreen();
        // The switch follows the motion alarm, which is off, and not the earlier policy, which is
        // on.
        assertFalse(screen.dataBinding.includedItem.alarmSwitch.isChecked());
    }

    @Test
    public void recordedToneChosenStaysTickedWhenAnotherRecordedToneIsDeleted() {
        // Both tones are stored before the page opens and are removed in finally, so a failing
        // assert cannot leave them behind for later tests.
        recordChimeAndBellWithBellAsTheAlarmSound();
        try {
            BaseFragment tones = promptTonePage(R.id.alarm_prompt_layout);
            assertEquals(View.VISIBLE, recordedRow(tones, "bell").getChildAt(1).getVisibility()); // its tick

            recordedRow(tones, "chime").getChildAt(2).performClick(); // its "more" icon
            AppSession.settle();
            ShadowDialog.getLatestDialog().findViewById(com.torrelia.prompttone.R.id.delete_item).performClick();
            PropmtDialogBinding prompt = DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
            prompt.leftButtonLayout.performClick(); // the confirm button, as the binding wires it
            AppSession.settle();

            // After chime is deleted and the list is redrawn, bell still shows its tick.
            assertEquals(View.VISIBLE, recordedRow(tones, "bell").getChildAt(1).getVisibility());
        } finally {
            forgetChimeAndBell();
        }
    }

    @Test
    public void renamingAnotherRecordedToneKeepsTheOneSavedAsTheAlarmSound() {
        recordChimeAndBellWithBellAsTheAlarmSound();
        try {
            BaseFragment tones = promptTonePage(R.id.alarm_prompt_layout);
            recordedRow(tones, "chime").getChildAt(2).performClick(); // its "more" icon
            AppSession.settle();
            ShadowDialog.getLatestDialog().findViewById(com.torrelia.prompttone.R.id.chege_name).performClick(); // rename
            AppSession.settle();
            PropmtDialogBinding naming = DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
            // chime is renamed to gong through the naming dialog's text field.
            naming.fileNameEdit.setText("gong");
            naming.leftButtonLayout.performClick(); // the confirm button, as the binding wires it
            AppSession.settle();

            // The page is opened again from the alarm screen, so it reads the saved sound afresh.
            BaseFragment again = page(R.id.alarm_prompt_layout);
            assertEquals(View.VISIBLE, recordedRow(again, "bell").getChildAt(1).getVisibility()); // still the ticked tone
        } finally {
            forgetChimeAndBell();
        }
    }

    /**
     * Saves chime and bell as tones of the current account, with uuids chime-1 and bell-1, and
     * stores bell as D1's saved sound through DeviceSoundManager.
     */
    private static void recordChimeAndBellWithBellAsTheAlarmSound() {
        for (String name : new String[]{"chime", "bell"}) { // two tones this account recorded before
            PromptToneBean recorded = new PromptToneBean();
            recorded.setUuid(name + "-1");
            recorded.setFileName(name);
            recorded.setAccount(EasySpHelper.getInstance(RuntimeEnvironment.getApplication()).getString("account"));
            recorded.save();
        }
        DeviceSoundManager.getInstance(RuntimeEnvironment.getApplication(), "D1").saveSoundName("bell"); // "bell" was saved as the alarm sound
    }

    private static void forgetChimeAndBell() {
        for (String uuid : new String[]{"chime-1", "bell-1"}) {
            LitePal.deleteAll(PromptToneBean.class, "uuid = ?", uuid); // the next test's account recorded none
        }
    }
}
