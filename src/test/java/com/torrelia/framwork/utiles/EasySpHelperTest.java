/*
 * Exercises EasySpHelper on the Robolectric application's shared preferences. Typed values and
 * string lists written through one reference are read back through a second getInstance call. A
 * store opened by name keeps its keys apart from the default store. clearKeepingPrompt empties the
 * default store but keeps the 3D position prompt flag. putString, putBoolean and putLong return
 * the helper, so their calls chain, while putList returns a boolean that has to be true.
 */
package com.torrelia.framwork.utiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The settings store every screen keeps its values in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EasySpHelperTest {

    private Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void valuesAndListsComeBackAsStored() {
        EasySpHelper sp = EasySpHelper.getInstance(context());
        sp.putString("account", "a@b.c").putBoolean("agreed", true).putLong("last", 42L);
        sp.putInt("count", 7);
        assertTrue(sp.putList("ids", Arrays.asList("d1", "d2")));

        // Reading through a fresh getInstance call on the same context shows the values can be
        // reached by any caller, not only through the sp reference that wrote them.
        EasySpHelper again = EasySpHelper.getInstance(context());
        assertEquals("a@b.c", again.getString("account"));
        assertTrue(again.getBoolean("agreed"));
        assertEquals(7, again.getInt("count"));
        // getValue is given a long default of 0L and has to return the stored 42L, not that
        // default.
        assertEquals(42L, again.getValue("last", 0L));
        List<String> ids = again.getList("ids", String.class);
        assertEquals(Arrays.asList("d1", "d2"), ids);

        // An empty list is stored too, and getList hands back an empty list rather than null,
        // because isEmpty is called straight on the result.
        assertTrue(sp.putList("empty", Collections.emptyList()));
        assertTrue(again.getList("empty", String.class).isEmpty());
    }

    @Test
    public void namedFilesAreSeparateAndClearKeepsThePrompt() {
        // Key 312 set in the GatewayIotStatus store does not exist in the default store, so
        // getBoolean there falls back to its false default.
        EasySpHelper.getInstance(context(), "GatewayIotStatus").putBoolean("312", true);
        assertFalse(EasySpHelper.getInstance(context()).getBoolean("312", false));
        assertTrue(EasySpHelper.getInstance(context(), "GatewayIotStatus").getBoolean("312", false));

        EasySpHelper sp = EasySpHelper.getInstance(context());
        sp.putBoolean("position_3d_prompt", true).putString("token", "t");
        // After the clear, the token is gone and getStringOrDefault returns its null default,
        // while position_3d_prompt keeps its true value.
        sp.clearKeepingPrompt();
        EasySpHelper after = EasySpHelper.getInstance(context());
        assertNull(after.getStringOrDefault("token", null));
        assertTrue(after.getBoolean("position_3d_prompt", false));
    }
}
