/*
 * Drives the user tab under Robolectric, taps the about row, and turns the intent it starts into
 * an AboutActivity to check the page's URL and its single title bar. The order matters: the tab is
 * clicked and its queued intents cleared before the about row is tapped, so the next started
 * activity read afterwards is the about page.
 */
package com.torrelia.care.viewer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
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

import java.util.ArrayList;

/** The user tab's about entry opens the about page of this app version. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutEntryLoadsTheAboutPageOfThisVersion() {
        AppSession.loggedIn();
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.user_layout).performClick();
        AppSession.settle();
        // Drops intents queued while switching tabs, so the next started activity read below is
        // the one the about row launches.
        shadowOf(main).clearNextStartedActivities();
        // The about row's first child is its label; isShown is true only when the label and every
        // ancestor are visible, so a hidden tab fails here.
        TextView label = (TextView) ((ViewGroup) main.findViewById(R.id.about_layout)).getChildAt(0);
        assertTrue(label.isShown());
        assertEquals(main.getString(R.string.about_label), label.getText().toString());
        main.findViewById(R.id.about_layout).performClick();

        // Robolectric does not launch started activities itself, so the captured intent is built
        // into an AboutActivity and run through its lifecycle by setup().
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        WebView page = about.findViewById(R.id.webView);
        // Only the path and the version parameter are compared, so the host and any other query
        // parameters may differ.
        Uri loaded = Uri.parse(shadowOf(page).getLastLoadedUrl());
        assertEquals("/aboutUrl", loaded.getPath());
        assertEquals("2.0.0", loaded.getQueryParameter("version")); // the manifest's versionName

        // one title bar, at the top, with the page's title; its "Back" closes the page
        assertNull(about.findViewById(R.id.title_content));
        // The whole decor view is searched for the title text, so exactly one match rules out a
        // second bar that carries the same title.
        ArrayList<View> title = new ArrayList<>();
        about.getWindow().getDecorView().findViewsWithText(title, about.getString(R.string.about_label), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        View back = about.findViewById(R.id.back_layout);
        // The content root's top is the reference: the Back row must start exactly there, and the
        // title's top must fall within the Back row's height.
        int top = AppSession.topOnScreen(about.findViewById(android.R.id.content));
        assertEquals(top, AppSession.topOnScreen(back));
        assertTrue(AppSession.topOnScreen(title.get(0)) < top + back.getHeight());
        assertEquals(back, about.findViewById(R.id.back_tv).getParent());
        back.performClick();
        assertTrue(about.isFinishing());
    }
}
