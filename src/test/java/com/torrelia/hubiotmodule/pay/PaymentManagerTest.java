/*
 * Checks that PaymentManager.loadingGooglePlayPrice copies the price and currency of the Play
 * product with a package's google key onto that package, with StandInPlayStore serving the
 * products. A package with no offered product keeps its own price, and the manager reports itself
 * ready afterwards.
 */
package com.torrelia.hubiotmodule.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.StandInPlayStore;
import com.hm.base.BaseApplication;
import com.torrelia.framwork.network.model.PayInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The cloud's packages take the price and currency that Play reports for their product. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PaymentManagerTest {

    @After
    public void tearDown() {
        // The store is reset after each test so that offered products do not carry over into the
        // next one.
        StandInPlayStore.reset();
    }

    @Test
    public void playPriceIsMergedIntoThePackage() throws Exception {
        // Only cloud_month is offered, so cloud_year has no Play product.
        StandInPlayStore.offer("cloud_month", "inapp", "US$4.99", "USD");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentManager manager = new PaymentManager(activity);
        PayInfoBean month = new PayInfoBean();
        month.setGoogle_key("cloud_month");
        month.setPrice("30");
        PayInfoBean other = new PayInfoBean();
        other.setGoogle_key("cloud_year");
        other.setPrice("300");
        List<PayInfoBean> packages = new ArrayList<>(List.of(month, other));

        CountDownLatch done = new CountDownLatch(1);
        // The callback only counts the latch down. Idling the main looper lets the queued store
        // responses reach it.
        manager.loadingGooglePlayPrice(packages, result -> done.countDown());
        shadowOf(Looper.getMainLooper()).idle();

        // Waits at most five seconds. Play's price string US$4.99 becomes 4.99 on the package,
        // with the currency taken from the product as USD.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("4.99", month.getPrice());
        assertEquals("USD", month.getCurrency_symbol());
        assertEquals("300", other.getPrice());
        assertTrue(manager.getGoogleReady());
    }
}
