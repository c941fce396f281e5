/*
 * Drives the user info screen, reached from the user tab's settings icon or its header photo,
 * through the account details, phone and e-mail binding, nickname editing and the privacy page.
 * Each flow opens the next screen by reading the intent the previous one started and building that
 * activity with Robolectric. The nickname editor's result is delivered back by hand with
 * receiveResult. The nickname test also logs out and back in through LoginManager, to show that
 * the name stays on the account's card across sessions.
 */
package com.torrelia.care.viewer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.login.BindPhoneNumberActivity;
import com.torrelia.care.viewer.login.BindPhoneNumberTest;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.setting.EditNickNameActivity;
import com.torrelia.care.viewer.webview.ShowWebViewActivity;
import com.torrelia.login.manage.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * User info, opened from the user tab, shows the nickname kept on the account's card, edits it,
 * and opens the privacy page.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * Returns only the activity; a test that must pause and resume the screen calls userInfo
     * instead, to keep its controller.
     */
    private static UserInfoActivity openUserInfo(CareMainActivity main) {
        return userInfo(main).get();
    }

    /**
     * Switches to the user tab and clears queued intents, so that the settings tap is the only
     * launch read. It then builds UserInfoActivity from that launch and runs it through setup.
     */
    private static ActivityController<UserInfoActivity> userInfo(CareMainActivity main) {
        main.findViewById(R.id.user_layout).performClick();
        AppSession.settle();
        shadowOf(main).clearNextStartedActivities();
        AppSession.tapOn(main, main.findViewById(R.id.user_setting_iv)); // the header's settings icon, at the top
        return Robolectric.buildActivity(UserInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** The account's e-mail shows; it has no number, so the phone's bind button binds one, which the row then shows. */
    @Test
    public void theAccountsEmailShowsAndAMissingNumberIsBoundAndShown() {
        AppSession.loggedIn();
        // The controller is kept so the screen can be paused and resumed after the binding page
        // finishes.
        ActivityController<UserInfoActivity> screen = userInfo(AppSession.openMainScreen());
        UserInfoActivity info = screen.get();
        TextView title = info.findViewById(R.id.title_content);
        assertEquals(info.getString(R.string.web_user_info_title), title.getText().toString());
        // The title's top must lie above the nickname row's top, which places the bar over the
        // rows.
        assertTrue(AppSession.topOnScreen(title) < AppSession.topOnScreen(info.findViewById(R.id.nickname_tv_layout)));
        TextView emailLabel = (TextView) ((ViewGroup) info.findViewById(R.id.bind_email_layout)).getChildAt(0);
        assertEquals(info.getString(R.string.web_email_label), emailLabel.getText().toString());
        assertEquals("a@b.c", ((TextView) info.findViewById(R.id.bind_email_tv)).getText().toString());
        // The account already has an e-mail, so its bind button stays hidden;
        // bindEmailOpensTheBindingPageWithNoCountry clears the e-mail to make the button appear.
        assertFalse(info.findViewById(R.id.bind_email_btn).isShown());
        assertFalse(info.findViewById(R.id.channel_tv).isShown());

        info.findViewById(R.id.bind_phone_btn).performClick();
        BindPhoneNumberActivity bind = Robolectric.buildActivity(BindPhoneNumberActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // The sendCode and confirm steps are shared with BindPhoneNumberTest; the code confirmed
        // is the one CloudStandIn recorded as sent to that number.
        String number = BindPhoneNumberTest.sendCode(bind);
        BindPhoneNumberTest.confirm(bind, CloudStandIn.get().codeSentTo(number));
        // Pausing and resuming the screen, as happens when returning to it, is what must bring the
        // new number into the phone row.
        screen.pause().resume();

        assertEquals(number, ((TextView) info.findViewById(R.id.phone_number_tv)).getText().toString());
        assertFalse(info.findViewById(R.id.bind_phone_btn).isShown());

        // The title bar's word "Back" closes the page as its arrow does.
        AppSession.tapOn(info, info.findViewById(R.id.back_tv));
        assertTrue(info.isFinishing());
    }


    /** The nickname set here shows here and on the user tab, and again after a logout and login. */
    @Test
    public void nicknameRowEditsTheNameShownHereAndOnTheUserTabAndAfterLoggingInAgain() {
        AppSession.loggedIn();
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.user_layout).performClick();
        AppSession.settle();
        shadowOf(main).clearNextStartedActivities();
        // The header is taken as the parent of the tab's nickname label, so the photo's word is
        // looked up inside that same header.
        View header = (View) main.findViewById(R.id.nickname_tv).getParent();
        AppSession.tapOn(main, header.findViewById(R.id.profile_photo_iv_word)); // the header's photo, by its word
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        info.findViewById(R.id.nickname_tv_layout).performClick();
        // The nickname row starts its editor for a result, so the intent is read from the
        // for-result queue rather than the plain one.
        ShadowActivity.IntentForResult open = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(EditNickNameActivity.class.getName(), open.intent.getComponent().getClassName());
        EditNickNameActivity edit = Robolectric.buildActivity(EditNickNameActivity.class, open.intent).setup().get();
        ((EditText) edit.findViewById(R.id.nickname_et)).setText("Bea");
        edit.findViewById(R.id.update_nickname_btn).performClick();
        // Robolectric does not pass results between activities built this way, so the editor's
        // result code and intent are handed to the info screen by hand, matched to the original
        // request intent.
        shadowOf(info).receiveResult(open.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        AppSession.settle();

        assertEquals("Bea", ((TextView) info.findViewById(R.id.nickname_tv)).getText().toString());
        // The user tab's label must show the new name as well, on the same main screen instance
        // that opened the info screen.
        assertEquals("Bea", ((TextView) main.findViewById(R.id.nickname_tv)).getText().toString());
        AppSession.tapOn(info, info.findViewById(R.id.nickname_tv_layout)); // opened again, the title bar's arrow leaves it
        // The editor is opened a second time only to check that its back arrow finishes it.
        EditNickNameActivity left = Robolectric.buildActivity(EditNickNameActivity.class, shadowOf(info).getNextStartedActivityForResult().intent).setup().get();
        AppSession.tapOn(left, left.findViewById(R.id.back_img));
        assertTrue(left.isFinishing());

        main.findViewById(R.id.logout_btn).performClick();
        // The right button of the latest dialog confirms the logout, after which the SDK must
        // report that no user is logged in.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        AppSession.settle();
        assertFalse(ZJViewerSdk.getInstance().getUserInstance().isLogin());
        // Logs back in with the same account; a new main screen and user tab must then show the
        // stored nickname rather than a value held by the old screen.
        LoginManager.getInstance().login(true, "a@b.c", "secret1", null, AppSession.IGNORE);
        AppSession.settle();
        CareMainActivity again = AppSession.openMainScreen();
        again.findViewById(R.id.user_layout).performClick();
        AppSession.settle();
        assertEquals("Bea", ((TextView) again.findViewById(R.id.nickname_tv)).getText().toString());
    }

    @Test
    public void userInfoShowsTheNicknameAndOpensThePrivacyPage() {
        AppSession.loggedIn();
        IZJViewerUser user = ZJViewerSdk.getInstance().getUserInstance();
        // The card is read, changed and written back before the main screen opens, so every screen
        // built afterwards starts from the name Ann.
        UserVCardBean card = user.getOwnerVCardInfo();
        card.setNickName("Ann");
        user.setOwnerVCardInfo(card);
        CareMainActivity main = AppSession.openMainScreen();

        UserInfoActivity info = openUserInfo(main);
        assertEquals("Ann", ((TextView) info.findViewById(R.id.nickname_tv)).getText().toString());
        AppSession.tapOn(info, info.findViewById(R.id.privacy_tv)); // the row's label opens the page, not only a strip beside it
        Intent web = shadowOf(info).getNextStartedActivity();
        assertEquals(ShowWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The intent must carry exactly the privacy policy URL in its web_url extra.
        assertEquals(app.constants2.WebUrls.getPrivacyPolicyUrl(), web.getStringExtra("web_url"));

        ShowWebViewActivity page = Robolectric.buildActivity(ShowWebViewActivity.class, web).setup().get();
        TextView title = page.findViewById(R.id.title_content);
        assertEquals(page.getString(R.string.web_privacy_policy_title), title.getText().toString());
        // The title bar's top equals the content root's top, so nothing sits above the bar.
        assertEquals(AppSession.topOnScreen(page.findViewById(android.R.id.content)), AppSession.topOnScreen(page.findViewById(R.id.title_layout)));
        for (int id : new int[]{R.id.jump, R.id.non_cooperative_tv, R.id.refresh_loading}) {
            assertFalse(page.findViewById(id).isShown()); // a page that loads shows no skip, notice or reload
        }
    }

    /** An account with no e-mail binds one on the binding page, which asks for no country. */
    @Test
    public void bindEmailOpensTheBindingPageWithNoCountry() {
        AppSession.loggedIn();
        IZJViewerUser user = ZJViewerSdk.getInstance().getUserInstance();
        UserVCardBean card = user.getOwnerVCardInfo();
        // The card's e-mail is set to empty and written back before the screen opens, and this is
        // what makes the e-mail bind button show.
        card.setEmail("");
        user.setOwnerVCardInfo(card);
        UserInfoActivity info = openUserInfo(AppSession.openMainScreen());

        info.findViewById(R.id.bind_email_btn).performClick();
        // E-mail binding reuses BindPhoneNumberActivity; its input field must ask for an e-mail
        // through its hint.
        BindPhoneNumberActivity bind = Robolectric.buildActivity(BindPhoneNumberActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        EditText address = bind.findViewById(R.id.phone_number_edit);
        assertEquals(bind.getString(R.string.please_input_email), address.getHint().toString());
        // None of the three area-code views may show, whether hidden themselves or through a
        // parent.
        for (int id : new int[]{R.id.area_cede_layout, R.id.area_cede_name, R.id.area_cede_tv}) {
            assertFalse(bind.findViewById(id).isShown());
        }
        AppSession.tapOn(bind, bind.findViewById(R.id.back_img)); // the title bar's arrow leaves, as its word does
        assertTrue(bind.isFinishing());
    }

    /** A space typed on the keyboard (a styled char sequence, not a plain String) is kept out of the nickname. */
    @Test
    public void aSpaceTypedIntoTheNicknameIsLeftOut() {
        AppSession.loggedIn();
        UserInfoActivity info = openUserInfo(AppSession.openMainScreen());
        info.findViewById(R.id.nickname_tv_layout).performClick();
        EditNickNameActivity edit = Robolectric.buildActivity(EditNickNameActivity.class,
                shadowOf(info).getNextStartedActivityForResult().intent).setup().get();
        EditText name = edit.findViewById(R.id.nickname_et);
        name.setText("Bea");
        // The space is appended to the Editable as a SpannableStringBuilder rather than set as a
        // String, so the test covers the path a non-String char sequence takes into the field.
        name.getText().append(new android.text.SpannableStringBuilder(" "));

        // The text must remain exactly Bea, with no trailing space.
        assertEquals("Bea", name.getText().toString());
    }
}
