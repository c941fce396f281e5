/*
 * Walks the screens that manage an NVR and the cameras on its channels, starting from the main
 * device list, an alarm banner or the NVR's camera list. Each test asserts which activity a tap
 * starts, the extras its intent carries and the state that CloudStandIn and the SDK end in.
 * Started intents are only recorded by the shadow, so each next screen is built with Robolectric
 * from the intent the previous screen recorded. openNvr, openNvrWithCamera and openNvrSettings
 * give the shared routes in, and layOut forces a layout pass so list rows exist. A channel's
 * camera is addressed by the NVR id, an underscore and the channel number, as in R7_2.
 */
package com.torrelia.hubiotmodule.nvrDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.cloud.OtherWebPageActivity;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.main.LiveVideoActivity;
import com.torrelia.care.viewer.main.deviceList.DeviceOfflineHelpActivity;
import com.torrelia.care.viewer.message.MessageActivity;
import com.torrelia.care.viewer.setting.DeviceConfigSettingActivity;
import com.torrelia.care.viewer.upgrade.CheckVersionActivity;
import com.torrelia.framwork.timeLine.TimerLineActivity;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.setting.alertSetting.CameraAlertSettingActivity;
import com.torrelia.hubiotmodule.camera_device.setting.name.DeviceNamingActivity;
import com.torrelia.hubiotmodule.nvrDevice.setting.NVRAlarmSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Date;

/**
 * The settings of an NVR's camera: its alarm's banner opens its live video, whose settings are the
 * NVR's settings for that channel (its name, no scheduled recording), and their alarm row opens
 * the alarm settings of the channel's camera.
 */
@RunWith(RobolectricTestRunner.class)
public class NvrCameraSettingsJobTest {

    /**
     * R7 becomes an NVR with cameras yard and porch on channels 2 and 3. The test reaches yard's
     * settings through the banner of an event that R7_2 reports.
     */
    @Test
    public void cameraOfTheNvrHasItsChannelsSettings() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("R7", "recorder");
        CloudStandIn.get().deviceIsNvr("R7", 1);
        CloudStandIn.get().nvrHasCamera("R7", 2, "yard");
        CloudStandIn.get().nvrHasCamera("R7", 3, "porch");
        CloudStandIn.get().cameraSupportsCloud("R7");
        CareMainActivity main = AppSession.openMainScreen();
        EventBean motion = new EventBean();
        motion.setEventId(100001);
        motion.setEventType(100001);
        // The event is dated now, formatted as yyyy-MM-dd HH:mm:ss.
        motion.setCreateTime(DateUtil2.formatDate("yyyy-MM-dd HH:mm:ss", new Date()));
        CloudStandIn.get().cameraReportsEvent("R7_2", motion);
        // The banner is tapped only after one second of main-looper time has run, so the event
        // reported just above has been handled.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.notification_view).performClick();
        Intent live = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveVideoActivity.class.getName(), live.getComponent().getClassName());
        // The live intent marks the camera as a sub-device through the intent_sub_device extra.
        assertTrue(live.getBooleanExtra("intent_sub_device", false));

        ActivityController<LiveVideoActivity> video = Robolectric.buildActivity(LiveVideoActivity.class, live).setup();
        AppSession.settle();
        // From live video, the settings icon opens NvrSubDeviceSettingActivity, the settings of
        // the channel, rather than a plain camera settings screen.
        video.get().findViewById(R.id.live_video_setting_iv).performClick();
        Intent next = shadowOf(video.get()).getNextStartedActivity();
        assertEquals(NvrSubDeviceSettingActivity.class.getName(), next.getComponent().getClassName());
        NvrSubDeviceSettingActivity settings = Robolectric.buildActivity(NvrSubDeviceSettingActivity.class, next).setup().get();
        // The channel's settings show its camera's name, yard, and hide both the SDK version and
        // the scheduled recording row.
        assertEquals("yard", ((TextView) settings.findViewById(R.id.setting_device_name)).getText().toString());
        assertEquals(settings.getString(R.string.notification_setting_title), ((TextView) settings.findViewById(R.id.title_content)).getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.sdk_version_tv).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.setting_timing_recording_layout).getVisibility());
        settings.findViewById(R.id.package_management).performClick(); // the channel's cloud package
        String manage = shadowOf(settings).getNextStartedActivity().getStringExtra("web_url");
        // The cloud package page's web_url names the NVR and the channel separately, deviceId=R7
        // and channel=2, and not the combined id R7_2.
        assertTrue(manage, manage.endsWith("&deviceId=R7&channel=2"));

        settings.findViewById(R.id.setting_alarm_setting_layout).performClick();
        Intent alarm = shadowOf(settings).getNextStartedActivity();
        assertEquals(CameraAlertSettingActivity.class.getName(), alarm.getComponent().getClassName());
        // The alarm row, unlike the cloud package row, passes the combined id R7_2 to the camera
        // alert settings.
        assertEquals("R7_2", alarm.getStringExtra("deviceId"));
        video.get().findViewById(R.id.back_ll).performClick();
        // The live video activity is taken through pause, stop and destroy so it ends once its
        // checks are done.
        video.pause().stop().destroy();
    }

    @Test
    public void nvrOnTheDeviceListOpensItsSettingsAndItsCamerasAlarms() {
        // NVR R8 with one camera, gate, on channel 3.
        NVRSubdeviceListActivity nvr = openNvrWithCamera("R8", 3, "gate");
        nvr.findViewById(R.id.nvr_setting_icon).performClick();
        Intent next = shadowOf(nvr).getNextStartedActivity();
        assertEquals(NvrDeviceSettingActivity.class.getName(), next.getComponent().getClassName());
        NvrDeviceSettingActivity settings = Robolectric.buildActivity(NvrDeviceSettingActivity.class, next).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.setting_timing_recording_layout).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.nvr_sub_cloud_view).getVisibility()); // no cloud: no card
        assertEquals(View.GONE, settings.findViewById(R.id.sdk_version_tv).getVisibility()); // the NVR reports no SDK version
        TextView title = settings.findViewById(R.id.title_content); // one bar, at the top, with its title
        assertEquals(settings.getString(R.string.notification_setting_title), title.getText().toString());
        // The title bar must sit near the top of the screen, with its top edge under 150 pixels.
        assertTrue(AppSession.topOnScreen(title) < 150);
        assertEquals(settings.getString(R.string.nvr_setting_alarm), ((TextView) settings.findViewById(R.id.setting_alarm_setting_tv)).getText().toString());
        assertFalse(settings.findViewById(R.id.menu_scheduled_recording_tv).isShown()); // hidden with its row
        assertEquals(View.GONE, settings.findViewById(R.id.setting_device_share_layout).getVisibility()); // 4G: no code
        assertEquals(View.GONE, settings.findViewById(R.id.channel_configuration).getVisibility()); // no screen
        assertEquals(View.GONE, settings.findViewById(R.id.setting_device_setting).getVisibility()); // the NVR has no picture
        assertEquals(View.GONE, settings.findViewById(R.id.picture_flip_layout).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.update_btn).getVisibility()); // no newer firmware offered

        // The alarm row's intent carries the NVR's own id, R8. Built as NVRAlarmSettingActivity,
        // it lists the NVR's cameras, and tapping a camera passes that camera's combined id on.
        AppSession.tapOn(settings, settings.findViewById(R.id.setting_alarm_setting_tv));
        Intent alarms = shadowOf(settings).getNextStartedActivity();
        assertEquals("R8", alarms.getStringExtra("deviceId"));
        NVRAlarmSettingActivity cameras = Robolectric.buildActivity(NVRAlarmSettingActivity.class, alarms).setup().get();
        RecyclerView channels = cameras.findViewById(R.id.sub_device_list);
        layOut(channels);
        View gate = channels.getLayoutManager().findViewByPosition(0);
        assertEquals("gate", ((TextView) gate.findViewById(R.id.sub_device_name)).getText().toString());
        gate.performClick();
        Intent alarm = shadowOf(cameras).getNextStartedActivity();
        assertEquals(CameraAlertSettingActivity.class.getName(), alarm.getComponent().getClassName());
        assertEquals("R8_3", alarm.getStringExtra("deviceId"));
    }

    /** The cloud card of an NVR with the cloud (beside a cloud camera) opens a cloud page that answers the NVR. */
    @Test
    public void theNvrsCloudPageAnswersTheNvr() {
        // cam-2 also supports the cloud, so the page's answer below is checked to name R4 and to
        // leave cam-2 out.
        AppSession.loggedIn();
        CloudStandIn.get().cameraSupportsCloud("cam-2");
        AppSession.accountHasCamera("cam-2", "Yard");
        AppSession.accountHasCamera("R4", "recorder");
        CloudStandIn.get().deviceIsNvr("R4", 1);
        CloudStandIn.get().nvrHasCamera("R4", 2, "gate");
        CloudStandIn.get().cameraSupportsCloud("R4");
        NVRSubdeviceListActivity nvr = openNvr();
        nvr.findViewById(R.id.nvr_setting_icon).performClick();
        NvrDeviceSettingActivity settings = Robolectric.buildActivity(NvrDeviceSettingActivity.class, shadowOf(nvr).getNextStartedActivity()).setup().get();

        // The renewal button on the NVR's cloud card opens OtherWebPageActivity.
        settings.findViewById(R.id.immediate_renewal_btn).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(OtherWebPageActivity.class.getName(), next.getComponent().getClassName());
        OtherWebPageActivity page = Robolectric.buildActivity(OtherWebPageActivity.class, next).setup().get();
        WebView webView = page.findViewById(R.id.webview);
        // Calls the chrome client's onJsPrompt directly with a jsbridge getCurrentDeviceInfo
        // request and an empty JSON argument. A true return means the prompt was handled, and the
        // reply is read from the last JavaScript the web view evaluated.
        assertTrue(shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(),
                "https://jsbridge/3/getCurrentDeviceInfo?{}", "", new JsPromptResult(r -> { })));
        String answer = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"deviceId\":\"R4\"") && !answer.contains("cam-2"));
    }

    @Test
    public void cameraRowOpensItsChannelsLiveVideoMessagesAndPlayback() {
        NVRSubdeviceListActivity nvr = openNvrWithCamera("R9", 2, "porch");
        // With a camera on the NVR, the empty-list layout is hidden.
        assertEquals(View.GONE, nvr.findViewById(R.id.not_subdevice_layout).getVisibility());
        RecyclerView cameras = nvr.findViewById(R.id.nvr_subdevice_list);
        layOut(cameras);
        View porch = cameras.getLayoutManager().findViewByPosition(0);

        // Three areas of one row each start a different screen: the screenshot opens live video,
        // the alarm message area opens messages and the back_see area opens playback.
        porch.findViewById(R.id.device_screenshot).performClick();
        Intent live = shadowOf(nvr).getNextStartedActivity();
        assertEquals(LiveVideoActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("R9_2", live.getStringExtra("deviceId"));
        ActivityController<LiveVideoActivity> video = Robolectric.buildActivity(LiveVideoActivity.class, live).setup();
        AppSession.settle();
        // Once the live screen is set up and settled, exactly one stream is open for R9_2.
        assertEquals(1, CloudStandIn.get().openLiveStreams("R9_2"));
        video.pause().stop().destroy();

        porch.findViewById(R.id.alarm_message_layout).performClick();
        Intent messages = shadowOf(nvr).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), messages.getComponent().getClassName());
        assertEquals("R9", messages.getStringExtra("deviceId"));
        // Messages receive the NVR's id as deviceId and the camera's combined id as
        // intent_selected.
        assertEquals("R9_2", messages.getStringExtra("intent_selected"));

        porch.findViewById(R.id.back_see_layout).performClick();
        Intent playback = shadowOf(nvr).getNextStartedActivity();
        assertEquals(TimerLineActivity.class.getName(), playback.getComponent().getClassName());
        // Playback receives the camera's combined id, not the NVR's.
        assertEquals("R9_2", playback.getStringExtra("deviceId"));
        assertEquals(1002, playback.getIntExtra("time_line_mode", 0));
    }

    @Test
    public void cameraRowsReadTheirStateAndAnUnnamedCameraItsChannel() {
        // R6 has porch on channel 2, which goes offline, and a camera with an empty name on
        // channel 5, which stays online.
        AppSession.loggedIn();
        AppSession.accountHasCamera("R6", "recorder");
        CloudStandIn.get().deviceIsNvr("R6", 1);
        CloudStandIn.get().nvrHasCamera("R6", 2, "porch");
        CloudStandIn.get().nvrHasCamera("R6", 5, "");
        CloudStandIn.get().cameraOffline("R6_2");
        NVRSubdeviceListActivity nvr = openNvr();
        RecyclerView cameras = nvr.findViewById(R.id.nvr_subdevice_list);
        layOut(cameras);
        View porch = cameras.getLayoutManager().findViewByPosition(0);
        View unnamed = cameras.getLayoutManager().findViewByPosition(1);

        // The status radio button carries no text. It is unchecked for the offline camera and
        // checked for the online one.
        RadioButton offline = porch.findViewById(R.id.device_status_icon);
        assertEquals("", offline.getText().toString());
        assertFalse(offline.isChecked());
        assertTrue(((RadioButton) unnamed.findViewById(R.id.device_status_icon)).isChecked());
        assertEquals(nvr.getString(R.string.device_offline), ((TextView) porch.findViewById(R.id.device_state_tv)).getText().toString());
        String since = ((TextView) porch.findViewById(R.id.device_offline_time)).getText().toString();
        // The offline time is matched by putting a date-time regex into the string resource's
        // placeholder, so any time written as yyyy-MM-dd HH:mm:ss passes.
        assertTrue(since, since.matches(nvr.getString(R.string.device_offline_time, "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")));
        // The recharge button stays hidden on the offline row.
        assertEquals(View.GONE, porch.findViewById(R.id.to_recharge_btn).getVisibility());
        // A camera with an empty name is shown as Camera followed by its channel number, here 5.
        assertEquals("Camera 5", ((TextView) unnamed.findViewById(R.id.sub_device_name)).getText().toString());
        assertEquals(View.GONE, nvr.findViewById(R.id.add_subdevice_icon).getVisibility()); // no code adds a camera to an NVR
        assertEquals(View.GONE, nvr.findViewById(R.id.add_subdevice_button).getVisibility());

        assertEquals(View.VISIBLE, porch.findViewById(R.id.see_help).getVisibility());
        AppSession.tapOn(nvr, porch.findViewById(R.id.see_help)); // the list fills the screen: both rows show whole
        // The list's bottom edge must meet the top of the preview bar on a 1920-pixel screen: with
        // a bar 120 pixels high, top plus height must come to 1800.
        assertEquals(1920 - nvr.findViewById(R.id.nvr_ic_more_preview_layout).getHeight(),
                AppSession.topOnScreen(cameras) + cameras.getHeight());
        Intent help = shadowOf(nvr).getNextStartedActivity();
        assertEquals(DeviceOfflineHelpActivity.class.getName(), help.getComponent().getClassName());
        DeviceOfflineHelpActivity page = Robolectric.buildActivity(DeviceOfflineHelpActivity.class, help).setup().get();
        assertEquals(nvr.getString(R.string.offhelp_title), ((TextView) page.findViewById(R.id.title_content)).getText().toString());

        AppSession.tapOn(nvr, unnamed.findViewById(R.id.setting_layout)); // the second row's "Device settings"
        Intent settings = shadowOf(nvr).getNextStartedActivity();
        assertEquals(NvrSubDeviceSettingActivity.class.getName(), settings.getComponent().getClassName());
        // The channel settings intent carries the bare channel number, 5, rather than a combined
        // id.
        assertEquals(5, settings.getIntExtra("intent_sub_device_channel_id", 0));

        nvr.findViewById(R.id.back_icon_iv).performClick();
        // The back icon finishes the NVR's camera screen.
        assertTrue(nvr.isFinishing());
    }

    @Test
    public void nvrSettingsOfferTheNvrsNewerFirmware() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("R8", "recorder");
        CloudStandIn.get().deviceIsNvr("R8", 1);
        AppSession.accountHasCamera("D1", "porch");
        // R8 is given two different versions and D1 two equal ones, so the update button is
        // expected only on the NVR's settings.
        CloudStandIn.get().firmware("R8", "2.0.1", "2.0.3");
        CloudStandIn.get().firmware("D1", "1.0.0", "1.0.0");
        NvrDeviceSettingActivity settings = openNvrSettings();
        // Settles before the update button's visibility is read.
        AppSession.settle();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.update_btn).getVisibility());

        settings.findViewById(R.id.update_btn).performClick();
        Intent check = shadowOf(settings).getNextStartedActivity();
        assertEquals(CheckVersionActivity.class.getName(), check.getComponent().getClassName());
        // The update button passes the NVR's own id, R8, to CheckVersionActivity.
        assertEquals("R8", check.getStringExtra("deviceId"));
    }

    @Test
    public void nvrSettingsRestartTheNvr() {
        NVRSubdeviceListActivity nvr = openNvrWithCamera("R8", 3, "gate");
        nvr.findViewById(R.id.nvr_setting_icon).performClick();
        NvrDeviceSettingActivity settings = Robolectric.buildActivity(NvrDeviceSettingActivity.class,
                shadowOf(nvr).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.restart_device_tv).performClick();
        AppSession.settle();
        // Restart acts on the NVR alone: R8 is restarted once and its camera R8_3 not at all.
        assertEquals(1, CloudStandIn.get().restarts("R8"));
        assertEquals(0, CloudStandIn.get().restarts("R8_3"));
    }

    @Test
    public void nvrSettingsRemoveTheNvrFromTheAccount() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("R8", "recorder");
        CloudStandIn.get().deviceIsNvr("R8", 1);
        AppSession.accountHasCamera("D1", "porch");
        NvrDeviceSettingActivity settings = openNvrSettings();
        settings.findViewById(R.id.remove_device).performClick();
        // Remove asks for confirmation in a dialog, and its right button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        AppSession.settle();

        // Counts the devices left across all groups while checking that none of them is R8, so
        // exactly one device, D1, must remain.
        int left = 0;
        for (GroupBean group : ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList()) {
            assertFalse(group.getDeviceList().stream().anyMatch(item -> "R8".equals(item.getDeviceId())));
            left += group.getDeviceList().size();
        }
        assertEquals(1, left); // the porch camera stays
        assertTrue(settings.isFinishing());
    }

    @Test
    public void channelSettingsActOnThatChannelsCamera() {
        // NVR R7 has yard on channel 2 and gate on channel 5. The settings opened from the first
        // row, yard, must act on R7_2 alone.
        AppSession.loggedIn();
        AppSession.accountHasCamera("R7", "recorder");
        CloudStandIn.get().deviceIsNvr("R7", 1);
        CloudStandIn.get().nvrHasCamera("R7", 2, "yard");
        CloudStandIn.get().nvrHasCamera("R7", 5, "gate");
        NVRSubdeviceListActivity nvr = openNvr();
        RecyclerView cameras = nvr.findViewById(R.id.nvr_subdevice_list);
        layOut(cameras);
        cameras.getLayoutManager().findViewByPosition(0).findViewById(R.id.setting_layout).performClick();
        NvrSubDeviceSettingActivity settings = Robolectric.buildActivity(NvrSubDeviceSettingActivity.class,
                shadowOf(nvr).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.remove_device).getVisibility()); // the NVR is in the account, not its camera
        assertFalse(settings.findViewById(R.id.device_edit_info_word).isShown()); // no call renames a channel
        assertEquals("R7_2", ((TextView) settings.findViewById(R.id.device_id_tv)).getText().toString()); // the id that Copy copies
        AppSession.tapOn(settings, settings.findViewById(R.id.ic_copy_icon_word));
        // Copy puts R7_2 on the clipboard as the first item of the primary clip.
        assertEquals("R7_2", settings.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        settings.findViewById(R.id.setting_device_setting).performClick();
        Intent config = shadowOf(settings).getNextStartedActivity();
        assertEquals(DeviceConfigSettingActivity.class.getName(), config.getComponent().getClassName());
        assertEquals("R7_2", config.getStringExtra("deviceId"));
        DeviceConfigSettingActivity picture = Robolectric.buildActivity(DeviceConfigSettingActivity.class, config).setup().get();
        AppSession.settle();
        // The sound and image screen opens for R7_2 and, after settling, shows its sound
        // collection label.
        assertEquals(picture.getString(R.string.sound_image_sound_collection),
                ((TextView) picture.findViewById(R.id.sound_acquisition_tv)).getText().toString());

        settings.findViewById(R.id.picture_flip_layout).performClick();
        // Picture flip opens a dialog with two check boxes, upright and uprun, and tapping uprun
        // turns R7_2 upside down.
        CheckBox upright = ShadowDialog.getLatestDialog().findViewById(R.id.upright);
        CheckBox upsideDown = ShadowDialog.getLatestDialog().findViewById(R.id.uprun);
        upsideDown.performClick();
        AppSession.settle();
        assertEquals(6, ZJViewerSdk.getInstance().newDeviceInstance("R7_2").getCamInfo().getCurInversionType()); // VERTICAL_DOWN | MIRROR_ENABLE
        assertTrue(upsideDown.isChecked()); // the dialog shows what the camera now does
        assertFalse(upright.isChecked());
        // R7_5 keeps inversion type 0, so the flip reached only the chosen channel.
        assertEquals(0, ZJViewerSdk.getInstance().newDeviceInstance("R7_5").getCamInfo().getCurInversionType());

        settings.findViewById(R.id.restart_device_tv).performClick();
        AppSession.settle();
        assertEquals(1, CloudStandIn.get().restarts("R7_2"));
        // A sum of 0 shows that neither the other channel, R7_5, nor the NVR R7 was restarted.
        assertEquals(0, CloudStandIn.get().restarts("R7_5") + CloudStandIn.get().restarts("R7"));
    }

    /** Each NVR's settings: Edit renames that NVR (kept on the list and in its settings reopened), Copy copies its id. */
    @Test
    public void eachNvrIsRenamedByEditAndCopiesItsId() {
        AppSession.loggedIn();
        // Two NVRs, R8 and R9, are renamed in turn to hall and shed through the settings opened
        // from list rows 0 and 1.
        String[][] nvrs = {{"R8", "hall"}, {"R9", "shed"}};
        for (String[] nvr : nvrs) {
            AppSession.accountHasCamera(nvr[0], "recorder");
            CloudStandIn.get().deviceIsNvr(nvr[0], 1);
        }
        for (int row = 0; row < 2; row++) {
            NvrDeviceSettingActivity settings = openNvrSettings(row);
            AppSession.tapOn(settings, settings.findViewById(R.id.device_edit_info_word));
            // Edit starts DeviceNamingActivity for a result. The test builds it from that intent,
            // saves the new name, then hands its result code and intent back through
            // receiveResult, as a return to the settings would.
            ShadowActivity.IntentForResult edit = shadowOf(settings).getNextStartedActivityForResult();
            assertEquals(DeviceNamingActivity.class.getName(), edit.intent.getComponent().getClassName());
            DeviceNamingActivity naming = Robolectric.buildActivity(DeviceNamingActivity.class, edit.intent).setup().get();
            ((EditText) naming.findViewById(R.id.camera_input)).setText(nvrs[row][1]);
            AppSession.tapOn(naming, naming.findViewById(R.id.next_btn));
            AppSession.settle();
            shadowOf(settings).receiveResult(edit.intent, shadowOf(naming).getResultCode(), shadowOf(naming).getResultIntent());
            // The open settings show the new name as soon as the result arrives, without being
            // reopened.
            assertEquals(nvrs[row][1], ((TextView) settings.findViewById(R.id.setting_device_name)).getText().toString());

            AppSession.tapOn(settings, settings.findViewById(R.id.ic_copy_icon_word));
            assertEquals(nvrs[row][0], settings.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
            // Copy also shows a toast with the copied-successfully text.
            assertEquals(settings.getString(R.string.settings_gateway_copied_successfully), ShadowToast.getTextOfLatestToast());
        }
        // Afterwards both names must persist: on the main list's nvrNameTv of each row and in
        // settings built again from scratch.
        RecyclerView list = AppSession.openMainScreen().findViewById(R.id.device_list_rv);
        layOut(list);
        for (int row = 0; row < 2; row++) {
            assertEquals(nvrs[row][1], ((TextView) list.getLayoutManager().findViewByPosition(row).findViewById(R.id.nvrNameTv)).getText().toString());
            assertEquals(nvrs[row][1], ((TextView) openNvrSettings(row).findViewById(R.id.setting_device_name)).getText().toString());
        }
    }

    /** With the NVR itself offline, each of its cameras reads since when, in the phone's time zone. */
    @Test
    public void camerasOfAnOfflineNvrReadSinceWhenInThePhonesZone() {
        // The default zone is set to one at UTC+05:30 and put back in finally, so a failing
        // assertion cannot leave the following tests in the changed zone.
        java.util.TimeZone phone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata")); // UTC+05:30
        try {
            AppSession.loggedIn();
            AppSession.accountHasCamera("R4", "recorder");
            CloudStandIn.get().deviceIsNvr("R4", 1);
            CloudStandIn.get().nvrHasCamera("R4", 2, "porch");
            CloudStandIn.get().nvrHasCamera("R4", 3, "yard");
            // before and after bracket the moment R4 goes offline in local time. If the clock
            // ticks during cameraOffline, both values are accepted: for example, 12:00:59 and
            // 12:01:00.
            java.text.SimpleDateFormat local = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
            String before = local.format(new Date());
            CloudStandIn.get().cameraOffline("R4");
            String after = local.format(new Date());
            AppSession.settle();
            CareMainActivity main = AppSession.openMainScreen();
            RecyclerView list = main.findViewById(R.id.device_list_rv);
            layOut(list);
            // The NVR R4 is the only device, so it is row 0, and tapping it opens its camera
            // screen.
            AppSession.tapOn(main, list.getLayoutManager().findViewByPosition(0));
            NVRSubdeviceListActivity nvr = Robolectric.buildActivity(NVRSubdeviceListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            RecyclerView cameras = nvr.findViewById(R.id.nvr_subdevice_list);
            layOut(cameras);

            // Both cameras are listed, and each shows the NVR's offline time, though only R4
            // itself was set offline.
            assertEquals(2, cameras.getAdapter().getItemCount());
            for (int i = 0; i < 2; i++) {
                String since = ((TextView) cameras.getLayoutManager().findViewByPosition(i).findViewById(R.id.device_offline_time)).getText().toString();
                assertTrue(since, since.equals(nvr.getString(R.string.device_offline_time, before))
                        || since.equals(nvr.getString(R.string.device_offline_time, after)));
            }
        } finally {
            java.util.TimeZone.setDefault(phone);
        }
    }

    /** The settings of the account's NVR, listed first, opened from its cameras screen's settings icon. */
    private static NvrDeviceSettingActivity openNvrSettings() {
        return openNvrSettings(0);
    }

    /** The settings of the NVR at that row of the device list, opened by touch from its cameras screen's settings icon. */
    private static NvrDeviceSettingActivity openNvrSettings(int row) {
        NVRSubdeviceListActivity nvr = openNvr(row);
        AppSession.tapOn(nvr, nvr.findViewById(R.id.nvr_setting_icon));
        return Robolectric.buildActivity(NvrDeviceSettingActivity.class, shadowOf(nvr).getNextStartedActivity()).setup().get();
    }

    /** The account's NVR (id) with a camera on the channel, opened from its row on the device list. */
    private static NVRSubdeviceListActivity openNvrWithCamera(String id, int channel, String name) {
        AppSession.loggedIn();
        AppSession.accountHasCamera(id, "recorder");
        CloudStandIn.get().deviceIsNvr(id, 1);
        CloudStandIn.get().nvrHasCamera(id, channel, name);
        return openNvr();
    }

    /** The account's NVR, opened from its row on the device list. */
    private static NVRSubdeviceListActivity openNvr() {
        return openNvr(0);
    }

    /**
     * Opens the main screen, lays out its device list and clicks the row. The started intent must
     * name NVRSubdeviceListActivity, so the row has to be an NVR, and that screen is then built
     * and set up.
     */
    private static NVRSubdeviceListActivity openNvr(int row) {
        CareMainActivity main = AppSession.openMainScreen();
        RecyclerView list = main.findViewById(R.id.device_list_rv);
        layOut(list);
        list.getLayoutManager().findViewByPosition(row).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NVRSubdeviceListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(NVRSubdeviceListActivity.class, next).setup().get();
    }

    /**
     * Measures the list exactly at 1080 by 1920 pixels and lays it out from the origin, so the
     * layout manager creates the row views that findViewByPosition returns, which are otherwise
     * null.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
