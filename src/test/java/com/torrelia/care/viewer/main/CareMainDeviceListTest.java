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
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.AdvertisingActivity;
import com.torrelia.care.viewer.main.deviceList.DeviceListFragment;
import com.torrelia.care.viewer.main.playBack.PlayBackFragment;
import com.torrelia.care.viewer.message.MessageFragment;
import com.torrelia.care.viewer.prologin.MainLoginActivity;
import com.torrelia.care.viewer.user.HelpActivity;
import com.torrelia.login.manage.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** After login the launcher opens the main screen, whose device list tab shows the account's cameras. */
@RunWith(RobolectricTestRunner.class)
public class CareMainDeviceListTest {

    private String groupId;

    private static final IResultCallback IGNORE = new IResultCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int errorCode) {
        }
    };

    /** Consent given, an account registered and logged in through the login screens' manager. */
    @Before
    public void loggedIn() {
        CloudStandIn.get().reset();
        AdvertisingActivity first = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        first.findViewById(R.id.agree_btn).performClick();
        shadowOf(first).getNextStartedActivity(); // the login screen
        LoginManager.getInstance().register(true, null, "a@b.c", "secret1", "", IGNORE);
        settle();
        LoginManager.getInstance().login(true, "a@b.c", "secret1", null, IGNORE);
        settle();
        assertTrue(ZJViewerSdk.getInstance().getUserInstance().isLogin());
    }

    static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(400));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void accountHasCamera(String deviceId, String name) {
        ZJViewerSdk.getInstance().getGroupManagerInstance().createGroup("home", null, new ICreateGroupCallback() {
            @Override
            public void onSuccess(String id, String token) {
                groupId = id;
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        settle();
        CloudStandIn.get().cameraOnline(deviceId, name);
        ZJViewerSdk.getInstance().newGroupInstance(groupId).addDevice(deviceId, IGNORE);
        settle();
    }

    /** The launcher, with consent stored and the user logged in, opens the main screen. */
    static CareMainActivity openMainScreen() {
        AdvertisingActivity launcher = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CareMainActivity.class.getName(), next.getComponent().getClassName());
        CareMainActivity main = Robolectric.buildActivity(CareMainActivity.class, next).setup().get();
        settle();
        assertFalse(main.isFinishing());
        return main;
    }

    @Test
    public void deviceListShowsTheAccountsCameraAndTappingItOpensLiveVideo() {
        accountHasCamera("D1", "porch");
        CareMainActivity main = openMainScreen();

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
        CareMainActivity main = openMainScreen();

        assertEquals(View.VISIBLE, main.findViewById(R.id.noneDeviceGroup).getVisibility());
        main.findViewById(R.id.noneAddDeviceBtn).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals("com.torrelia.care.viewer.add.qrcode.QRAddMainActivity", add.getComponent().getClassName());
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
        CareMainActivity main = openMainScreen();
        assertEquals(DeviceListFragment.class, shownTab(main));

        int[] tabs = {R.id.message_layout, R.id.playback_layout, R.id.intelligent_service, R.id.user_layout,
                R.id.device_layout};
        Class<?>[] pages = {MessageFragment.class, PlayBackFragment.class, ServiceFragment.class, UserFragment.class,
                DeviceListFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            assertEquals(pages[i], shownTab(main));
        }
    }

    @Test
    public void userTabOpensHelpAndLogoutReturnsToLogin() {
        CareMainActivity main = openMainScreen();
        main.findViewById(R.id.user_layout).performClick();
        settle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened on its own before the user tapped anything
        }

        main.findViewById(R.id.help_layout).performClick();
        assertEquals(HelpActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.logout_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        settle();
        assertEquals(MainLoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ZJViewerSdk.getInstance().getUserInstance().isLogin());
        assertTrue(main.isFinishing());
    }
}
