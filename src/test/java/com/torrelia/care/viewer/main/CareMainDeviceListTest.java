/*
 * Robolectric tests of the main screen after login: the @Before step logs in through AppSession
 * for every test, each test builds the account's cameras in CloudStandIn, opens the main screen
 * from the launcher and then drives it by clicks, synthetic touch sequences or direct callback
 * calls, checking rows, tabs, started intents and cache files. The helpers laidOut, drag and row
 * share one 1080x1920 layout and lay the window out again before reading any position, so
 * coordinates always come from a fresh layout. Tests that check a started activity first drain the
 * intents the main screen started on its own.
 */
package com.torrelia.care.viewer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.ap.direct.ApDirectResetActivity;
import com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1;
import com.torrelia.care.viewer.main.deviceList.DeviceListFragment;
import com.torrelia.care.viewer.main.deviceList.DeviceOfflineHelpActivity;
import com.torrelia.care.viewer.main.playBack.PlayBackFragment;
import com.torrelia.care.viewer.message.MessageActivity;
import com.torrelia.care.viewer.message.MessageFragment;
import com.torrelia.care.viewer.prologin.MainLoginActivity;
import com.torrelia.care.viewer.user.HelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;


/** After login the launcher opens the main screen, whose device list tab shows the account's cameras. */
@RunWith(RobolectricTestRunner.class)
public class CareMainDeviceListTest {

    @Before
    public void loggedIn() {
        AppSession.loggedIn();
    }

    @Test
    public void deviceListShowsTheAccountsCameraAndTappingItOpensLiveVideo() {
        // The camera is put in a group before the screen opens, so the list's first load already
        // holds it.
        AppSession.accountHasCamera("D1", "porch");
        CareMainActivity main = AppSession.openMainScreen();

        RecyclerView list = main.findViewById(R.id.device_list_rv);
        // Measuring and laying the list out at the phone's size places its rows, so
        // findViewByPosition(0) has a laid-out row to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        View item = list.getLayoutManager().findViewByPosition(0);
        assertEquals("porch", ((TextView) item.findViewById(R.id.deviceNameTv)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.noneDeviceGroup).getVisibility());

        // A click on the row must start live video for that camera, carried in the deviceId extra.
        item.performClick();
        Intent live = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveVideoActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("D1", live.getStringExtra("deviceId"));
    }

    @Test
    public void emptyAccountShowsTheEmptyStateAndItsAddDeviceEntry() {
        // No camera is added here, so the account is empty and the list shows its empty state.
        CareMainActivity main = AppSession.openMainScreen();

        assertEquals(View.VISIBLE, main.findViewById(R.id.noneDeviceGroup).getVisibility());
        main.findViewById(R.id.noneAddDeviceBtn).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals("com.torrelia.care.viewer.add.qrcode.QRAddMainActivity", add.getComponent().getClassName());
    }

    @Test
    public void pullToRefreshShowsACameraAddedSinceTheListLoaded() {
        CareMainActivity main = AppSession.openMainScreen();
        // The list starts empty; the other phone then adds a camera in the cloud only, and after
        // settling the empty state still shows, so the list does not reload by itself.
        assertEquals(View.VISIBLE, main.findViewById(R.id.noneDeviceGroup).getVisibility());
        CloudStandIn.get().otherPhoneAddsCamera("D2", "garden");
        AppSession.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.noneDeviceGroup).getVisibility());

        // the user drags the empty page down from the blank space above the tabs and lets go
        View screen = laidOut(main);
        // The finger goes down 500 px above the tab bar's top, at x 540, the middle of the 1080 px
        // width; if the tab bar's top were at 1800, it lands at 1300 and is lifted at 1700.
        int[] tabs = new int[2];
        main.findViewById(R.id.tabbar_layout).getLocationInWindow(tabs);
        float x = 540;
        float y = tabs[1] - 500;
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // One move of 400 px downward and a lift at the same point is the pull that must trigger
        // the refresh.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + 400, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + 400, 0));
        AppSession.settle();
        // After the refresh the empty state is gone and the one new camera is the list's only row.
        assertEquals(View.GONE, main.findViewById(R.id.noneDeviceGroup).getVisibility());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.device_list_rv)).getAdapter().getItemCount());
    }

    /** Ten cameras: a finger scrolls the list down, and dragging down brings the first rows back without a refresh. */
    @Test
    public void aLongListScrolledDownScrollsBackUpAndPullsAtItsTop() {
        // D0 creates the group whose id the other nine cameras are added to; one settle afterwards
        // lets all ten additions answer.
        String home = AppSession.accountHasCamera("D0", "cam 0");
        for (int i = 1; i < 10; i++) {
            CloudStandIn.get().cameraOnline("D" + i, "cam " + i);
            ZJViewerSdk.getInstance().newGroupInstance(home).addDevice("D" + i, AppSession.IGNORE);
        }
        AppSession.settle();
        CareMainActivity main = AppSession.openMainScreen();
        RecyclerView list = main.findViewById(R.id.device_list_rv);
        // D10 exists in the cloud only after the list has loaded, so it can appear only through a
        // refresh; the count of 10 further down shows scrolling alone refreshed nothing.
        CloudStandIn.get().otherPhoneAddsCamera("D10", "cam 10");

        int[] at = new int[2];
        // Layout first, so the list's location and height come from the 1080x1920 layout.
        laidOut(main);
        list.getLocationInWindow(at);
        // From 50 px above the list's bottom to 50 px below its top: the finger moves up and the
        // list scrolls down.
        drag(main, at[1] + list.getHeight() - 50, at[1] + 50);
        // getChildAt(0) is the first attached row; an adapter position above 0 means earlier rows
        // have scrolled off.
        assertTrue(list.getChildAdapterPosition(list.getChildAt(0)) > 0); // the first row shown is a later one

        // The reverse drag scrolls back to row 0 while the list is not yet at its top, so it is a
        // scroll and not a pull.
        drag(main, at[1] + 50, at[1] + list.getHeight() - 50);
        assertEquals(0, list.getChildAdapterPosition(list.getChildAt(0)));
        assertEquals(10, list.getAdapter().getItemCount());

        // at the top, a pull on the list refreshes it: the camera the other phone added shows
        drag(main, at[1] + 50, at[1] + list.getHeight() - 50);
        assertEquals(11, list.getAdapter().getItemCount());
    }

    /** A finger laid on the screen at fromY, moved in steps to toY and lifted; the screen then settles. */
    private static void drag(CareMainActivity main, float fromY, float toY) {
        // The window is laid out again on each drag, so the touches land on the current layout.
        View screen = laidOut(main);
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, fromY, 0));
        // Ten moves at equal fractions of the distance, 30 ms apart; from 1000 to 200 the first
        // move is at 920 and the tenth at 200, and the lift follows 30 ms later at t+330.
        for (int i = 1; i <= 10; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, MotionEvent.ACTION_MOVE, 540, fromY + (toY - fromY) * i / 10, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, 540, toY, 0));
        AppSession.settle();
    }

    /** The screen measured and laid out as the phone's window does it. */
    private static View laidOut(CareMainActivity main) {
        // The decor view is measured exactly at 1080x1920 and placed at the origin, and it is
        // returned so touches can be dispatched to it in those coordinates.
        View screen = main.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        return screen;
    }

    @Test
    public void plusOffersTheWaysToAddACamera() {
        CareMainActivity main = AppSession.openMainScreen();
        // Each getNextStartedActivity call removes one queued intent, so the loop empties the
        // queue and later checks see only intents caused by the taps.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened on its own
        }
        // entries and ways are parallel: the menu row at index i must start the activity at the
        // same index.
        int[] entries = {R.id.add_device_layout, R.id.add_device_text_layout, R.id.ap_directly_connected_layout};
        Class<?>[] ways = {AddSelectDeviceTypeActivity1.class, CaptureOneActivity.class, ApDirectResetActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // The plus is clicked each round because the previous row's click closed the menu, as
            // the check at the end of the loop requires.
            main.findViewById(R.id.addIconIv).performClick();
            Dialog menu = ShadowDialog.getLatestDialog();
            menu.findViewById(entries[i]).performClick();
            Intent way = shadowOf(main).getNextStartedActivity();
            assertEquals(ways[i].getName(), way.getComponent().getClassName());
            assertFalse(menu.isShowing());
        }
    }

    @Test
    public void aNewEventShowsItsCamerasDotUntilItsMessagesAreRead() {
        // Both cameras sit in one group, giving two rows whose dots can be told apart.
        String home = AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraOnline("D2", "garden");
        ZJViewerSdk.getInstance().newGroupInstance(home).addDevice("D2", AppSession.IGNORE);
        AppSession.settle();
        // The controller is kept so the test can pause and resume the same screen.
        ActivityController<CareMainActivity> screen = AppSession.mainScreen();
        CareMainActivity main = screen.get();
        for (String camera : new String[]{"D1", "D2"}) {
            EventBean event = new EventBean();
            // One event per camera, stamped with the current time in the "yyyy-MM-dd HH:mm:ss"
            // form.
            event.setEventId(100000);
            event.setCreateTime(com.torrelia.framwork.utiles.DateUtil2.formatDate("yyyy-MM-dd HH:mm:ss", new Date()));
            CloudStandIn.get().cameraReportsEvent(camera, event);
        }
        AppSession.settle();
        assertEquals(View.VISIBLE, row(main, "porch").findViewById(R.id.msgRedPoint).getVisibility());
        // the user leaves the main screen and comes back without reading: the dot stays
        screen.pause().resume();
        AppSession.settle();
        assertEquals(View.VISIBLE, row(main, "porch").findViewById(R.id.msgRedPoint).getVisibility());

        // A real touch at the middle of the porch row's message icon, not performClick.
        AppSession.tapOn(main, row(main, "porch").findViewById(R.id.msgIv));
        Intent messages = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), messages.getComponent().getClassName());
        // Only the porch camera's message page is built and set up, so only porch's dot clears and
        // garden's stays.
        Robolectric.buildActivity(MessageActivity.class, messages).setup();
        AppSession.settle();
        assertEquals(View.GONE, row(main, "porch").findViewById(R.id.msgRedPoint).getVisibility());
        assertEquals(View.VISIBLE, row(main, "garden").findViewById(R.id.msgRedPoint).getVisibility());
    }

    @Test
    public void anOfflineCameraShowsSinceWhen() {
        // D2 is added and then marked offline before the screen opens, so the list's first load
        // already sees it offline.
        String home = AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraOnline("D2", "garden");
        ZJViewerSdk.getInstance().newGroupInstance(home).addDevice("D2", AppSession.IGNORE);
        CloudStandIn.get().cameraOffline("D2");
        AppSession.settle();
        CareMainActivity main = AppSession.openMainScreen();

        TextView since = row(main, "garden").findViewById(R.id.offlineTimeTv);
        assertEquals(View.VISIBLE, since.getVisibility());
        // The expected pattern is the resource's text with a pattern of a four-digit year and
        // two-digit fields in place of its argument; the shown text is the message printed on
        // failure.
        assertTrue(since.getText().toString(), since.getText().toString().matches(
                main.getString(R.string.device_offline_time, "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")));
        // The online camera shows neither the offline time nor the offline button.
        assertEquals(View.GONE, row(main, "porch").findViewById(R.id.offlineTimeTv).getVisibility());
        assertEquals(View.GONE, row(main, "porch").findViewById(R.id.offlineBtn).getVisibility());

        assertEquals(View.VISIBLE, row(main, "garden").findViewById(R.id.offlineBtn).getVisibility());
        row(main, "garden").findViewById(R.id.offlineBtn).performClick();
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceOfflineHelpActivity.class.getName(), help.getComponent().getClassName());
        // The help page is built from the started intent to check its title.
        DeviceOfflineHelpActivity page = Robolectric.buildActivity(DeviceOfflineHelpActivity.class, help).setup().get();
        assertEquals(main.getString(R.string.offhelp_title),
                ((TextView) page.findViewById(R.id.title_content)).getText().toString());
    }

    /** An offline 4G camera low on data offers its top-up, which opens the top-up page; a Wi-Fi camera offers help. */
    @Test
    public void anOffline4GCameraLowOnDataOpensItsTopUp() {
        // D2's 4G values first hold a second amount of 20480 and later 512000; that change is what
        // turns the row from top-up to help.
        String home = AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraOnline("D2", "field");
        ZJViewerSdk.getInstance().newGroupInstance(home).addDevice("D2", AppSession.IGNORE);
        CloudStandIn.get().cameraUses4G("D2", 1024 * 1024, 20 * 1024, "2099-01-01 00:00:00");
        CloudStandIn.get().cameraOffline("D1");
        CloudStandIn.get().cameraOffline("D2");
        AppSession.settle();
        CareMainActivity main = AppSession.openMainScreen();
        // A further settle after opening lets answers from the SDK's worker threads reach the
        // rows.
        AppSession.settle();

        assertEquals(main.getString(R.string.device_offline_help), ((TextView) row(main, "porch").findViewById(R.id.offlineBtn)).getText().toString());
        TextView topUp = row(main, "field").findViewById(R.id.offlineBtn);
        assertEquals(main.getString(R.string.personal_4g_service_refill), topUp.getText().toString());
        // Drained so the next intent read is the one the top-up tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened on its own
        }
        AppSession.tapOn(main, topUp);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(com.torrelia.care.viewer.webview.GPRSWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("D2", page.getStringExtra("deviceId"));
        assertEquals(main.getString(R.string.camera_data_recharge), page.getStringExtra("title"));

        // topped up, the list pulled again: the same row now reads Help and opens it
        CloudStandIn.get().cameraUses4G("D2", 1024 * 1024, 500 * 1024, "2099-01-01 00:00:00");
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        AppSession.settle();
        // The row is looked up again instead of reusing topUp, since the refresh rebinds the list.
        TextView help = row(main, "field").findViewById(R.id.offlineBtn);
        assertEquals(main.getString(R.string.device_offline_help), help.getText().toString());
        AppSession.tapOn(main, help);
        assertEquals(DeviceOfflineHelpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Closed for good, the main screen leaves the SDK none of its device status listeners to call. */
    @Test
    public void closingTheMainScreenLeavesTheSdkNoStatusListenerOfIt() throws Exception {
        // Reflection reads the SDK singleton's private listener list; the size taken before the
        // screen exists is the baseline, so listeners held for other reasons do not fail the test.
        java.lang.reflect.Field held = NativeInternal.class.getDeclaredField("deviceStatusListeners");
        held.setAccessible(true);
        int before = ((java.util.List<?>) held.get(NativeInternal.getInstance())).size();
        ActivityController<CareMainActivity> screen = AppSession.mainScreen();
        // The full lifecycle down to destroy is what must release the screen's listeners.
        screen.pause().stop().destroy();
        AppSession.settle();
        assertEquals(before, ((java.util.List<?>) held.get(NativeInternal.getInstance())).size());
    }

    /** The device list's row of the named camera, as the laid-out screen shows it. */
    public static View row(CareMainActivity main, String name) {
        // The screen is laid out first so the list's children exist; only attached rows are
        // searched, so a camera scrolled off screen is not found and raises an AssertionError
        // naming it.
        laidOut(main);
        RecyclerView list = main.findViewById(R.id.device_list_rv);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.deviceNameTv)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Returns the class of the one fragment that is not hidden, or null when all are hidden;
     * finding a second visible fragment fails the assertEquals inside the loop.
     */
    private static Class<?> shownTab(CareMainActivity main) {
        Class<?> shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertEquals(null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    @Test
    public void tabsShowTheirPageAndHideTheOthers() {
        CareMainActivity main = AppSession.openMainScreen();
        assertEquals(DeviceListFragment.class, shownTab(main));

        // tabs and pages are parallel; the last entry goes back to the device list, so leaving a
        // tab hides its page again.
        int[] tabs = {R.id.message_layout, R.id.playback_layout, R.id.intelligent_service, R.id.user_layout,
                R.id.device_layout};
        Class<?>[] pages = {MessageFragment.class, PlayBackFragment.class, ServiceFragment.class, UserFragment.class,
                DeviceListFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppSession.settle();
            assertEquals(pages[i], shownTab(main));
        }
    }

    /** The service tab whose page fails to load says so, under its title bar at the top. */
    @Test
    public void serviceTabThatFailsToLoadSaysSo() {
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.intelligent_service).performClick();
        AppSession.settle();
        // tab ends up holding the view of the ServiceFragment found among the screen's fragments.
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tab = f instanceof ServiceFragment ? f.getView() : tab;
        }
        WebView page = tab.findViewById(R.id.service_cloud_buy_webview);
        // A hand-built main-frame GET request for the web view's current URL, the form a page-load
        // failure arrives in.
        WebResourceRequest request = new WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(page.getUrl()); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
        WebResourceError error = new WebResourceError() {
            // The error's code and description are fixed values; only the failure itself matters
            // to the test.
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "unreachable"; }
        };
        // The web view client that the fragment installed is called directly, as if loading the
        // page had failed.
        shadowOf(page).getWebViewClient().onReceivedError(page, request, error);

        ArrayList<View> notice = new ArrayList<>();
        // Exactly one view in the tab must carry the load-failure text, and it must be visible.
        tab.findViewsWithText(notice, main.getString(R.string.load_url_fail_tips), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, notice.size());
        assertTrue(notice.get(0).isShown());
        assertTrue(tab.findViewById(R.id.reset_loading).isShown());
        assertEquals("Reload", ((TextView) tab.findViewById(R.id.reset_loading)).getText().toString());
        // Layout first; a smaller window y for the title than for the failure block means the
        // title bar is above it.
        laidOut(main);
        int[] title = new int[2];
        int[] failed = new int[2];
        tab.findViewById(R.id.title_content).getLocationInWindow(title);
        tab.findViewById(R.id.load_fail_layout).getLocationInWindow(failed);
        assertTrue(title[1] < failed[1]);
    }

    @Test
    public void userTabOpensHelpAndLogoutReturnsToLogin() {
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.user_layout).performClick();
        AppSession.settle();
        // Drained after switching tabs so the next intent read is the one the help tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened on its own before the user tapped anything
        }

        main.findViewById(R.id.help_layout).performClick();
        assertEquals(HelpActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.logout_btn).performClick();
        // right_btn on the logout confirmation dialog confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        AppSession.settle();
        assertEquals(MainLoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // After logout the SDK reports no logged-in user and the main screen is finishing.
        assertFalse(ZJViewerSdk.getInstance().getUserInstance().isLogin());
        assertTrue(main.isFinishing());
    }

    @Test
    public void userTabShowsTheCacheSizeAndClearingEmptiesIt() throws Exception {
        // A 4096-byte file is written under the SDK's cache path before the screen opens, so the
        // user tab's size includes it.
        java.io.File cached = new java.io.File(com.evlevio.smarthome.viewer.api.impl.ZJViewerSdkImpl.getInstance().getSDKCachePath(), "event/cam-1/pic.jpg");
        cached.getParentFile().mkdirs();
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.user_layout).performClick();
        AppSession.settle();
        TextView size = main.findViewById(R.id.cache_size_tv);
        // The expected text comes from Formatter for 4096 bytes, so it follows the locale's unit
        // format.
        assertEquals(android.text.format.Formatter.formatFileSize(main, 4 * 1024), size.getText().toString());

        main.findViewById(R.id.clear_cache_rl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.clear_all_catch).performClick();
        AppSession.settle();

        assertFalse(cached.exists());
        // Once cleared, the tab shows a plain "0 KB".
        assertEquals("0 KB", size.getText().toString());
    }

    @Test
    public void clearingTheThreeDayCacheDeletesOlderFilesAndKeepsNewOnes() throws Exception {
        java.io.File folder = new java.io.File(com.evlevio.smarthome.viewer.api.impl.ZJViewerSdkImpl.getInstance().getSDKCachePath(), "event/cam-1");
        folder.mkdirs();
        java.io.File old = new java.io.File(folder, "old.jpg");
        java.io.File recent = new java.io.File(folder, "new.jpg");
        java.nio.file.Files.write(old.toPath(), new byte[4096]);
        java.nio.file.Files.write(recent.toPath(), new byte[4096]);
        // 3L makes the product a long: three years is 94,608,000,000 ms, beyond the int limit of
        // 2,147,483,647.
        old.setLastModified(new Date().getTime() - 3L * 365 * 24 * 3600 * 1000);
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.user_layout).performClick();
        AppSession.settle();

        main.findViewById(R.id.clear_cache_rl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.clear_three_day_catch).performClick();
        AppSession.settle();

        assertFalse(old.exists());
        assertTrue(recent.exists());
        // Only the recent 4096-byte file remains, so the size shown drops to 4 KB.
        assertEquals(android.text.format.Formatter.formatFileSize(main, 4 * 1024),
                ((TextView) main.findViewById(R.id.cache_size_tv)).getText().toString());
    }

    @Test
    public void userTabShowsACacheOfMoreThanTwoGigabytes() throws Exception {
        java.io.File cached = new java.io.File(com.evlevio.smarthome.viewer.api.impl.ZJViewerSdkImpl.getInstance().getSDKCachePath(), "event/cam-1/record.mp4");
        cached.getParentFile().mkdirs();
        try (java.io.RandomAccessFile file = new java.io.RandomAccessFile(cached, "rw")) {
            // 3L * 1024 * 1024 * 1024 is 3,221,225,472 bytes, more than an int holds, so both the
            // length here and the size the tab shows must be computed in long.
            file.setLength(3L * 1024 * 1024 * 1024); // 3 GB of recordings, kept sparse
        }
        try {
            CareMainActivity main = AppSession.openMainScreen();
            main.findViewById(R.id.user_layout).performClick();
            AppSession.settle();
            assertEquals(android.text.format.Formatter.formatFileSize(main, 3L * 1024 * 1024 * 1024),
                    ((TextView) main.findViewById(R.id.cache_size_tv)).getText().toString());
        } finally {
            // The large file is deleted even when an assertion fails, so it never stays in the
            // cache for later tests.
            cached.delete();
        }
    }
}
