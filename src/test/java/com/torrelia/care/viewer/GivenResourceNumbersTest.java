/*
 * Walks every nested type class of three R classes by reflection and checks each static int field
 * against the running resource table.
 */
package com.torrelia.care.viewer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The three given R classes keep their numbers: the resource table agrees with them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GivenResourceNumbersTest {
    @Test
    public void givenNumbersNameTheirResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> r : new Class<?>[] {com.evlevio.smarthome.viewer.R.class,
                com.torrelia.carepro.resourcesmodule.R.class, com.hm.xpopup.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                String typeName = type.getSimpleName();
                // styleable is skipped because its int fields are indexes into attribute arrays,
                // not resource ids.
                if (typeName.equals("styleable")) {
                    continue;
                }
                for (Field f : type.getDeclaredFields()) {
                    // Only static int fields are ids here; int[] fields and any other fields are
                    // passed over.
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
                        continue;
                    }
                    // The fields are static, so getInt(null) reads the value without an instance.
                    int id = f.getInt(null);
                    // The message names the R class, type and field, so a failure points at the
                    // one number that disagrees. The table must give back the same type and entry
                    // name for that id.
                    assertEquals(r.getName() + "." + typeName + "." + f.getName(),
                            typeName + "/" + f.getName(),
                            res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                }
            }
        }
    }
}
