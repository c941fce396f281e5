/*
 * Feeds PayResult.parseResult the semicolon-separated result string and reads back the three
 * fields it takes from between braces.
 */
package com.torrelia.framwork.bean.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Alipay result string: status, memo and result, each in braces. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayResultTest {

    @Test
    public void readsStatusMemoAndResult() {
        PayResult r = new PayResult();
        // The result field holds braces of its own ({x}), and the expected value keeps them, so
        // only the outer pair around each field is removed.
        r.parseResult("resultStatus={9000};memo={paid};result={partner=\"2088\"&sign={x}&success=\"true\"}");
        assertEquals("9000", r.getResultStatus());
        assertEquals("paid", r.getMemo());
        assertEquals("partner=\"2088\"&sign={x}&success=\"true\"", r.getResult());
    }

    @Test
    public void aCancelledOrEmptyResultHasNoPaidStatus() {
        PayResult r = new PayResult();
        r.parseResult("resultStatus={6001};memo={};result={}");
        assertEquals("6001", r.getResultStatus());
        assertEquals("", r.getResult());

        // Parsing an empty string on the same object clears the earlier values: the fields come
        // back null, not 6001.
        r.parseResult("");
        assertNull(r.getResultStatus());
        assertNull(r.getResult());
    }
}
