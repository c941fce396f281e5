package com.torrelia.care.viewer.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.user.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The user tab's help opens the common questions page of this machine's web server in the app's
 * web page screen; a page that fails to load offers a retry, which loads it again.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void helpOpensTheQuestionsPageAndAFailedLoadIsRetried() {
        AppSession.loggedIn();
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.user_layout).performClick();
        AppSession.settle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened on its own before the user tapped anything
        }
        main.findViewById(R.id.help_layout).performClick();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        help.findViewById(R.id.common_question_layout).performClick();
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(ShowWebViewActivity.class.getName(), next.getComponent().getClassName());
        ShowWebViewActivity page = Robolectric.buildActivity(ShowWebViewActivity.class, next).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        String url = next.getStringExtra("web_url");
        assertTrue(url, url.startsWith("http://127.0.0.1:8080/"));
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "unreachable", url);
        View failed = page.findViewById(R.id.loading_faild_layout);
        assertEquals(View.VISIBLE, failed.getVisibility());
        webView.loadUrl("about:blank"); // the retry must load the page anew
        page.findViewById(R.id.refresh_loading).performClick();
        assertEquals(View.GONE, failed.getVisibility());
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
