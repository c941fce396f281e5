package com.torrelia.care.viewer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.VerifyCodeTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.AdvertisingActivity;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.prologin.MainLoginActivity;
import com.torrelia.login.countryView.CountryItem;
import com.torrelia.login.manage.LoginManager;
import com.torrelia.login.tools.CareCountryPickerActivity;

import com.torrelia.framwork.utiles.EasySpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Log in with account and password, from the app's start through the login screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginAccountTest {

    /**
     * Shared with ResetPasswordTest. The address has the @ form the login screen accepts, unlike
     * "ab.cd", which wrongPasswordOrEmptyFieldIsRefused shows is refused.
     */
    public static final String EMAIL = "a@b.cd";
    public static final String PASSWORD = "secret12";

    @Before
    public void freshCloud() {
        EasySpHelper.getInstance(RuntimeEnvironment.getApplication()); // its file outlives the last test's application
        CloudStandIn.get().reset();
    }

    /**
     * Advances the main looper by eight seconds of virtual time, running posted and delayed tasks
     * due within that span; anything delayed longer stays queued.
     */
    public static void settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(8));
    }

    /**
     * Settles first so a screen started from a callback or a delayed post is already recorded.
     * Returns null when nothing was started, which the refusal tests assert. Robolectric removes
     * the returned Intent from the queue, so a second call yields the one after it.
     */
    public static Intent next(Activity activity) {
        settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The launcher, consent given, opens the login screen. */
    public static MainLoginActivity openLogin() {
        // Tapping agree gives consent, and the Intent the launcher then starts is built into the
        // login screen.
        AdvertisingActivity start = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        start.findViewById(R.id.agree_btn).performClick();
        return Robolectric.buildActivity(MainLoginActivity.class, next(start)).setup().get();
    }

    /** The first step: the account, the agreement ticked, on. */
    public static Intent enterAccount(MainLoginActivity login, String account) {
        ((EditText) login.findViewById(R.id.login_account_et)).setText(account);
        ((CheckBox) login.findViewById(R.id.checkbox_user_agreenment)).setChecked(true);
        // The agreement box is ticked before the tap. The returned Intent names whatever the login
        // screen started: LoginMainActivity for a registered account, RegisterMainActivity for an
        // unknown one, as the tests assert.
        AppSession.tapOn(login, login.findViewById(R.id.login_but));
        return next(login);
    }

    /**
     * Fails with an assertion if the account does not lead to the password screen, for example
     * when it was not registered first.
     */
    public static LoginMainActivity openPasswordLogin(String account) {
        Intent intent = enterAccount(openLogin(), account);
        assertEquals(LoginMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginMainActivity.class, intent).setup().get();
    }

    /**
     * E-mail overload: isEmail true and a null zone, so no code is fetched.
     */
    public static void registerThroughLoginManager(String email, String password) {
        registerThroughLoginManager(true, null, email, password);
    }

    /** Registers as the register screens do; a phone number first gets its code by SMS. */
    public static void registerThroughLoginManager(boolean isEmail, String zone, String account, String password) {
        // Stays empty for an e-mail registration; only the phone branch fetches a code.
        String code = "";
        if (!isEmail) {
            LoginManager.getInstance().getVerifyCode(false, account, zone, VerifyCodeTypeEnum.REGIST);
            settle();
            code = CloudStandIn.get().codeSentTo(zone + "-" + account);
        }
        // onSuccess does nothing; onError throws an AssertionError carrying the error code, so a
        // refused registration shows why.
        LoginManager.getInstance().register(isEmail, zone, account, password, code, new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode) {
                throw new AssertionError("register " + errorCode);
            }
        });
        // Lets the registration finish before the caller opens any screen.
        settle();
    }

    /** The login screen's zone code, tapped: the country picked in the list comes back to it. */
    public static void pickCountry(MainLoginActivity login, String country) {
        // The zone code starts the picker for a result; peek leaves that request queued rather
        // than consuming it.
        login.findViewById(R.id.area_code).performClick();
        Intent open = shadowOf(login).peekNextStartedActivityForResult().intent;
        CareCountryPickerActivity picker = Robolectric.buildActivity(CareCountryPickerActivity.class, open).setup().get();
        ListView list = picker.findViewById(R.id.list_view);
        // Clicks every item whose name equals country; if none matches, nothing is clicked.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (country.equals(((CountryItem) list.getAdapter().getItem(i)).getName())) {
                list.performItemClick(null, i, i);
            }
        }
        // Results are not routed between separately built activities, so the picker's result code
        // and Intent are handed to the login screen's shadow together with the request Intent.
        ShadowActivity picked = shadowOf(picker);
        shadowOf(login).receiveResult(open, picked.getResultCode(), picked.getResultIntent());
    }

    /**
     * Fills both fields and taps login; returns the started Intent, or null when the login was
     * refused.
     */
    public static Intent logIn(LoginMainActivity screen, String account, String password) {
        ((EditText) screen.findViewById(R.id.acconut_edit)).setText(account);
        ((EditText) screen.findViewById(R.id.password_edit)).setText(password);
        screen.findViewById(R.id.login_btn).performClick();
        return next(screen);
    }

    @Test
    public void rightPasswordOpensMainAndNextStartSkipsLogin() {
        registerThroughLoginManager(EMAIL, PASSWORD);
        LoginMainActivity screen = openPasswordLogin(EMAIL);
        assertEquals(EMAIL, ((EditText) screen.findViewById(R.id.acconut_edit)).getText().toString());
        assertFalse(screen.findViewById(R.id.area_cede_tv).isShown());
        assertFalse(screen.findViewById(R.id.login_by_verifycode_tv).isShown()); // it has no handler

        Intent main = logIn(screen, EMAIL, PASSWORD);

        // A successful login starts the main screen and finishes the password screen.
        assertEquals(CareMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // A fresh launcher built after login goes straight to CareMainActivity, so the login is
        // remembered across starts.
        AdvertisingActivity again = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        assertEquals(CareMainActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void phoneNumberLogsInWithTheCountryPickedOnTheLoginScreen() {
        // A phone registration in zone 44, so the SMS-code branch of registerThroughLoginManager
        // runs.
        registerThroughLoginManager(false, "44", "7700900123", PASSWORD);
        MainLoginActivity login = openLogin();
        assertEquals("+1", ((TextView) login.findViewById(R.id.area_code)).getText().toString()); // the phone's country
        assertFalse(login.findViewById(R.id.test_env_tag).isShown());
        assertFalse(login.findViewById(R.id.test_env_tip).isShown());
        assertTrue(AppSession.topOnScreen(login.findViewById(R.id.checkbox_user_agreenment)) < 1920); // the agreement to tick is on screen
        // The title sits above the zone code on screen.
        assertTrue(AppSession.topOnScreen(login.findViewById(R.id.login_title_text)) < AppSession.topOnScreen(login.findViewById(R.id.area_code)));
        // After picking United Kingdom, the password screen shows "+44", the zone the account was
        // registered under.
        pickCountry(login, "United Kingdom");

        Intent intent = enterAccount(login, "7700900123");

        assertEquals(LoginMainActivity.class.getName(), intent.getComponent().getClassName());
        LoginMainActivity screen = Robolectric.buildActivity(LoginMainActivity.class, intent).setup().get();
        assertEquals("7700900123", ((EditText) screen.findViewById(R.id.acconut_edit)).getText().toString());
        TextView zone = screen.findViewById(R.id.area_cede_tv);
        assertTrue(zone.isShown());
        assertEquals("+44", zone.getText().toString());
        ((EditText) screen.findViewById(R.id.password_edit)).setText(PASSWORD);
        screen.findViewById(R.id.login_btn).performClick();
        assertEquals(CareMainActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordOrEmptyFieldIsRefused() {
        registerThroughLoginManager(EMAIL, PASSWORD);
        LoginMainActivity screen = openPasswordLogin(EMAIL);

        // Wrong password: nothing is started and the wrong-password toast appears.
        assertNull(logIn(screen, EMAIL, "wrong123"));
        assertEquals(screen.getString(R.string.warnning_wrong_password_tips), ShadowToast.getTextOfLatestToast());

        // An empty password starts nothing and moves focus to the password field.
        assertNull(logIn(screen, EMAIL, ""));
        assertTrue(screen.findViewById(R.id.password_edit).hasFocus());

        // An address without @ is refused with the validation toast, and after all three refusals
        // the screen is still open.
        assertNull(logIn(screen, "ab.cd", PASSWORD));
        assertEquals(screen.getString(R.string.warnning_email_address_validation), ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void turnedLoginScreenShowsOneFormThatLogsIn() {
        registerThroughLoginManager(EMAIL, PASSWORD);
        Intent intent = enterAccount(openLogin(), EMAIL);
        // The controller is kept so that recreate can rebuild the activity.
        org.robolectric.android.controller.ActivityController<LoginMainActivity> controller =
                Robolectric.buildActivity(LoginMainActivity.class, intent).setup();

        controller.recreate(); // the phone is turned
        // recreate makes a new activity instance, so the screen is fetched from the controller
        // again.
        LoginMainActivity screen = controller.get();

        // Exactly one shown login button must remain after the rebuild.
        assertEquals(1, shownLoginButtons(screen.getWindow().getDecorView()));
        assertEquals(CareMainActivity.class.getName(), logIn(screen, EMAIL, PASSWORD).getComponent().getClassName());
    }

    /**
     * Walks the view tree recursively, counting views with the login_btn id that are shown; a
     * group holding two shown login buttons gives 2.
     */
    private static int shownLoginButtons(View view) {
        int shown = view.getId() == R.id.login_btn && view.isShown() ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                shown += shownLoginButtons(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return shown;
    }
}
