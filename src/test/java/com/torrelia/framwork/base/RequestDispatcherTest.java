package com.torrelia.framwork.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.torrelia.framwork.AHCCommand.RequestCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Commands sent through the dispatcher, each heard of by its own caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestDispatcherTest {

    private static RequestCallback heardBy(String caller, List<String> timedOut) {
        return new RequestCallback() {
            @Override
            public void onTimeout() {
                timedOut.add(caller);
            }

            @Override
            public void onResult(Map response) {
            }
        };
    }

    /** A second command sent before the first ends leaves the first its own callback: both hear of their timeout. */
    @Test
    public void twoCommandsInFlightEachHearOfTheirTimeout() {
        List<String> timedOut = new ArrayList<>();
        RequestDispatcher.getInstance().sendCommand("get_timezone", null, 1000, heardBy("first", timedOut));
        RequestDispatcher.getInstance().sendCommand("get_timezone", null, 1000, heardBy("second", timedOut));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(Arrays.asList("first", "second"), timedOut);
    }
}
