package com.torrelia.care.viewer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.framwork.utiles.DateUtil2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Date;

/**
 * An alarm that a camera reports while the app is in front: with no strong reminder set for the
 * camera, a high-priority alarm shows as the banner over the current screen for six seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmWhileRunningTest {

    @Test
    public void antiTheftAlarmShowsItsBannerOnTheMainScreen() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CareMainActivity main = AppSession.openMainScreen();

        EventBean alarm = new EventBean();
        alarm.setEventId(101500);
        alarm.setEventType(101500);
        alarm.setCreateTime(DateUtil2.formatDate("yyyy-MM-dd HH:mm:ss", new Date()));
        CloudStandIn.get().cameraReportsEvent("D1", alarm);
        // the banner stays six seconds
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));

        TextView title = main.findViewById(R.id.alarm_prompt_name);
        assertEquals(main.getString(R.string.setting_anti_theft_alarm), title.getText().toString());
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(6));
        assertNull(main.findViewById(R.id.alarm_prompt_name));
    }
}
