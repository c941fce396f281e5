package com.torrelia.care.viewer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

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
        TextView label = (TextView) ((ViewGroup) main.findViewById(R.id.about_layout)).getChildAt(0);
        assertTrue(label.isShown());
        assertEquals(main.getString(R.string.about_label), label.getText().toString());
        main.findViewById(R.id.about_layout).performClick();

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        WebView page = about.findViewById(R.id.webView);
        Uri loaded = Uri.parse(shadowOf(page).getLastLoadedUrl());
        assertEquals("/aboutUrl", loaded.getPath());
        assertEquals("2.0.0", loaded.getQueryParameter("version")); // the manifest's versionName
    }
}
