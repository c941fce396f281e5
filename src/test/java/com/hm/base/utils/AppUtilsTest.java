/*
 * Round-trips a mixed-script account string through AppUtils' Base64 encode and decode. It also
 * checks the empty, null and malformed inputs, which all decode to an empty string.
 */
package com.hm.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account is kept encoded by the login screens and read back at the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUtilsTest {

    @Test
    public void storedAccountReadsBackAndBadValuesReadAsEmpty() {
        // The non-ASCII characters and the plus sign check that text beyond plain ASCII survives
        // the round trip.
        String stored = AppUtils.encryptToBase64("名字+user@example.com");
        assertNotEquals("名字+user@example.com", stored);
        assertEquals("名字+user@example.com", AppUtils.decryptBase64(stored));
        assertEquals("", AppUtils.encryptToBase64(""));
        assertEquals("", AppUtils.decryptBase64(""));
        assertEquals("", AppUtils.decryptBase64(null));
        assertEquals("", AppUtils.decryptBase64("@@not base64@@"));
    }
}
