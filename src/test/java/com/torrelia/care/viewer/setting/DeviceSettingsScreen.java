package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;

import org.robolectric.Robolectric;

/** The way a user comes to a camera's settings: the main screen's device list, the item's settings icon. */
public final class DeviceSettingsScreen {

    private DeviceSettingsScreen() {
    }

    /** The settings of the first device in the list, opened from the main screen as the user does. */
    public static NewDeviceSettingActivity openFromDeviceList(String deviceId) {
        return openFromDeviceList(0, deviceId);
    }

    /** The settings of the device at this place in the list, opened the same way. */
    public static NewDeviceSettingActivity openFromDeviceList(int position, String deviceId) {
        CareMainActivity main = AppSession.openMainScreen();
        RecyclerView list = main.findViewById(R.id.device_list_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(position).findViewById(R.id.settingIv).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewDeviceSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(deviceId, next.getStringExtra("deviceId"));
        NewDeviceSettingActivity settings = Robolectric.buildActivity(NewDeviceSettingActivity.class, next).setup().get();
        AppSession.settle();
        return settings;
    }

    /** The screen that a row of a screen opens, built from the Intent that screen started. */
    public static <T extends android.app.Activity> T openRow(android.app.Activity from, int rowId, Class<T> screen) {
        from.findViewById(rowId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
