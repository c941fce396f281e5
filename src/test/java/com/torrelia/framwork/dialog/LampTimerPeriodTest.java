/*
 * Saves a lamp timer period through MultiLightTimeSelectDialog for a camera in a logged-in
 * session. AppSession.settle lets the pending work run, and the camera's time policies are then
 * read back from the SDK. A second dialog for the same camera must rebuild its start hour, length
 * and weekdays from the stored timers. A shorter save through that dialog must replace the two
 * timers with one.
 */
package com.torrelia.framwork.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.torrelia.care.viewer.main.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The white lamp's timer period as the camera keeps it: a period past midnight is two timers (the
 * second on the next weekday, Sunday wrapping to Monday), a picker opened later reads it back,
 * and a period within the day afterwards leaves one timer.
 */
@RunWith(RobolectricTestRunner.class)
public class LampTimerPeriodTest {

    /**
     * Weekday bit flags as the policies store them: Monday is the lowest bit and Sunday the
     * seventh.
     */
    private static final int SUNDAY = 0x40;
    private static final int MONDAY = 0x01;

    @Test
    public void periodPastMidnightSplitsAndAShorterOneJoinsAgain() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        MultiLightTimeSelectDialog picker = new MultiLightTimeSelectDialog(screen, "D1");
        // 22:00 plus 4 hours ends at 02:00 the next day, so the period crosses midnight.
        picker.setSelectHUor(22);
        picker.setTime(new MultiLightTimeSelectDialog.LightDuration(4, MultiLightTimeSelectDialog.UNIT_HOUR));
        picker.setSelectWeek(SUNDAY);
        picker.saveTimePolicy(AppSession.IGNORE);
        AppSession.settle();

        List<TimePolicyBean> timers = ZJViewerSdk.getInstance().newPolicyInstance("D1").getTimePolicyInfo();
        assertEquals(2, timers.size());
        // The first part runs from 79200 to 86400 seconds (22:00 to midnight) on Sunday. The
        // second part starts at second 1 and ends at 7200 (02:00) on Monday, the day after Sunday.
        assertTimer(timers.get(0), 22 * 3600, 24 * 3600, SUNDAY);
        assertTimer(timers.get(1), 1, 2 * 3600, MONDAY);

        MultiLightTimeSelectDialog again = new MultiLightTimeSelectDialog(screen, "D1");
        assertEquals(22, again.getSelectHUor());
        assertEquals(4, again.getTime().getTime());
        assertEquals(SUNDAY, again.getSelectWeek());
        // The summary text begins with the joined period 22:00-02:00, not with its two stored
        // pieces.
        assertTrue(again.getCurrentString().startsWith("22:00-02:00,"));

        // One hour from 22:00 ends at 23:00, inside the day, so a single timer from 79200 to 82800
        // seconds is expected.
        again.setTime(new MultiLightTimeSelectDialog.LightDuration(1, MultiLightTimeSelectDialog.UNIT_HOUR));
        again.saveTimePolicy(AppSession.IGNORE);
        AppSession.settle();
        timers = ZJViewerSdk.getInstance().newPolicyInstance("D1").getTimePolicyInfo();
        assertEquals(1, timers.size());
        assertTimer(timers.get(0), 22 * 3600, 23 * 3600, SUNDAY);
    }

    /**
     * Each stored timer must also be switched on.
     */
    private static void assertTimer(TimePolicyBean timer, int start, int end, int weekdays) {
        assertEquals(start, timer.getStartTime());
        assertEquals(end, timer.getEndTime());
        assertEquals(weekdays, timer.getWeekFlag());
        assertTrue(timer.isOpenFlag());
    }
}
