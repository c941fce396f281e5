package com.torrelia.care.viewer.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.prologin.MainLoginActivity;
import com.torrelia.framwork.utiles.EasySpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the launcher asks for privacy consent once, then opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** A first start: no one logged in, and the app's settings file is this test's application's. */
    @Before
    public void firstStart() {
        EasySpHelper.getInstance(RuntimeEnvironment.getApplication());
        CloudStandIn.get().reset();
    }

    @Test
    public void firstStartAsksConsentAndAgreeingOpensLogin() {
        AdvertisingActivity activity = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        View consent = activity.findViewById(R.id.privacy_layout);
        assertEquals(View.VISIBLE, consent.getVisibility());

        activity.findViewById(R.id.agree_btn).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(EasySpHelper.getInstance(activity, "file_common").getBoolean("agree_privacy", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeingTwiceLeavesWithoutConsent() {
        AdvertisingActivity activity = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        View disagree = activity.findViewById(R.id.disagree_btn);

        disagree.performClick();
        assertTrue(!activity.isFinishing());
        disagree.performClick();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storedConsentGoesStraightToLogin() {
        AdvertisingActivity first = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        first.findViewById(R.id.agree_btn).performClick();

        AdvertisingActivity second = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();

        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(MainLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
