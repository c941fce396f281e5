/*
 * Shares one camera with other accounts from the device settings, then logs in as each account to
 * check which cameras its main screen lists. The first test shares with two looked-up accounts,
 * stops sharing with one from the share page, and has the other remove the camera itself. The
 * owner must still list the camera at the end. The second test checks that leaving the country
 * picker with Back keeps the zone code shown on the share screen. Each step that reaches the cloud
 * is followed by AppSession.settle, so the next assertion sees its result.
 */
package com.torrelia.care.viewer.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupUserBean;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.login.manage.LoginManager;
import com.torrelia.login.tools.CareCountryPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sharing a camera from its settings with other accounts, found by their e-mail addresses: they list
 * it as shared until they remove it or its owner stops sharing it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareByAccountJobTest {

    @Test
    public void theAccountsFoundByAddressListTheCameraUntilTheyRemoveItOrSharingStops() {
        AppSession.loggedIn();
        String groupId = AppSession.accountHasCamera("D1", "porch");
        // Three more accounts are registered, all with one password. The first is shared with and
        // later dropped, the second is shared with and later removes the camera, and the third
        // owns an unrelated camera.
        for (String account : new String[]{"friend@b.c", "fay@b.c", "o2@b.c"}) {
            LoginManager.getInstance().register(true, null, account, "secret2", "", AppSession.IGNORE);
        }
        AppSession.settle();
        // The second account gets a nickname, so its looked-up card and its row on the share page
        // show that name rather than its address.
        CloudStandIn.get().accountNamed("fay@b.c", "Fay");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        ShareDeviceMainActivity shares = DeviceSettingsScreen.openRow(settings,
                R.id.setting_device_share_layout, ShareDeviceMainActivity.class);
        // The tap only records the start of ShareWaysActivity, so the activity is built from that
        // intent.
        AppSession.tapOn(shares, shares.findViewById(R.id.share_user_iv)); // the share row's picture and words
        ShareWaysActivity ways = Robolectric.buildActivity(ShareWaysActivity.class,
                shadowOf(shares).getNextStartedActivity()).setup().get();
        ShareByAccountActivity screen = DeviceSettingsScreen.openRow(ways, R.id.share_by_account_ll, ShareByAccountActivity.class);

        ((EditText) screen.findViewById(R.id.account_et)).setText("friend@b.c");
        // Before the lookup, an e-mail address hides the zone code and the Share button stays
        // hidden.
        assertTrue(!screen.findViewById(R.id.area_cede_tv).isShown()); // an e-mail address takes no zone code
        assertTrue(!screen.findViewById(R.id.share_btn).isShown()); // no account found yet: no Share
        screen.findViewById(R.id.get_accountInfo_btn).performClick();
        AppSession.settle();
        AppSession.tapOn(screen, screen.findViewById(R.id.share_btn));
        AppSession.settle();

        // Only the users of the camera's own group are gathered, matched by the group id returned
        // when the camera was added.
        List<GroupUserBean> users = new ArrayList<>();
        for (GroupBean group : ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList()) {
            if (group.getGroupId().equals(groupId)) {
                users.addAll(group.getUserList());
            }
        }
        // After the first share, the group holds exactly one user, and that user is not the
        // logged-in owner.
        assertEquals(1, users.size());
        assertTrue(!users.get(0).getUserId().equals(ZJViewerSdk.getInstance().getUserInstance().getUserId()));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        // A fresh account screen is opened from the same share-ways screen for the second share.
        ShareByAccountActivity again = DeviceSettingsScreen.openRow(ways, R.id.share_by_account_ll, ShareByAccountActivity.class);
        ((EditText) again.findViewById(R.id.account_et)).setText("fay@b.c");
        again.findViewById(R.id.get_accountInfo_btn).performClick();
        AppSession.settle();
        assertEquals("Fay", ((TextView) again.findViewById(R.id.nickname_tv)).getText().toString()); // the found account's card
        AppSession.tapOn(again, again.findViewById(R.id.share_btn));
        AppSession.settle();

        ShareDeviceMainActivity page = DeviceSettingsScreen.openRow(settings, R.id.setting_device_share_layout, ShareDeviceMainActivity.class);
        // Rows show a nickname where one is set, otherwise the address, in the order the accounts
        // were shared.
        assertEquals(Arrays.asList("friend@b.c", "Fay"), rows(page)); // each account by its card
        AppSession.tapOn(page, ((ListView) page.findViewById(R.id.share_user_listview)).getChildAt(0));
        AppSession.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The Stop sharing entry is found by position, as the second child of the sheet's first
        // content view; reordering the sheet would make this tap hit another entry.
        AppSession.tapOn(sheet, ((ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)); // Stop sharing
        AppSession.settle();
        // After stopping, the latest dialog is the loading dialog, and it must be closed once the
        // cloud answers.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing()); // its "Loading..." ends
        assertEquals(Arrays.asList("Fay"), rows(page));

        logInAs("o2@b.c", "secret2");
        // The third account's own camera, shared with no one, must not appear for either shared
        // account.
        AppSession.accountHasCamera("D2", "garden"); // another owner's camera, shared with no one
        logInAs("friend@b.c", "secret2");
        // Sharing with the first account was stopped, so it lists no camera.
        assertEquals(0, listed());
        logInAs("fay@b.c", "secret2");
        assertEquals(1, listed());
        NewDeviceSettingActivity shared = DeviceSettingsScreen.openFromDeviceList("D1");
        // An account the camera is shared with sees no share row, because it does not own the
        // camera.
        assertTrue(!shared.findViewById(R.id.setting_device_share_layout).isShown()); // shared with it, not its own
        AppSession.tapOn(shared, shared.findViewById(R.id.delete_share_device_btn)); // Remove shared device
        // The confirm dialog's right button completes the removal.
        AppSession.tapOn(ShadowDialog.getLatestDialog(), ShadowDialog.getLatestDialog().findViewById(R.id.right_btn));
        AppSession.settle();
        assertEquals(0, listed());
        // Logs back in as the owner that AppSession.loggedIn set up.
        logInAs("a@b.c", "secret1");
        assertEquals(1, listed()); // its owner keeps it
    }

    @Test
    public void leavingTheCountryPickerByBackKeepsTheZoneCode() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        ShareDeviceMainActivity shares = DeviceSettingsScreen.openRow(settings,
                R.id.setting_device_share_layout, ShareDeviceMainActivity.class);
        AppSession.tapOn(shares, shares.findViewById(R.id.share_user_iv));
        ShareWaysActivity ways = Robolectric.buildActivity(ShareWaysActivity.class,
                shadowOf(shares).getNextStartedActivity()).setup().get();
        ShareByAccountActivity screen = DeviceSettingsScreen.openRow(ways, R.id.share_by_account_ll, ShareByAccountActivity.class);
        // The zone code shown before the picker opens is kept, to compare after the picker is
        // left.
        String zone = ((TextView) screen.findViewById(R.id.area_cede_tv)).getText().toString();

        AppSession.tapOn(screen, screen.findViewById(R.id.area_cede_layout));
        // The intent started for a result is used both to build the picker and, below, to route
        // the picker's result back to the screen.
        Intent open = shadowOf(screen).getNextStartedActivityForResult().intent;
        CareCountryPickerActivity picker = Robolectric.buildActivity(CareCountryPickerActivity.class, open).setup().get();
        picker.onBackPressed(); // no country chosen
        // Whatever result code and intent the Back press left on the picker are handed back, as
        // Android does when the picker finishes.
        shadowOf(screen).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(zone, ((TextView) screen.findViewById(R.id.area_cede_tv)).getText().toString());
    }

    private static void logInAs(String account, String password) {
        // Logs out through the SDK first, so the login that follows starts a new session for the
        // given account.
        ZJViewerSdk.getInstance().getUserInstance().logout();
        LoginManager.getInstance().login(true, account, password, null, AppSession.IGNORE);
        AppSession.settle();
    }

    /** How many cameras the logged-in account's main screen lists. */
    private static int listed() {
        // A new main screen is opened on each call, so the count reflects whichever account is
        // logged in at that moment.
        return ((RecyclerView) AppSession.openMainScreen().findViewById(R.id.device_list_rv)).getAdapter().getItemCount();
    }

    /** The names on the share page's user rows, laid out in the phone's window. */
    private static List<String> rows(ShareDeviceMainActivity page) {
        View window = page.getWindow().getDecorView();
        // The window is measured and laid out at 1080 × 1920, so the ListView creates its row
        // views; before layout, getChildCount returns 0. Only rows that fit on that screen are
        // counted.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        ListView list = page.findViewById(R.id.share_user_listview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.user_name_tv)).getText().toString());
        }
        return names;
    }
}
