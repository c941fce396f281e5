/*
 * Runs third-party sign-in through the login screen under Robolectric. The signIn helper taps the
 * service's button and takes the Intent that tap started. It runs SignInScreen with that Intent,
 * types an account and a name, taps one of its buttons and passes the screen's result code and
 * data back to the login screen. Each test then checks whether a next screen was started and
 * whether the user is logged in; the Google test also checks that the typed name becomes the
 * nickname on the main screen.
 */
package com.torrelia.care.viewer.prologin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.login.LoginAccountTest;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;

import com.torrelia.framwork.utiles.EasySpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import signin.SignInScreen;

/**
 * Signing in through another service: the login screen's Google or Facebook button opens that
 * service's sign-in screen, and the login screen logs in with the account it answers with (Google's
 * as request 8033, Facebook's as 9101).
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartySignInTest {

    @Before
    public void freshCloud() {
        EasySpHelper.getInstance(RuntimeEnvironment.getApplication()); // its file outlives the last test's application
        // Reset for each test so that an account or login left from an earlier test cannot affect
        // the isLogin checks.
        CloudStandIn.get().reset();
    }

    /** Taps the service's button, then on its sign-in screen types the account and name and taps the button {@code answer}. */
    private static void signIn(MainLoginActivity login, int button, String account, String name, int answer) {
        assertTrue(login.findViewById(button).isShown());
        AppSession.tapOn(login, login.findViewById(button));
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(SignInScreen.class.getName(), open.getComponent().getClassName());
        // Built from that same Intent, so the screen gets whatever extras the login screen put in
        // it.
        SignInScreen screen = Robolectric.buildActivity(SignInScreen.class, open).setup().get();
        ((EditText) screen.findViewById(android.R.id.edit)).setText(account);
        ((EditText) screen.findViewById(android.R.id.text2)).setText(name);
        screen.findViewById(answer).performClick();
        // isFinishing shows that the tapped answer closed the screen, so its result code and data
        // are final when they are read.
        assertTrue(screen.isFinishing());
        // receiveResult finds the request code the login screen used when it started this Intent
        // and delivers the result under that code.
        shadowOf(login).receiveResult(open, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void googleAccountSignsInAndItsNameIsTheNickname() {
        MainLoginActivity login = LoginAccountTest.openLogin();
        assertEquals("Google", ((TextView) login.findViewById(R.id.google_login_word)).getText().toString());

        // button1 is the answer that returns the account; the cancel test taps button2 instead.
        signIn(login, R.id.google_login, "ann@mail.example", "Ann", android.R.id.button1);

        Intent next = LoginAccountTest.next(login);
        assertEquals(CareMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ZJViewerSdk.getInstance().getUserInstance().isLogin());
        CareMainActivity main = Robolectric.buildActivity(CareMainActivity.class, next).setup().get();
        AppSession.settle();
        // Opening the user page after the main screen settles puts the nickname on screen; it must
        // be the typed name Ann, not the account address.
        main.findViewById(R.id.user_layout).performClick();
        AppSession.settle();
        assertEquals("Ann", ((TextView) main.findViewById(R.id.nickname_tv)).getText().toString());
    }

    @Test
    public void cancelledFacebookSignInStaysOnLogin() {
        MainLoginActivity login = LoginAccountTest.openLogin();

        signIn(login, R.id.fb_login, "bob", "Bob", android.R.id.button2);

        assertNull(LoginAccountTest.next(login));
        assertFalse(ZJViewerSdk.getInstance().getUserInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void facebookAnswerWithoutAnAccountIsRefused() {
        MainLoginActivity login = LoginAccountTest.openLogin();

        // Calls the result handler directly with Facebook's request code 9101, result code 1000
        // and only a login_token extra, skipping SignInScreen, so the answer carries no account.
        login.onActivityResult(9101, 1000, new Intent().putExtra("login_token", "token-1"));

        assertNull(LoginAccountTest.next(login));
        assertFalse(ZJViewerSdk.getInstance().getUserInstance().isLogin());
        assertEquals(login.getString(R.string.warnning_request_failed), ShadowToast.getTextOfLatestToast());
    }
}
