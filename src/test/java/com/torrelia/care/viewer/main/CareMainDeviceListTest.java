package com.torrelia.care.viewer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.deviceList.DeviceListFragment;
import com.torrelia.care.viewer.main.playBack.PlayBackFragment;
import com.torrelia.care.viewer.message.MessageFragment;
import com.torrelia.care.viewer.prologin.MainLoginActivity;
import com.torrelia.care.viewer.user.HelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** After login the launcher opens the main screen, whose device list tab shows the account's cameras. */
@RunWith(RobolectricTestRunner.class)
public class CareMainDeviceListTest {

    @Before
    public void loggedIn() {
        AppSession.loggedIn();
    }

    @Test
    public void deviceListShowsTheAccountsCameraAndTappingItOpensLiveVideo() {
        AppSession.accountHasCamera("D1", "porch");
        CareMainActivity main = AppSession.openMainScreen();

        RecyclerView list = main.findViewById(R.id.device_list_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        View item = list.getLayoutManager().findViewByPosition(0);
        assertEquals("porch", ((TextView) item.findViewById(R.id.deviceNameTv)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.noneDeviceGroup).getVisibility());

        item.performClick();
        Intent live = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveVideoActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("D1", live.getStringExtra("deviceId"));
    }

    @Test
    public void emptyAccountShowsTheEmptyStateAndItsAddDeviceEntry() {
        CareMainActivity main = AppSession.openMainScreen();

        assertEquals(View.VISIBLE, main.findViewById(R.id.noneDeviceGroup).getVisibility());
        main.findViewById(R.id.noneAddDeviceBtn).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals("com.torrelia.care.viewer.add.qrcode.QRAddMainActivity", add.getComponent().getClassName());
    }

    @Test
    public void pullToRefreshShowsACameraAddedSinceTheListLoaded() {
        CareMainActivity main = AppSession.openMainScreen();
        assertEquals(View.VISIBLE, main.findViewById(R.id.noneDeviceGroup).getVisibility());
        AppSession.accountHasCamera("D2", "garden");

        SmartRefreshLayout refresh = main.findViewById(R.id.smartRefreshLayout);
        refresh.autoRefresh();
        AppSession.settle();
        assertEquals(View.GONE, main.findViewById(R.id.noneDeviceGroup).getVisibility());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.device_list_rv)).getAdapter().getItemCount());
        assertFalse(refresh.isRefreshing());
    }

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

    @Test
    public void userTabOpensHelpAndLogoutReturnsToLogin() {
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.user_layout).performClick();
        AppSession.settle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened on its own before the user tapped anything
        }

        main.findViewById(R.id.help_layout).performClick();
        assertEquals(HelpActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.logout_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        AppSession.settle();
        assertEquals(MainLoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ZJViewerSdk.getInstance().getUserInstance().isLogin());
        assertTrue(main.isFinishing());
    }

    @Test
    public void userTabShowsTheCacheSizeAndClearingEmptiesIt() throws Exception {
        java.io.File cached = new java.io.File(com.evlevio.smarthome.viewer.api.impl.ZJViewerSdkImpl.getInstance().getSDKCachePath(), "event/cam-1/pic.jpg");
        cached.getParentFile().mkdirs();
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.user_layout).performClick();
        AppSession.settle();
        TextView size = main.findViewById(R.id.cache_size_tv);
        assertEquals(android.text.format.Formatter.formatFileSize(main, 4 * 1024), size.getText().toString());

        main.findViewById(R.id.clear_cache_rl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.clear_all_catch).performClick();
        AppSession.settle();

        assertFalse(cached.exists());
        assertEquals("0 KB", size.getText().toString());
    }
}
