package com.torrelia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.AdvertisingActivity;
import com.torrelia.care.viewer.login.LoginAccountTest;
import com.torrelia.care.viewer.prologin.MainLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.constants2.WebUrls;

/** The login form's agreement link and the consent screen's privacy link open their pages. */
@RunWith(RobolectricTestRunner.class)
public class UserAgreementTest {

    @Test
    public void agreementAndPrivacyLinksLoadTheirPages() {
        MainLoginActivity login = LoginAccountTest.openLogin();
        login.findViewById(R.id.user_agreenment).performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(UserAgreenmentActivity.class.getName(), open.getComponent().getClassName());

        UserAgreenmentActivity page = Robolectric.buildActivity(UserAgreenmentActivity.class, open).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals(WebUrls.getUserAgreement(), shadowOf(web).getLastLoadedUrl());
        assertTrue(WebUrls.getUserAgreement().startsWith("http"));

        page.findViewById(R.id.back_iv).performClick();
        assertTrue(page.isFinishing());

        AdvertisingActivity start = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        start.findViewById(R.id.privacy_tv).performClick();
        Intent privacy = shadowOf(start).getNextStartedActivity();
        UserAgreenmentActivity policy = Robolectric.buildActivity(UserAgreenmentActivity.class, privacy).setup().get();
        assertEquals(WebUrls.getPrivacyPolicyUrl(), shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
