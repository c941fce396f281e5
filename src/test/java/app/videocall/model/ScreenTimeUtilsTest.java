/*
 * Checks ScreenTimeUtils.formatSeconds, which turns a count of seconds into zero-padded hours,
 * minutes and seconds, including its upper clamp.
 */
package app.videocall.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The call-duration text of the video call: hh:mm:ss, each part two digits, clamped at a day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenTimeUtilsTest {

    @Test
    public void formatsEachPartWithTwoDigits() {
        assertEquals("00:00:00", ScreenTimeUtils.formatSeconds(0));
        assertEquals("00:01:05", ScreenTimeUtils.formatSeconds(65));
        // 3725 = 3600 + 2 × 60 + 5, which is one hour, two minutes and five seconds.
        assertEquals("01:02:05", ScreenTimeUtils.formatSeconds(3725));
        assertEquals("10:10:10", ScreenTimeUtils.formatSeconds(36610));
    }

    @Test
    public void clampsAtOneDay() {
        assertEquals("23:59:59", ScreenTimeUtils.formatSeconds(86399));
        // 86400 is exactly 24 × 3600; it, and anything above it such as 90000, is shown as
        // "24:00:00" and does not roll over.
        assertEquals("24:00:00", ScreenTimeUtils.formatSeconds(86400));
        assertEquals("24:00:00", ScreenTimeUtils.formatSeconds(90000));
    }
}
