/*
 * GooglePayManager runs here against the billing classes under stubs, with StandInPlayStore
 * deciding what is offered and whether a purchase is paid. Every callback method appends a tagged
 * string to events, so each test asserts the whole sequence at once. Each test connects and
 * queries product details, idles the main looper so posted responses run, then launches a purchase
 * and idles again.
 */
package com.torrelia.pay.modle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInPlayStore;
import com.hm.base.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.pay.GooglePayCallback;

/** A purchase the store does not mark paid ends as a failure: no purchase reaches the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GooglePayManagerTest {

    /**
     * Events are kept in arrival order, and the assertions compare the full list, order included.
     */
    private final List<String> events = new ArrayList<>();

    private final GooglePayCallback callback = new GooglePayCallback() {
        @Override public void onConnected() { events.add("connected"); }
        @Override public void onPurchasesUpdated(List<Purchase> purchases, String curOrderNo) { events.add("paid " + curOrderNo); }
        @Override public void onBillingStatus(int status) { events.add("status " + status); }
        @Override public void onError(int code, String message) { events.add("error " + code); }
    };

    @After
    public void tearDown() {
        // StandInPlayStore keeps its state at class level. Resetting it stops an offer or a
        // payNextPurchase from leaking into the next test.
        StandInPlayStore.reset();
    }

    @Test
    public void unpaidPurchaseIsRefused() {
        StandInPlayStore.offer("cloud_month", "inapp", "$4.99", "USD");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GooglePayManager manager = new GooglePayManager(activity, callback);
        // The details query runs from the connection's completion callback, so the product is
        // looked up only after setup has finished.
        manager.startConnection(() -> manager.queryProductDetails("inapp", Collections.singletonList("cloud_month")));
        // Setup and the details response are both posted to the main looper; without idling,
        // neither would have arrived before the purchase.
        shadowOf(Looper.getMainLooper()).idle();

        // The store leaves purchases unpaid unless told otherwise, so the billing listener
        // receives ERROR with no purchases.
        manager.launchPurchaseFlow(activity, "order-1", "cloud_month");
        shadowOf(Looper.getMainLooper()).idle();

        int error = BillingClient.BillingResponseCode.ERROR;
        // Both entries carry ERROR (6). There is no "connected" or "paid" entry in the expected
        // list.
        assertEquals(List.of("status " + error, "error " + error), events);
    }

    @Test
    public void aProductTheStoreDoesNotOfferCannotBeBought() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GooglePayManager manager = new GooglePayManager(activity, callback);
        manager.startConnection(() -> manager.queryProductDetails("inapp", Collections.singletonList("cloud_month")));
        shadowOf(Looper.getMainLooper()).idle();
        // The next purchase would be paid, but "cloud_month" was never offered, so the details
        // query found nothing to buy.
        StandInPlayStore.payNextPurchase();

        manager.launchPurchaseFlow(activity, "order-2", "cloud_month");
        shadowOf(Looper.getMainLooper()).idle();

        // The expected sequence is a single error with code -1 and no status entry, unlike the
        // unpaid case above.
        assertEquals(List.of("error -1"), events);
        assertTrue(manager.findProductByGoogleKey("cloud_month") == null);
    }
}
