package com.torrelia.care.viewer.main.playBack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.cloud.CloudBuyActivity;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's playback tab: a camera without a cloud package gets the cloud offer, not a timeline. */
@RunWith(RobolectricTestRunner.class)
public class PlayBackTabTest {

    @Test
    public void unpaidCameraSeesTheCloudOfferThatOpensThePurchase() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraSupportsCloud("D1");
        CareMainActivity main = AppSession.openMainScreen();

        main.findViewById(R.id.playback_layout).performClick();
        AppSession.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.noCloudGroup).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.hmTimeLineViewRoot).getVisibility());

        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.openCloudBtn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CloudBuyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aCameraThatCannotStoreToTheCloudIsNotOffered() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CareMainActivity main = AppSession.openMainScreen();

        main.findViewById(R.id.playback_layout).performClick();
        AppSession.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.noDevicesGroup).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.noCloudGroup).getVisibility());
    }
}
