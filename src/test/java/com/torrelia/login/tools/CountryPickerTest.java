/*
 * The zone code makes a round trip here: the login form starts the picker for a result, the test
 * picks Brazil, and the result is handed back so the form shows "+55". On the way, the picker's
 * adapter is checked for first-letter order and for a consistent letter index.
 */
package com.torrelia.login.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.login.LoginAccountTest;
import com.torrelia.care.viewer.prologin.MainLoginActivity;
import com.torrelia.login.countryView.CountryItem;
import com.torrelia.login.countryView.DataAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The login form's zone code opens the country list; the country picked comes back to the form. */
@RunWith(RobolectricTestRunner.class)
public class CountryPickerTest {

    @Test
    public void pickedCountrysZoneComesBackToTheLoginForm() {
        MainLoginActivity login = LoginAccountTest.openLogin();
        login.findViewById(R.id.area_code).performClick();
        // peek leaves the intent queued. The same intent is passed to receiveResult below so the
        // result is matched to this request.
        Intent open = shadowOf(login).peekNextStartedActivityForResult().intent;
        assertEquals(CareCountryPickerActivity.class.getName(), open.getComponent().getClassName());

        CareCountryPickerActivity picker = Robolectric.buildActivity(CareCountryPickerActivity.class, open).setup().get();
        ListView list = picker.findViewById(R.id.list_view);
        DataAdapter adapter = (DataAdapter) list.getAdapter();
        int brazil = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            CountryItem item = (CountryItem) adapter.getItem(i);
            // Only the first characters of neighbouring names are compared, so order within a
            // letter is not checked, in line with the first-letter sort.
            if (i > 0) {
                CountryItem before = (CountryItem) adapter.getItem(i - 1);
                assertTrue(before.getName() + " / " + item.getName(),
                        before.getName().charAt(0) <= item.getName().charAt(0));
            }
            if ("Brazil".equals(item.getName())) {
                brazil = i;
            }
        }
        // If no entry is named Brazil, brazil stays -1 and this check fails.
        assertTrue(brazil >= adapter.getPosition("B"));
        // No row view is needed; the position and the id are both the index found above.
        list.performItemClick(null, brazil, brazil);

        ShadowActivity picked = shadowOf(picker);
        assertEquals(8018, picked.getResultCode());
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver activity results by itself, so the picker's code and data
        // are handed to the login activity explicitly.
        shadowOf(login).receiveResult(open, picked.getResultCode(), picked.getResultIntent());
        assertEquals("+55", ((TextView) login.findViewById(R.id.area_code)).getText().toString());
    }
}
