package com.torrelia.care.viewer.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.constants2.WebUrls;
import com.hm.base.utils.AppUtils;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user tab's about entry opens the about page of this app version. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutEntryLoadsTheAboutPageOfThisVersion() {
        AppSession.loggedIn();
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.user_layout).performClick();
        AppSession.settle();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.about_layout).performClick();

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        WebView page = about.findViewById(R.id.webView);
        String version = AppUtils.getVersionName(about);
        assertEquals(WebUrls.getAboutUrl(version == null ? "" : version), shadowOf(page).getLastLoadedUrl());
    }
}
