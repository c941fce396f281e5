/*
 * Robolectric tests open one-key protection from camera D1's settings and check what
 * ProtectionManager holds afterwards. One test arms away mode; the others open the away editor
 * (ProtectionActivity), change a switch or a sensor's on/off sheet, press back, and hand the
 * editor's result to the protection screen before reading the stored mode parameters. Further
 * cases seed stored parameters through ProtectionHandler: one with no sensor list, and one with a
 * switch request that should leave the open flag at 0. The helpers find rows in the editor's
 * RecyclerView by their label, laying it out or scrolling it first.
 */
package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.protection.ProtectionManager;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.bean.config.ProtectionModeParam;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.ProtectionModeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.scene_mode.AKeyProtectionActivity;
import com.torrelia.scene_mode.ProtectionActivity;
import com.torrelia.scene_mode.databinding.ProtectionActivityBinding;
import com.torrelia.scene_mode.manager.ProtectionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * One-key protection from the camera's settings: away mode picked is the mode the camera arms in,
 * and what away mode does, edited, is kept by the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneModeJobTest {

    @Test
    public void awayModePickedIsArmedOnTheCamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        // The one-key protection screen is reached from the row with id add_hubiot_device_layout.
        AKeyProtectionActivity protection = DeviceSettingsScreen.openRow(settings, R.id.add_hubiot_device_layout, AKeyProtectionActivity.class);
        // a camera nobody armed is not protected
        assertEquals(View.VISIBLE, protection.findViewById(R.id.not_open_protection_group).getVisibility());

        protection.findViewById(R.id.away_protection_item).performClick();
        AppSession.settle();

        // The manager is looked up by the service name "protection_service" and cast; every test
        // reads stored modes this way.
        ProtectionManager manager = (ProtectionManager) ZJViewerSdk.getInstance().getSystemService("protection_service");
        assertEquals(ProtectionModeEnum.AWAY, manager.getCurProtectionMode("D1"));
        // The picked mode shows on the screen as a selected radio and the hidden "not protected"
        // group, as well as in the manager.
        assertTrue(protection.findViewById(R.id.away_protection_radio).isSelected());
        assertEquals(View.GONE, protection.findViewById(R.id.not_open_protection_group).getVisibility());
    }

    /** The switch of the editor's row that names it. */
    private static SwitchCompat switchOf(ProtectionActivity editor, int name) {
        AppSession.settle(); // the editor's rows are bound on the next frame
        RecyclerView rows = rows(editor);
        // A RecyclerView only has child views for rows it has laid out, so the list is given an
        // exact 1080 by 4000 px size and laid out before the rows are searched.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        SwitchCompat found = shownSwitch(editor, name);
        // A missing row fails with the row's own text, so the failure names which label was not
        // found.
        if (found == null) {
            throw new AssertionError("no row " + editor.getString(name));
        }
        return found;
    }

    private static RecyclerView rows(ProtectionActivity editor) {
        ViewGroup content = editor.findViewById(android.R.id.content);
        // The editor's content root is a data-binding layout; its binding is cast to
        // ProtectionActivityBinding to reach the row list.
        return ((ProtectionActivityBinding) DataBindingUtil.getBinding(content.getChildAt(0))).recyclerView;
    }

    /** The switch of the row that names it, if that row is on the screen. */
    private static SwitchCompat shownSwitch(ProtectionActivity editor, int name) {
        RecyclerView rows = rows(editor);
        // Only attached children are scanned, so a row scrolled off the list is not found and null
        // comes back.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(R.id.iot_type_name);
            // contentEquals compares the resource string with the label's CharSequence without
            // turning it into a String first.
            if (label != null && editor.getString(name).contentEquals(label.getText())) {
                return rows.getChildAt(i).findViewById(R.id.open_type);
            }
        }
        return null;
    }

    @Test
    public void awayModesPushSwitchedOffIsKeptByTheCamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch"); // a camera with no scene settings yet
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        AKeyProtectionActivity protection = DeviceSettingsScreen.openRow(settings, R.id.add_hubiot_device_layout, AKeyProtectionActivity.class);
        AppSession.tapOn(protection, protection.findViewById(R.id.away_protection_edit_icon)); // the pencil opens the mode
        // The protection screen's started Intent is built into the editor by hand, and the
        // activity is kept for the result handed back below.
        ProtectionActivity away = Robolectric.buildActivity(ProtectionActivity.class, shadowOf(protection).getNextStartedActivity()).setup().get();
        SwitchCompat push = switchOf(away, R.string.scene_alarm_push);
        assertTrue(push.isChecked()); // away mode pushes by default

        // performClick toggles the switch that the assertion above found checked.
        push.performClick();
        away.onBackPressed();
        // Robolectric does not pass results between separately built activities, so the editor's
        // result code and Intent are fed to the protection screen by hand after back is pressed.
        shadowOf(protection).receiveResult(away.getIntent(), shadowOf(away).getResultCode(), shadowOf(away).getResultIntent());
        AppSession.settle();

        ProtectionManager manager = (ProtectionManager) ZJViewerSdk.getInstance().getSystemService("protection_service");
        // 0 stands for push off in the stored away parameters.
        assertEquals(0, manager.getProtectionModeParam("D1").getAway().getPushFlag());
        AKeyProtectionActivity again = DeviceSettingsScreen.openRow(settings, R.id.add_hubiot_device_layout, AKeyProtectionActivity.class);
        ProtectionActivity awayAgain = DeviceSettingsScreen.openRow(again, R.id.away_edit_rl, ProtectionActivity.class);
        assertFalse(switchOf(awayAgain, R.string.scene_alarm_push).isChecked());
        // The buzzer row still checked shows that turning push off changed only the push switch.
        assertTrue(switchOf(awayAgain, R.string.motion_detection_buzzer_label).isChecked());
    }

    @Test
    public void awayModesBuzzerSwitchedOffLeavesTheOtherSwitchesAsTheyWere() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        // A second camera whose stored modes are later checked to stay null.
        AppSession.accountHasCamera("D2", "garden");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        AKeyProtectionActivity protection = DeviceSettingsScreen.openRow(settings, R.id.add_hubiot_device_layout, AKeyProtectionActivity.class);
        ProtectionActivity away = DeviceSettingsScreen.openRow(protection, R.id.away_edit_rl, ProtectionActivity.class);
        AppSession.settle();
        // At most 20 scrolls of 60 px, up to 1200 px, stopping as soon as the buzzer row's switch
        // is among the attached children.
        for (int i = 0; i < 20 && shownSwitch(away, R.string.motion_detection_buzzer_label) == null; i++) {
            rows(away).scrollBy(0, 60); // down the screen to the buzzer row
            AppSession.settle();
        }
        // If the row never appeared in those 20 steps, shownSwitch returns null here and the click
        // throws.
        shownSwitch(away, R.string.motion_detection_buzzer_label).performClick();
        AppSession.settle();
        // 2000 px is more than the most the loop can scroll (1200 px), so this scroll reaches the
        // top of the list.
        rows(away).scrollBy(0, -2000); // and back up
        AppSession.settle();
        away.onBackPressed();
        shadowOf(protection).receiveResult(away.getIntent(), shadowOf(away).getResultCode(), shadowOf(away).getResultIntent());
        AppSession.settle();

        ProtectionManager manager = (ProtectionManager) ZJViewerSdk.getInstance().getSystemService("protection_service");
        assertEquals(0, manager.getProtectionModeParam("D1").getAway().getBuzzerFlag());
        // Push and motion keep their stored value 1 while only the buzzer flag goes to 0.
        assertEquals(1, manager.getProtectionModeParam("D1").getAway().getPushFlag());
        assertEquals(1, manager.getProtectionModeParam("D1").getAway().getMotion().getStatus());
        assertNull(manager.getProtectionModeParam("D2")); // the other camera's modes untouched
    }

    @Test
    public void aSensorsRowOpensItsOnOffSheetAndTheCameraKeepsTheChoice() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        for (String name : new String[] {"Cellar door", "Back door"}) {
            HubIoTBean door = new HubIoTBean();
            door.setIoTType(AIIoTTypeEnum.DOOR_SWITCH.intValue());
            // Distinct ids come from the two names' different lengths.
            door.setIoTId(name.length()); // 11 and 9
            door.setIoTName(name);
            CloudStandIn.get().sensorJoinsHub("D1", door);
        }
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        AKeyProtectionActivity protection = DeviceSettingsScreen.openRow(settings, R.id.add_hubiot_device_layout, AKeyProtectionActivity.class);
        ProtectionActivity away = DeviceSettingsScreen.openRow(protection, R.id.away_edit_rl, ProtectionActivity.class);
        AppSession.settle();

        // The tap goes on the row's name text, and the sheet it opens is the latest dialog.
        AppSession.tapOn(away, sensorRow(away, "Cellar door").findViewById(R.id.iot_name)); // the row's words
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.iot_close).performClick(); // "off"
        AppSession.settle();
        // In a sensor row, open_type is read as text showing the chosen state, not as a switch.
        assertEquals(away.getString(R.string.switch_off_label),
                ((TextView) sensorRow(away, "Cellar door").findViewById(R.id.open_type)).getText().toString());
        away.onBackPressed();
        shadowOf(protection).receiveResult(away.getIntent(), shadowOf(away).getResultCode(), shadowOf(away).getResultIntent());
        AppSession.settle();

        ProtectionManager manager = (ProtectionManager) ZJViewerSdk.getInstance().getSystemService("protection_service");
        for (ProtectionModeParam.HubBean sensor : manager.getProtectionModeParam("D1").getAway().getHubList()) {
            // The sensor's name is the assertion message; Cellar door must be 0 and every other
            // sensor 1.
            assertEquals(sensor.getName(), "Cellar door".equals(sensor.getName()) ? 0 : 1, sensor.getStatus());
        }
        // The size check makes sure the loop above covered both doors.
        assertEquals(2, manager.getProtectionModeParam("D1").getAway().getHubList().size());
    }

    /** The editor's row of the sensor of that name, scrolled into the phone's window. */
    private static View sensorRow(ProtectionActivity editor, String name) {
        RecyclerView rows = rows(editor);
        // Up to 60 rounds of 60 px scrolling, 3600 px in all; each round checks the attached rows
        // first.
        for (int i = 0; i < 60; i++) {
            for (int j = 0; j < rows.getChildCount(); j++) {
                TextView label = rows.getChildAt(j).findViewById(R.id.iot_name);
                // A row counts only when its label has height and lies wholly inside the list's
                // on-screen bounds, top and bottom.
                if (label != null && name.contentEquals(label.getText())
                        && label.getHeight() > 0 && AppSession.topOnScreen(label) + label.getHeight() <= AppSession.topOnScreen(rows) + rows.getHeight()
                        && AppSession.topOnScreen(label) >= AppSession.topOnScreen(rows)) {
                    return rows.getChildAt(j);
                }
            }
            rows.scrollBy(0, 60);
            // The main looper is idled directly after each scroll so the list can rebind the rows
            // that scrolled in.
            ShadowLooper.shadowMainLooper().idle();
            AppSession.topOnScreen(rows); // laid out as the phone lays it out
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void awayModeTheCameraKeepsWithoutASensorListOpensWithItsSwitches() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        HubIoTBean door = new HubIoTBean();
        door.setIoTType(AIIoTTypeEnum.DOOR_SWITCH.intValue());
        door.setIoTId(11);
        door.setIoTName("Cellar door");
        CloudStandIn.get().sensorJoinsHub("D1", door);
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        AKeyProtectionActivity protection = DeviceSettingsScreen.openRow(settings, R.id.add_hubiot_device_layout, AKeyProtectionActivity.class);
        // Default mode parameters are built for D1 and saved straight through the manager, so the
        // editor later opens on stored values.
        ProtectionModeParam kept = new ProtectionHandler(protection, "D1").buildDefaultModeParam();
        kept.getAway().setHubList(null); // the camera's away mode came with no sensor list
        ProtectionManager manager = (ProtectionManager) ZJViewerSdk.getInstance().getSystemService("protection_service");
        manager.setProtectionModeParam("D1", kept, AppSession.IGNORE);
        AppSession.settle();

        AKeyProtectionActivity again = DeviceSettingsScreen.openRow(settings, R.id.add_hubiot_device_layout, AKeyProtectionActivity.class);
        ProtectionActivity away = DeviceSettingsScreen.openRow(again, R.id.away_edit_rl, ProtectionActivity.class);
        // With the sensor list null, the editor still opens and shows push checked.
        assertTrue(switchOf(away, R.string.scene_alarm_push).isChecked());
    }

    @Test
    public void aModeSwitchTheCameraRefusesLeavesItsModesAsTheyWere() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        AKeyProtectionActivity protection = DeviceSettingsScreen.openRow(settings, R.id.add_hubiot_device_layout, AKeyProtectionActivity.class);
        ProtectionHandler handler = new ProtectionHandler(protection, "D1");
        ProtectionManager manager = (ProtectionManager) ZJViewerSdk.getInstance().getSystemService("protection_service");
        // Saved with the open flag left as the defaults build it, which the assertion at the end
        // expects to stay 0.
        manager.setProtectionModeParam("D1", handler.buildDefaultModeParam(), AppSession.IGNORE); // kept, not armed
        AppSession.settle();

        // away picked, as the mode picker asks it, with a socket in away's list that the camera can't switch
        ProtectionModeParam armed = manager.getProtectionModeParam("D1");
        // Open flag 1 with away is the request; a socket (JACK) set on is added to away's sensor
        // list.
        armed.setOpenFlag(1);
        ProtectionModeParam.HubBean socket = new ProtectionModeParam.HubBean();
        socket.setType(AIIoTTypeEnum.JACK.intValue());
        socket.setStatus(1);
        armed.getAway().getHubList().add(socket);
        // The request goes through ProtectionHandler with false and an ignored callback;
        // afterwards the stored open flag is expected to stay 0.
        handler.setProtectionMode(ProtectionModeEnum.AWAY, armed, false, AppSession.IGNORE);
        AppSession.settle();

        assertEquals(0, manager.getProtectionModeParam("D1").getOpenFlag());
    }
}
