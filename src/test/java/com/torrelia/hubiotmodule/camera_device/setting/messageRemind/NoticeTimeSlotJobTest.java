package com.torrelia.hubiotmodule.camera_device.setting.messageRemind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.bean.prop.EventProp;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.care.viewer.setting.TimeSlotSettingActivity;
import com.torrelia.framwork.view.WheelView;
import com.torrelia.hubiotmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The notices' time window from the device's settings (the notice row): the start moved to 20:00
 * and the length set to the wheel's first row (one hour) keep the window's days, and the camera
 * keeps it. The reminder interval chosen for each of two cameras is kept by that camera.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeTimeSlotJobTest {

    /** The user turns the wheel to a row and lets go. */
    static void spin(WheelView wheel, int row) {
        int rowHeight = ((ViewGroup) wheel.getChildAt(0)).getChildAt(1).getLayoutParams().height;
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3 * rowHeight, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 300, 3 * rowHeight);
        wheel.scrollTo(0, row * rowHeight);
        long now = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        AppSession.settle();
    }

    /** The word a row of the page reads, its first view. */
    private static View label(TimeSlotSettingActivity slot, int row) {
        return ((ViewGroup) slot.findViewById(row)).getChildAt(0);
    }

    @Test
    public void windowMovedAndShortenedKeepsItsDaysOnTheCamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraHasPart("D1", AIIoTTypeEnum.EVENT,
                "{\"PushFlag\":\"7\",\"StartTime\":\"28800\",\"EndTime\":\"36000\",\"Week\":\"127\",\"SpanFlag\":\"0\",\"Interval\":\"0\"}");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_notice_setting_layout).getVisibility());
        MessageRemindActivity notices = DeviceSettingsScreen.openRow(settings, R.id.setting_notice_setting_layout, MessageRemindActivity.class);
        // no SMS or WeChat notices here (their page switches are off; nothing turns them on or saves them)
        for (int other : new int[]{R.id.goto_open_sms, R.id.sms_notification_switch, R.id.bind_phone_num_tv,
                R.id.wechat_info_content_tv, R.id.wechat_info_img, R.id.wechat_info_title_tv, R.id.wechat_notice_switch, R.id.wechat_notice_tv}) {
            assertFalse(notices.findViewById(other).isShown());
        }
        assertTrue(notices.findViewById(R.id.push_remind_button).isShown());
        // the time row's words open the time slots
        AppSession.tapOn(notices, notices.findViewById(R.id.push_time));
        TimeSlotSettingActivity slot = Robolectric.buildActivity(TimeSlotSettingActivity.class,
                shadowOf(notices).getNextStartedActivity()).setup().get();
        // its title in the bar at the top; under it the start time, the duration and the days, Monday to Sunday
        int above = AppSession.topOnScreen(slot.findViewById(R.id.title_content));
        assertTrue(above < 100);
        for (int row : new int[]{R.id.start_time_layout, R.id.duration_layout, R.id.monday, R.id.tuesday, R.id.wednesday,
                R.id.thursday, R.id.friday, R.id.saturday, R.id.sunday}) {
            int top = AppSession.topOnScreen(slot.findViewById(row));
            assertTrue(slot.getResources().getResourceEntryName(row), top > above && top < 1920);
            above = top;
        }

        AppSession.tapOn(slot, label(slot, R.id.start_time_layout)); // the rows' words take the taps
        spin(slot.findViewById(R.id.hour), 20);
        AppSession.tapOn(slot, label(slot, R.id.duration_layout));
        spin(slot.findViewById(R.id.hour_select_view), 0);
        assertEquals(View.GONE, slot.findViewById(R.id.hour).getVisibility()); // the duration's wheel closed the start time's
        AppSession.tapOn(slot, slot.findViewById(R.id.save_text));
        shadowOf(notices).receiveResult(slot.getIntent(), shadowOf(slot).getResultCode(), shadowOf(slot).getResultIntent());
        AppSession.settle();

        EventProp kept = JsonSerializer.deSerialize(CloudStandIn.get().partProp("D1", AIIoTTypeEnum.EVENT), EventProp.class);
        assertEquals(20 * 3600, kept.getStartTime());
        assertEquals(21 * 3600, kept.getEndTime());
        assertFalse(kept.getSpanFlag());
        assertEquals(127, kept.getWeek());
    }

    /** The notices of the camera at that row of the device list, from the app's start. */
    private static MessageRemindActivity notices(String deviceId, int row) {
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList(deviceId, row);
        MessageRemindActivity notices = DeviceSettingsScreen.openRow(settings, R.id.setting_notice_setting_layout, MessageRemindActivity.class);
        AppSession.settle();
        return notices;
    }

    /** The interval choices a tap on the row's words brings up, laid out as the phone shows them. */
    private static RecyclerView intervalChoices(MessageRemindActivity notices) {
        AppSession.tapOn(notices, notices.findViewById(R.id.remind_interval_tv));
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_recyclerView);
        AppSession.topOnScreen(options);
        return options;
    }

    /** The option at that row of the choices (0 is their title; 1 to 4 are 1, 5, 10 and 30 minutes) touched. */
    private static void choose(MessageRemindActivity notices, int row) {
        View option = intervalChoices(notices).getLayoutManager().findViewByPosition(row);
        Dialog choices = ShadowDialog.getLatestDialog();
        AppSession.tapOn(choices, option);
        AppSession.settle();
        assertFalse(choices.isShowing());
    }

    private static String shownInterval(MessageRemindActivity notices) {
        return ((TextView) notices.findViewById(R.id.push_time_interval_result)).getText().toString();
    }

    private static int keptInterval(String deviceId) {
        return JsonSerializer.deSerialize(CloudStandIn.get().partProp(deviceId, AIIoTTypeEnum.EVENT), EventProp.class).getInterval();
    }

    @Test
    public void reminderIntervalChosenIsKeptByItsCameraAndTickedAgain() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        AppSession.accountHasCamera("D2", "garden");
        for (String id : new String[]{"D1", "D2"}) {
            CloudStandIn.get().cameraHasPart(id, AIIoTTypeEnum.EVENT,
                    "{\"PushFlag\":\"7\",\"StartTime\":\"0\",\"EndTime\":\"0\",\"Week\":\"127\",\"SpanFlag\":\"0\",\"Interval\":\"0\"}");
        }
        MessageRemindActivity porch = notices("D1", 0);
        choose(porch, 2); // "5 minutes"
        assertEquals("5", shownInterval(porch));
        MessageRemindActivity garden = notices("D2", 1);
        choose(garden, 4); // "30 minutes"
        assertEquals("30", shownInterval(garden));

        assertEquals(300, keptInterval("D1"));
        assertEquals(1800, keptInterval("D2"));
        porch = notices("D1", 0);
        assertEquals("5", shownInterval(porch));
        RecyclerView ticked = intervalChoices(porch);
        for (int row = 1; row <= 4; row++) {
            assertEquals(row == 2 ? View.VISIBLE : View.GONE,
                    ticked.getLayoutManager().findViewByPosition(row).findViewById(R.id.select_img).getVisibility());
        }
    }
}
