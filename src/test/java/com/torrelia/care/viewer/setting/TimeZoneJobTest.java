/*
 * Walks from the device settings through other settings into the time-zone list, narrows the list
 * with a search term, and picks the single match. The picker's result intent is then handed to the
 * other-settings screen with receiveResult, because Robolectric does not pass results between
 * activities by itself. Finally the zone is read back from the camera through DeviceManager's
 * callback. The callback writes into an array, because an anonymous class cannot assign to the
 * enclosing method's locals.
 */
package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.hubiotmodule.camera_device.setting.other_setting.OtherSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import callbacks.TimeZoneCallback;

/**
 * The camera's time zone from its settings: other settings, time and date, a zone searched and
 * picked in the list; the camera keeps it, and the app reads it back from the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeZoneJobTest {

    @Test
    public void zonePickedInTheListIsSetOnTheCameraAndReadBack() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        OtherSettingActivity other = DeviceSettingsScreen.openRow(settings, R.id.setting_other_layout, OtherSettingActivity.class);
        TimeZoneListActivity zones = DeviceSettingsScreen.openRow(other, R.id.time_and_date_layout, TimeZoneListActivity.class);

        ((EditText) zones.findViewById(R.id.time_zone_search_et)).setText("tokyo");
        // Typing the search text must filter the adapter down to one zone before the click; with
        // more rows, position 0 could be another zone.
        ListView list = zones.findViewById(R.id.zoneListview);
        assertEquals(1, list.getAdapter().getCount());
        // A null view and an id of 0 are enough here, because the listener is expected to pick the
        // zone by its position.
        list.performItemClick(null, 0, 0);
        Intent picked = shadowOf(zones).getResultIntent();
        assertEquals("Asia/Tokyo", picked.getStringExtra("timezone_area"));
        // The request intent names TimeZoneListActivity, so Robolectric matches it to the activity
        // that other started for a result and delivers picked to other's result handler.
        shadowOf(other).receiveResult(new Intent(other, TimeZoneListActivity.class), Activity.RESULT_OK, picked);
        AppSession.settle();

        // Slot 0 holds the zone id, slot 1 the offset, and slot 2 the label.
        String[] read = new String[3];
        DeviceManager.getInstance().setZoneAndTimeByActivity(other, "D1", new TimeZoneCallback() {
            @Override
            public void onResult(boolean isAuto, int shift, String date, String time, String label, String id, String name) {
                read[0] = id;
                read[1] = String.valueOf(shift);
                read[2] = label;
            }

            @Override
            public void onError(int errorCode) {
                // A failure is written into the id slot as "error <code>", so the first assertion
                // below shows the code instead of null.
                read[0] = "error " + errorCode;
            }
        });
        AppSession.settle();
        assertEquals("Asia/Tokyo", read[0]);
        // The offset arrives as an int number of seconds: 9 h × 3600 = 32400 for Tokyo.
        assertEquals("32400", read[1]);
        assertEquals("Tokyo", read[2]);
        // Reading the zone back must leave the other-settings screen open.
        assertFalse(other.isFinishing());
    }
}
