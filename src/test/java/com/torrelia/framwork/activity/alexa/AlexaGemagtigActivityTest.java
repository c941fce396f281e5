/*
 * Runs the voice assistant's account link end to end. A logged-in session opens the main screen
 * with a VIEW intent carrying a code and a state. The test drains the screens the main screen
 * started until it finds the link prompt, builds that prompt and taps confirm. The web page intent
 * that follows must carry a URL whose query keeps the same code and state, and the prompt must
 * finish itself.
 */
package com.torrelia.framwork.activity.alexa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.cloud.OtherWebPageActivity;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voice assistant's account link: the main screen hands the link on, confirming opens the service page with its answer. */
@RunWith(RobolectricTestRunner.class)
public class AlexaGemagtigActivityTest {

    @Test
    public void appLinkOpensTheLinkPromptAndConfirmingHandsItsAnswerToTheServicePage() {
        AppSession.loggedIn();
        // the link the voice assistant's app returns with
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/applink/?code=c1&state=s1"))
                .setClass(RuntimeEnvironment.getApplication(), CareMainActivity.class);
        CareMainActivity main = Robolectric.buildActivity(CareMainActivity.class, link).setup().get();
        AppSession.settle();
        Intent prompt = shadowOf(main).getNextStartedActivity();
        // Other screens may start first at launch, so the queue is read until the prompt turns up;
        // if none does, prompt ends null and the next line fails.
        while (prompt != null && !AlexaGemagtigActivity.class.getName().equals(prompt.getComponent().getClassName())) {
            prompt = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(link.getData(), prompt.getData());

        AlexaGemagtigActivity alexa = Robolectric.buildActivity(AlexaGemagtigActivity.class, prompt).setup().get();
        alexa.findViewById(R.id.confirm_authorization).performClick();
        Intent page = shadowOf(alexa).getNextStartedActivity();
        assertEquals(OtherWebPageActivity.class.getName(), page.getComponent().getClassName());
        // The link's code c1 and state s1 must reappear as query parameters of the page's URL.
        Uri url = Uri.parse(page.getStringExtra("web_url"));
        assertEquals("c1", url.getQueryParameter("code"));
        assertEquals("s1", url.getQueryParameter("state"));
        assertTrue(alexa.isFinishing());
    }
}
