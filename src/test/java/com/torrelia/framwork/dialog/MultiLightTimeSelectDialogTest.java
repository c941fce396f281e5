package com.torrelia.framwork.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The part of a light period after midnight falls on the next day of each picked weekday. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiLightTimeSelectDialogTest {

    @Test
    public void weekdaysMoveOnOneDayAndSundayWrapsToMonday() {
        assertEquals(0x02, MultiLightTimeSelectDialog.nextDayWeek(0x01));
        assertEquals(0x01, MultiLightTimeSelectDialog.nextDayWeek(0x40));
        assertEquals(0x41, MultiLightTimeSelectDialog.nextDayWeek(0x60));
        assertEquals(0x7F, MultiLightTimeSelectDialog.nextDayWeek(0x7F));
    }
}
