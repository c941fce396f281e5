package com.torrelia.care.viewer.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupUserBean;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.login.manage.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Sharing a camera from its settings with another account, found by its e-mail address. */
@RunWith(RobolectricTestRunner.class)
public class ShareByAccountJobTest {

    @Test
    public void cameraIsSharedWithTheAccountFoundByItsAddress() {
        AppSession.loggedIn();
        String groupId = AppSession.accountHasCamera("D1", "porch");
        LoginManager.getInstance().register(true, null, "friend@b.c", "secret2", "", AppSession.IGNORE);
        AppSession.settle();
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        ShareDeviceMainActivity shares = DeviceSettingsScreen.openRow(settings,
                R.id.setting_device_share_layout, ShareDeviceMainActivity.class);
        AppSession.tapOn(shares, shares.findViewById(R.id.share_user_iv)); // the share row's picture and words
        ShareWaysActivity ways = Robolectric.buildActivity(ShareWaysActivity.class,
                shadowOf(shares).getNextStartedActivity()).setup().get();
        ShareByAccountActivity screen = DeviceSettingsScreen.openRow(ways, R.id.share_by_account_ll, ShareByAccountActivity.class);

        ((EditText) screen.findViewById(R.id.account_et)).setText("friend@b.c");
        assertTrue(!screen.findViewById(R.id.area_cede_tv).isShown()); // an e-mail address takes no zone code
        assertTrue(!screen.findViewById(R.id.share_btn).isShown()); // no account found yet: no Share
        screen.findViewById(R.id.get_accountInfo_btn).performClick();
        AppSession.settle();
        AppSession.tapOn(screen, screen.findViewById(R.id.share_btn));
        AppSession.settle();

        List<GroupUserBean> users = new ArrayList<>();
        for (GroupBean group : ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList()) {
            if (group.getGroupId().equals(groupId)) {
                users.addAll(group.getUserList());
            }
        }
        assertEquals(1, users.size());
        assertTrue(!users.get(0).getUserId().equals(ZJViewerSdk.getInstance().getUserInstance().getUserId()));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
