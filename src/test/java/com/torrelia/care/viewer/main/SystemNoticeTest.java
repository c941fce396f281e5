package com.torrelia.care.viewer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.evlevio.smarthome.viewer.bean.config.SystemNoticeBean;
import com.evlevio.smarthome.viewer.constant.NoticeTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** A notice from the service while the app is in front shows as the banner, and a tap puts it away. */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeTest {

    @Test
    public void announcementShowsItsSubjectAndBriefUntilTapped() {
        AppSession.loggedIn();
        CareMainActivity main = AppSession.openMainScreen();

        SystemNoticeBean notice = new SystemNoticeBean();
        notice.setNoticeType(NoticeTypeEnum.CUSTOM_UPDATE.intValue());
        notice.setSubject("Maintenance");
        notice.setBrief("The service pauses tonight");
        CloudStandIn.get().serviceSendsNotice(notice);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));

        assertEquals("Maintenance", ((TextView) main.findViewById(R.id.alarm_prompt_name)).getText().toString());
        assertEquals("The service pauses tonight", ((TextView) main.findViewById(R.id.alarm_text_tv)).getText().toString());
        main.findViewById(R.id.notification_view).performClick();
        ShadowLooper.shadowMainLooper().idle();
        assertNull(main.findViewById(R.id.alarm_prompt_name));
    }
}
