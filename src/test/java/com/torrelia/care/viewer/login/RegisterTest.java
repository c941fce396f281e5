package com.torrelia.care.viewer.login;

import static com.torrelia.care.viewer.login.LoginAccountTest.enterAccount;
import static com.torrelia.care.viewer.login.LoginAccountTest.next;
import static com.torrelia.care.viewer.login.LoginAccountTest.openLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.main.AppSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register by e-mail and by phone: an unknown account on the login screen goes to registration. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Starts each test without accounts or codes left by earlier ones.
     */
    @Before
    public void freshCloud() {
        CloudStandIn.get().reset();
    }

    /**
     * An unknown account must lead to the register screen, or the test fails here.
     */
    private static RegisterMainActivity openRegister(String account) {
        Intent intent = enterAccount(openLogin(), account);
        assertEquals(RegisterMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterMainActivity.class, intent).setup().get();
    }

    /**
     * Returns the view of the first fragment of the given class the fragment manager holds, and
     * throws an AssertionError naming the class when none is present.
     */
    private static View page(RegisterMainActivity screen, Class<? extends Fragment> cls) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    /** Taps the tab whose words name the page, and gives the page it shows. */
    private static Fragment tapTab(RegisterMainActivity screen, String word) {
        // Lowercases each tab's text before the contains check, so "phone" matches "Phone"; every
        // tab that matches is clicked.
        for (int id : new int[]{R.id.phone_register_tv, R.id.email_register_tv}) {
            TextView tab = screen.findViewById(id);
            if (tab.getText().toString().toLowerCase().contains(word)) {
                tab.performClick();
            }
        }
        // Checks only the class of the adapter's item at the pager's current position, not the
        // view on screen.
        ViewPager pager = screen.findViewById(R.id.viewPager);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /**
     * Fills the e-mail page and taps register; returns the started Intent, or null when the
     * registration was refused.
     */
    private static Intent registerByEmail(RegisterMainActivity screen, String email, String password) {
        View form = page(screen, RegisterEmailFragment.class);
        ((EditText) form.findViewById(R.id.email_edit)).setText(email);
        ((EditText) form.findViewById(R.id.password_edit)).setText(password);
        form.findViewById(R.id.register_btn).performClick();
        return next(screen);
    }

    @Test
    public void emailAccountRegistersAndOpensMain() {
        RegisterMainActivity screen = openRegister("new@b.cd");
        TextView title = screen.findViewById(R.id.title);
        // The title reads the register button's text and sits above the phone tab.
        assertEquals(screen.getString(R.string.login_register_btn), title.getText().toString());
        assertTrue(AppSession.topOnScreen(title) < AppSession.topOnScreen(screen.findViewById(R.id.phone_register_tv)));
        // Switching to the phone page and back shows each tab selects its own page.
        assertTrue(tapTab(screen, "phone") instanceof RegisterPhoneFragment);
        assertTrue(tapTab(screen, "email") instanceof RegisterEmailFragment);
        View form = page(screen, RegisterEmailFragment.class);
        // The e-mail field is filled with the account typed on the login screen.
        assertEquals("new@b.cd", ((EditText) form.findViewById(R.id.email_edit)).getText().toString());
        Intent main = registerByEmail(screen, "new@b.cd", "secret12");
        assertEquals(CareMainActivity.class.getName(), main.getComponent().getClassName());
    }

    /** The title bar is one bar at the top: Back (arrow and word) beside the title; a touch on the word leaves. */
    @Test
    public void backWordInTheTitleBarLeaves() {
        RegisterMainActivity screen = openRegister("new@b.cd");
        TextView back = screen.findViewById(R.id.back_tv);
        View title = screen.findViewById(R.id.title);
        // The back row starts at the top of the screen, the title's top is above the back word's
        // bottom so both share one row, and the tabs begin within 200 px of the top.
        assertEquals(0, AppSession.topOnScreen(screen.findViewById(R.id.back_layout)));
        assertTrue(AppSession.topOnScreen(title) < AppSession.topOnScreen(back) + back.getHeight());
        assertTrue(AppSession.topOnScreen(screen.findViewById(R.id.phone_register_tv)) < 200);

        AppSession.tapOn(screen, back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void phoneAccountRegistersWithTheSentCodeAndOpensMain() {
        // An all-digit account opens the register screen on its phone page, with the number
        // already filled in.
        RegisterMainActivity screen = openRegister("13800000000");
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem()); // the phone page
        View form = page(screen, RegisterPhoneFragment.class);
        assertEquals("13800000000", ((EditText) form.findViewById(R.id.phone_number_edit)).getText().toString());
        assertEquals("+1", ((TextView) form.findViewById(R.id.area_cede_tv)).getText().toString()); // the phone's country
        form.findViewById(R.id.send_verify_code).performClick();
        next(screen);
        // The code is keyed by zone and number: "+1" without its plus gives "1-13800000000".
        String code = CloudStandIn.get().codeSentTo("1-13800000000");
        ((EditText) form.findViewById(R.id.verify_code_edit)).setText(code);
        ((EditText) form.findViewById(R.id.password_edit)).setText("secret12");
        form.findViewById(R.id.register_btn).performClick();

        Intent main = next(screen);
        // The message carries the code and the latest toast, so a failure shows what the screen
        // said; a null Intent compares as null.
        assertEquals(code + " " + ShadowToast.getTextOfLatestToast(), CareMainActivity.class.getName(),
                main == null ? null : main.getComponent().getClassName());
    }

    @Test
    public void formRulesAndAnExistingAccountAreRefused() {
        RegisterMainActivity screen = openRegister("new@b.cd");

        // An address without @ and a three-letter password are each refused with their own toast.
        assertNull(registerByEmail(screen, "new.b.cd", "secret12"));
        assertEquals(screen.getString(R.string.warnning_email_address_validation), ShadowToast.getTextOfLatestToast());
        assertNull(registerByEmail(screen, "new@b.cd", "abc"));
        assertEquals(screen.getString(R.string.register_password_invalid_tips), ShadowToast.getTextOfLatestToast());

        LoginAccountTest.registerThroughLoginManager("old@b.cd", "secret12");
        assertNull(registerByEmail(screen, "old@b.cd", "secret12"));
        assertEquals(screen.getString(R.string.register_email_has_registed), ShadowToast.getTextOfLatestToast());

        // No code was requested for this number, so "000000" is refused with the invalid-code
        // toast and nothing is started.
        View phone = page(screen, RegisterPhoneFragment.class);
        ((EditText) phone.findViewById(R.id.phone_number_edit)).setText("13800000000");
        ((EditText) phone.findViewById(R.id.verify_code_edit)).setText("000000");
        ((EditText) phone.findViewById(R.id.password_edit)).setText("secret12");
        phone.findViewById(R.id.register_btn).performClick();
        assertNull(next(screen));
        assertEquals(screen.getString(R.string.send_verify_code_failed_invaild), ShadowToast.getTextOfLatestToast());
    }
}
