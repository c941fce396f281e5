/*
 * Checks helpers that need no device: integer codes mapped back to ErrorEnum and AccountTypeEnum
 * constants, and DateUtil's GMT-to-local conversion and day arithmetic.
 */
package com.evlevio.smarthome.viewer.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evlevio.smarthome.viewer.constant.AccountTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

/** The SDK's own rules that its jobs rest on: error codes back to constants, and event times and days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkRulesTest {

    @Test
    public void errorCodesComeBackAsTheirConstantsAndUnknownOnesAsErr() {
        assertEquals(ErrorEnum.USER_ACCOUNT_PWD_ERR, ErrorEnum.valueOfInt(2005));
        // A code with no matching constant maps to ERR rather than to null.
        assertEquals(ErrorEnum.ERR, ErrorEnum.valueOfInt(7));
    }

    @Test
    public void accountTypeCodesComeBackAsTheirConstants() {
        // Round-trips every constant, so two constants that shared one code would fail here.
        for (AccountTypeEnum type : AccountTypeEnum.values()) {
            assertEquals(type, AccountTypeEnum.valueOfInt(type.intValue()));
        }
    }

    @Test
    public void eventTimesTurnFromGmtToLocalAndDaysShiftAcrossMonths() {
        // The default time zone is global to the JVM. It is saved here and restored in finally, so
        // later tests keep their own zone.
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        try {
            assertEquals("2024-01-01 08:00:00", DateUtil.GTMToLocal("2024-01-01 00:00:00"));
            // Empty and unparsable input come back unchanged.
            assertEquals("", DateUtil.GTMToLocal(""));
            assertEquals("yesterday", DateUtil.GTMToLocal("yesterday"));
        } finally {
            TimeZone.setDefault(before);
        }
        // One day before 2024-03-01 is 2024-02-29, because 2024 is a leap year. Input that is not
        // a date gives an empty string.
        assertEquals("2024-02-29", DateUtil.calculateByDate("2024-03-01", "yyyy-MM-dd", -1));
        assertEquals("", DateUtil.calculateByDate("not a date", "yyyy-MM-dd", 1));
    }
}
