package com.torrelia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.AdvertisingActivity;
import com.torrelia.care.viewer.prologin.MainLoginActivity;
import com.torrelia.framwork.utiles.EasySpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.constants2.WebUrls;

/**
 * The consent screen's privacy link (shown after a first "disagree") and the login form's
 * agreement text, whose two links open the user agreement and the privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAgreementTest {

    private static String loadedUrl(Intent open) {
        assertEquals(UserAgreenmentActivity.class.getName(), open.getComponent().getClassName());
        UserAgreenmentActivity page = Robolectric.buildActivity(UserAgreenmentActivity.class, open).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        page.findViewById(R.id.back_iv).performClick();
        assertTrue(page.isFinishing());
        return url;
    }

    /** Taps the link of the agreement text that reads {@code words}. */
    private static void tapLink(TextView text, String words) {
        Spanned spanned = (Spanned) text.getText();
        for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (words.equals(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString())) {
                link.onClick(text);
            }
        }
    }

    @Test
    public void privacyAndAgreementLinksLoadTheirPages() {
        // EasySpHelper keeps its preferences in statics: point it away from the file an earlier
        // test's Application left there, so the launcher reads this run's (first start) store.
        EasySpHelper.getInstance(RuntimeEnvironment.getApplication(), "fresh_start");
        AdvertisingActivity start = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        assertFalse(start.findViewById(R.id.privacy_tv).isShown());
        start.findViewById(R.id.disagree_btn).performClick();
        start.findViewById(R.id.privacy_tv).performClick();
        assertEquals(WebUrls.getPrivacyPolicyUrl(), loadedUrl(shadowOf(start).getNextStartedActivity()));

        start.findViewById(R.id.agree_btn).performClick();
        MainLoginActivity login = Robolectric.buildActivity(MainLoginActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        TextView agreement = login.findViewById(R.id.user_agreenment);
        tapLink(agreement, "User Agreement");
        assertEquals(WebUrls.getUserAgreement(), loadedUrl(shadowOf(login).getNextStartedActivity()));
        tapLink(agreement, "Privacy Policy");
        assertEquals(WebUrls.getPrivacyPolicyUrl(), loadedUrl(shadowOf(login).getNextStartedActivity()));
    }
}
