package com.torrelia.care.viewer.prologin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.login.LoginAccountTest;
import com.torrelia.care.viewer.main.CareMainActivity;

import com.torrelia.framwork.utiles.EasySpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in through another service: the login screen takes the account that the service's
 * sign-in screen answered with (Google's as request 8033, Facebook's as 9101) and logs in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartySignInTest {

    @Before
    public void freshCloud() {
        EasySpHelper.getInstance(RuntimeEnvironment.getApplication()); // its file outlives the last test's application
        CloudStandIn.get().reset();
    }

    @Test
    public void googleAccountSignsInAndOpensTheMainScreen() {
        MainLoginActivity login = LoginAccountTest.openLogin();

        login.onActivityResult(8033, Activity.RESULT_OK,
                new Intent().putExtra("id", "g-1").putExtra("idToken", "token-1").putExtra("displayName", "Ann"));

        Intent next = LoginAccountTest.next(login);
        assertEquals(CareMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ZJViewerSdk.getInstance().getUserInstance().isLogin());
    }

    @Test
    public void facebookAnswerWithoutAnAccountIsRefused() {
        MainLoginActivity login = LoginAccountTest.openLogin();

        login.onActivityResult(9101, 1000, new Intent().putExtra("login_token", "token-1"));

        assertNull(LoginAccountTest.next(login));
        assertFalse(ZJViewerSdk.getInstance().getUserInstance().isLogin());
        assertEquals(login.getString(R.string.warnning_request_failed), ShadowToast.getTextOfLatestToast());
    }
}
