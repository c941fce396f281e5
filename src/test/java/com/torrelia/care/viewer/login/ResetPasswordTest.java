package com.torrelia.care.viewer.login;

import static com.torrelia.care.viewer.login.LoginAccountTest.logIn;
import static com.torrelia.care.viewer.login.LoginAccountTest.next;
import static com.torrelia.care.viewer.login.LoginAccountTest.openPasswordLogin;
import static com.torrelia.care.viewer.login.LoginAccountTest.registerThroughLoginManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.CareMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password is reset with the code sent to the account (the account stays as it was), then the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    /**
     * Clears accounts and codes from earlier tests.
     */
    @Before
    public void freshCloud() {
        CloudStandIn.get().reset();
    }

    /**
     * The password login screen (reached with the known e-mail), the account to reset typed there,
     * "forgot password", then "next".
     */
    private static ResetPwdMainActivity openReset(String account) {
        // The password screen only opens for a registered account, hence EMAIL. Its field is then
        // overwritten with the account to reset.
        LoginMainActivity login = openPasswordLogin(LoginAccountTest.EMAIL);
        ((EditText) login.findViewById(R.id.acconut_edit)).setText(account);
        login.findViewById(R.id.forget_password_tv).performClick();
        Intent intent = next(login);
        assertEquals(ResetPwdMainActivity.class.getName(), intent.getComponent().getClassName());
        ResetPwdMainActivity reset = Robolectric.buildActivity(ResetPwdMainActivity.class, intent).setup().get();
        // Next moves to the code step; next(reset) only settles, and any Intent it returns is
        // dropped.
        reset.findViewById(R.id.reset_next_btn).performClick();
        next(reset);
        return reset;
    }

    private static Intent resetWith(ResetPwdMainActivity reset, String code, String password) {
        ((EditText) reset.findViewById(R.id.verify_code_edit)).setText(code);
        ((EditText) reset.findViewById(R.id.password_edit)).setText(password);
        reset.findViewById(R.id.resetpwd_btn).performClick();
        return next(reset);
    }

    @Test
    public void emailPasswordIsResetAndTheNewOneLogsIn() {
        registerThroughLoginManager(LoginAccountTest.EMAIL, "oldpass1");
        // Names the account "Ann" so the profile checked after the reset shows it is the same
        // account.
        CloudStandIn.get().accountNamed(LoginAccountTest.EMAIL, "Ann");
        ResetPwdMainActivity reset = openReset(LoginAccountTest.EMAIL);
        assertFalse(reset.findViewById(R.id.reset_next_btn).isShown()); // one step at a time
        assertEquals(LoginAccountTest.EMAIL, ((TextView) reset.findViewById(R.id.email_tv)).getText().toString());
        assertFalse(reset.findViewById(R.id.area_cede_tv).isShown()); // no zone code for an e-mail
        reset.findViewById(R.id.send_verify_code).performClick();
        next(reset);

        // An e-mail code is keyed by the address alone, with no zone.
        Intent back = resetWith(reset, CloudStandIn.get().codeSentTo(LoginAccountTest.EMAIL), "newpass1");

        assertEquals(LoginMainActivity.class.getName(), back.getComponent().getClassName());
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class, back).setup().get();
        // The old password is now refused and the new one opens the main screen.
        assertNull(logIn(login, LoginAccountTest.EMAIL, "oldpass1"));
        Intent main = logIn(login, LoginAccountTest.EMAIL, "newpass1");
        assertEquals(CareMainActivity.class.getName(), main.getComponent().getClassName());
        CareMainActivity home = Robolectric.buildActivity(CareMainActivity.class, main).setup().get();
        // Tapping the user area and settling shows the profile's nickname.
        home.findViewById(R.id.user_layout).performClick();
        next(home);
        assertEquals("Ann", ((TextView) home.findViewById(R.id.nickname_tv)).getText().toString()); // the reset kept the account
    }

    @Test
    public void phoneResetRefusesAWrongCodeAndTakesTheSentOne() {
        registerThroughLoginManager(LoginAccountTest.EMAIL, "secret12");
        // An unregistered number gets the invalid-account toast.
        ResetPwdMainActivity unknown = openReset("13900000000");
        assertEquals(unknown.getString(R.string.login_failed_invalid_account), ShadowToast.getTextOfLatestToast());

        // Reads the zone from the screen and strips "+" and spaces, e.g. "+1" to "1". The number
        // is then registered under that zone so the code key zone + "-" + number matches.
        String zone = ((TextView) unknown.findViewById(R.id.area_cede_tv)).getText().toString().replace("+", "").trim();
        registerThroughLoginManager(false, zone, "13800000000", "oldpass1");
        ResetPwdMainActivity reset = openReset("13800000000");
        reset.findViewById(R.id.send_verify_code).performClick();
        next(reset);
        String code = CloudStandIn.get().codeSentTo(zone + "-13800000000");

        // Prefixing "x" makes the code wrong, which brings the invalid-code toast. The right code
        // with "abc" breaks the password rule, and only the right code with a valid password
        // returns to login.
        assertNull(resetWith(reset, "x" + code, "newpass1"));
        assertEquals(reset.getString(R.string.send_verify_code_failed_invaild), ShadowToast.getTextOfLatestToast());
        assertNull(resetWith(reset, code, "abc"));
        assertEquals(reset.getString(R.string.register_password_invalid_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginMainActivity.class.getName(), resetWith(reset, code, "newpass1").getComponent().getClassName());
    }
}
