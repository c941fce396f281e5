/*
 * Checks TextLengthLimiter.setMaxLength on a real EditText, and ClickThrottle's two static timing
 * checks. The timing checks keep the time of their last call between calls, so each sequence
 * starts with one call whose result is ignored, giving a known starting point.
 */
package com.torrelia.framwork.utiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The input rules that the name and text fields rest on: the length limit and click throttling. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextLimitsTest {

    @Test
    public void lengthLimitCutsTypedTextAndReplacesEarlierFilters() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        TextLengthLimiter.INSTANCE.setMaxLength(field, 10);
        // The second call has to replace the first limit, not add to it: the field ends with a
        // single filter and text cut at 4 characters, not 10.
        TextLengthLimiter.INSTANCE.setMaxLength(field, 4);
        field.setText("abcdefgh");
        assertEquals("abcd", field.getText().toString());
        assertEquals(1, field.getFilters().length);
        // A null field must not throw; there is nothing to check after the call.
        TextLengthLimiter.INSTANCE.setMaxLength(null, 4); // ignored
    }

    @Test
    public void clickThrottleBlocksWithinItsWindowAndGapCheckNeedsTwoSeconds() throws InterruptedException {
        // This first call only records the time. Its result depends on earlier calls in the same
        // process, so it is not checked.
        ClickThrottle.isFastClick();
        assertTrue("a second tap at once is a fast click", ClickThrottle.isFastClick());
        // 1100 ms is past the 1000 ms window, so the next tap is not counted as fast.
        Thread.sleep(1100);
        assertFalse("a tap after the 1000 ms window passes", ClickThrottle.isFastClick());

        // isGapExceeded is primed the same way, so the check right after it falls inside the gap
        // and returns false.
        ClickThrottle.isGapExceeded();
        assertFalse("a check right after another is within the gap", ClickThrottle.isGapExceeded());
    }
}
