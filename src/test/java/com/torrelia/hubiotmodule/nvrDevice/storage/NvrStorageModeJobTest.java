/*
 * Drives the NVR storage screens end to end under Robolectric, starting either from a push notice
 * or from the device list through the NVR's settings. Each test seeds AppSession and CloudStandIn
 * with a logged-in account and an NVR. It then walks from screen to screen: it clicks a view,
 * pulls the Intent the current activity started with started, and builds the next activity from
 * that Intent. RecyclerViews are laid out at a fixed 1080 by 1920 so their rows exist before they
 * are looked up or clicked. AppSession.settle runs after each step that waits on the cloud.
 */
package com.torrelia.hubiotmodule.nvrDevice.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.push.fcm.MyFirebaseMessagingService;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.nvrDevice.NVRSubdeviceListActivity;
import com.torrelia.hubiotmodule.nvrDevice.NvrDeviceSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * An NVR's storage notice (event 101206) opens its local storage; the storage mode row shows the
 * NVR's mode checked, and the mode picked and saved is the one the NVR keeps. From the NVR's
 * settings, its local storage lists its two disks (no empty-store view), the first's page shows
 * its sizes and formats it.
 */
@RunWith(RobolectricTestRunner.class)
public class NvrStorageModeJobTest {

    @Test
    public void modePickedFromTheStorageNoticeIsKeptByTheNvr() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("N1", "recorder");
        // The second argument is the NVR's storage mode. Mode 0 is the one the mode list later
        // shows checked, in row 1.
        CloudStandIn.get().deviceIsNvr("N1", 0); // full magnetic storage
        // The payload carries event 101206 for N1. The service turns it into a system
        // notification, and that notification's content intent is what opens the main screen
        // below.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(
                "{\"media_info\":{\"Version\":\"2\",\"DID\":\"N1\",\"Title\":\"Storage\",\"Body\":\"disk full\","
                + "\"Time\":\"2026-12-14 08:00:00\",\"EventID\":101206,\"AIIoTType\":0,\"AIIoTID\":0,\"PushFlag\":5}}");
        AppSession.settle();
        Application app = RuntimeEnvironment.getApplication();
        // get(0) relies on this notice being the only notification posted.
        Notification notice = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications().get(0);
        CareMainActivity main = Robolectric.buildActivity(CareMainActivity.class, shadowOf(notice.contentIntent).getSavedIntent()).setup().get();
        AppSession.settle();
        // Given the notice's intent, the main screen starts the local storage screen for N1 on its
        // own.
        NVRLocalStorageActivity storage = Robolectric.buildActivity(NVRLocalStorageActivity.class, started(main, NVRLocalStorageActivity.class)).setup().get();

        storage.findViewById(R.id.storage_devices_row).performClick(); // the NVR has no disk to open
        // getNextStartedActivity returns null here, so the click started no screen at all.
        assertNull(shadowOf(storage).getNextStartedActivity());
        List<View> rows = new ArrayList<>();
        // Collects every clickable RelativeLayout on the screen in layout order. Index 1 is taken
        // as the storage mode row, so reordering those rows changes which row is clicked.
        clickableRows(storage.getWindow().getDecorView(), rows);
        rows.get(1).performClick(); // the storage mode row
        NvrStorageSettingActivity modes = Robolectric.buildActivity(NvrStorageSettingActivity.class, started(storage, NvrStorageSettingActivity.class)).setup().get();
        RecyclerView list = modes.findViewById(R.id.storage_device_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Row 1 is checked for the NVR's mode 0, so row positions do not match mode numbers; row 0
        // stands for mode 1.
        assertTrue(((CheckBox) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.select_box)).isChecked());

        list.getLayoutManager().findViewByPosition(0).performClick(); // patrol storage
        // The title bar's right button saves the pick. After settling, the SDK reports mode 1 for
        // N1, and the screen returns that mode in the intent_nvr_storage_mode extra with its own
        // result code.
        modes.findViewById(R.id.right_btn).performClick();
        AppSession.settle();
        assertEquals(1, ZJViewerSdk.getInstance().newNVRDeviceInstance("N1").getNvrStorage().getMode());
        assertEquals(NvrStorageSettingActivity.Companion.getNVR_STORAGE_SET_RESULT(), shadowOf(modes).getResultCode());
        assertEquals(1, shadowOf(modes).getResultIntent().getIntExtra("intent_nvr_storage_mode", -1));
    }

    @Test
    public void diskOfTheNvrShowsItsSizesAndIsFormatted() {
        // The first disk is 4096 MB with 1536 MB used; the second disk is 2048 MB and empty.
        NvrDeviceSettingActivity settings = settingsOfNvrWithDisks("N2", 4096, 1536);

        StorageInfoActivity disk = openDisk(settings);
        assertEquals("/disk1", ((TextView) disk.findViewById(R.id.title_content)).getText().toString());
        // 4096 MB shows as 4G and 1536 MB as 1.5G. The free part, 4096 − 1536 = 2560 MB, shows as
        // 2.5G.
        assertEquals("4G", text(disk, R.id.total_size_tv));
        assertEquals("1.5G", text(disk, R.id.already_in_use_tv));
        assertEquals("2.5G", text(disk, R.id.residual_capacity_tv));
        disk.findViewById(R.id.formatting_btn).performClick();
        AppSession.settle();

        disk = openDisk(settings); // the disk again, as the NVR now reports it
        // After formatting, the disk shows nothing used and its whole 4G free.
        assertEquals("0G", text(disk, R.id.already_in_use_tv));
        assertEquals("4G", text(disk, R.id.residual_capacity_tv));

        settings.findViewById(R.id.local_storage_layout).performClick(); // its storage devices row: the first disk
        NVRLocalStorageActivity storage = Robolectric.buildActivity(NVRLocalStorageActivity.class, started(settings, NVRLocalStorageActivity.class)).setup().get();
        // This time the storage devices row opens a disk page directly, and that page is the first
        // disk's.
        storage.findViewById(R.id.storage_devices_row).performClick();
        disk = Robolectric.buildActivity(StorageInfoActivity.class, started(storage, StorageInfoActivity.class)).setup().get();
        assertEquals("/disk1", ((TextView) disk.findViewById(R.id.title_content)).getText().toString());
    }

    /** The settings' storage row, then the first disk of the NVR's local storage. */
    private static StorageInfoActivity openDisk(NvrDeviceSettingActivity settings) {
        // Each call builds a new local storage screen from the settings screen, so the disk page
        // reflects what the NVR reports at that moment.
        settings.findViewById(R.id.local_storage_layout).performClick();
        NVRLocalStorageActivity storage = Robolectric.buildActivity(NVRLocalStorageActivity.class, started(settings, NVRLocalStorageActivity.class)).setup().get();
        RecyclerView disks = storage.findViewById(R.id.storage_info_list);
        layOut(disks);
        // Both disks are listed and the empty-store view is hidden, and the first row must read
        // /disk1 before it is clicked.
        assertEquals(2, disks.getAdapter().getItemCount());
        assertEquals(View.GONE, storage.findViewById(R.id.empty_store_layout).getVisibility());
        assertEquals("/disk1", ((TextView) disks.getChildAt(0).findViewById(R.id.storage_info)).getText().toString());
        disks.getChildAt(0).performClick();
        return Robolectric.buildActivity(StorageInfoActivity.class, started(storage, StorageInfoActivity.class)).setup().get();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out at exactly 1080 by 1920 pixels, so a RecyclerView creates its visible
     * rows before the test looks them up by position.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Drains the activity's started intents in order until one targets the given class. Intents
     * for other screens met on the way are consumed and lost. If none matches it throws
     * AssertionError, so a missing navigation fails the test with the screen's name.
     */
    private static Intent started(android.app.Activity from, Class<?> screen) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getName() + " was not started");
    }

    /**
     * Depth-first walk that adds a clickable RelativeLayout before its children and visits
     * children in index order.
     */
    private static void clickableRows(View view, List<View> rows) {
        if (view instanceof RelativeLayout && view.hasOnClickListeners()) {
            rows.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickableRows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    @Test
    public void diskOfFourTerabytesShowsItsGigabytesWithoutGroupingDots() {
        // 4194304 MB is 4096 GB and must show as 4096G with no grouping separator. The free part,
        // 4194304 − 1536 = 4192768 MB, shows as 4094.5G.
        NvrDeviceSettingActivity settings = settingsOfNvrWithDisks("N3", 4194304, 1536);

        StorageInfoActivity disk = openDisk(settings);
        assertEquals("4096G", text(disk, R.id.total_size_tv));
        assertEquals("4094.5G", text(disk, R.id.residual_capacity_tv));
    }

    /** The settings of an NVR of the account whose first disk has these sizes, opened from its row on the main screen. */
    private static NvrDeviceSettingActivity settingsOfNvrWithDisks(String id, int firstDiskMb, int firstDiskUsedMb) {
        // Seeds the account and an NVR in mode 1 with two disks. It then opens the main screen,
        // clicks the first device row, and clicks the settings icon on the NVR's camera list.
        AppSession.loggedIn();
        AppSession.accountHasCamera(id, "recorder");
        CloudStandIn.get().deviceIsNvr(id, 1);
        CloudStandIn.get().nvrHasDisk(id, "/disk1", firstDiskMb, firstDiskUsedMb);
        CloudStandIn.get().nvrHasDisk(id, "/disk2", 2048, 0);
        CareMainActivity main = AppSession.openMainScreen();
        RecyclerView devices = main.findViewById(R.id.device_list_rv);
        layOut(devices);
        devices.getLayoutManager().findViewByPosition(0).performClick();
        NVRSubdeviceListActivity nvr = Robolectric.buildActivity(NVRSubdeviceListActivity.class, started(main, NVRSubdeviceListActivity.class)).setup().get();
        nvr.findViewById(R.id.nvr_setting_icon).performClick();
        return Robolectric.buildActivity(NvrDeviceSettingActivity.class, started(nvr, NvrDeviceSettingActivity.class)).setup().get();
    }
}
