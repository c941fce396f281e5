/*
 * A Robolectric test of the Wi-Fi page's network-choice dialog. It fakes the phone's Wi-Fi
 * connection and scan results, walks the add flow to the Wi-Fi page, opens the dialog and checks
 * its rows. The helper seen builds each fake scan, nameAt reads the text of a row, and
 * wifiPageOfTheAddFlow steps from the main screen through the reset page. Each test grants
 * permissions and sets the connection and scans before the page is built, so the page finds them
 * in place.
 */
package com.torrelia.care.viewer.add.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;

/**
 * The Wi-Fi page's network list (change network): a camera without 5 GHz is offered the 2.4 GHz
 * networks only, each name once; the one picked is the Wi-Fi sent. (The host's signal levels are
 * one level for every strength, so the order by strength is not seen here.)
 */
@RunWith(RobolectricTestRunner.class)
public class WifiListChoiceTest {

    /**
     * Sets only name, frequency in MHz and level; BSSID stays at its default unless the caller
     * sets it, as the second test does.
     */
    private static ScanResult seen(String ssid, int frequency, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.frequency = frequency;
        result.level = level;
        return result;
    }

    /** The network name that the list's row at that position shows. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String nameAt(RecyclerView list, int position) {
        // Creates and binds a fresh holder instead of reading a laid-out child, so any position
        // can be read whether or not it is on screen; the item's view type picks the matching row
        // layout.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(R.id.wifi_name)).getText().toString();
    }

    @Test
    public void onlyThe24GHzNetworksAreOfferedEachOnceAndThePickedOneIsUsed() {
        // The main screen is opened as a logged-in user.
        AppSession.loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        // Without these grants the shadow manager would not hand the app the connection info or
        // the scan results.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("home");
        // 2437 MHz is a 2.4 GHz channel, so the phone's own network counts as 2.4 GHz.
        shadowOf(info).setFrequency(2437);
        shadowOf(wifi).setConnectionInfo(info);
        // Of four scans, "fast" at 5180 MHz is 5 GHz and is expected to be dropped, and the two
        // "home" entries (2437 and 2462) are expected to merge, which leaves 2 rows: cafe, home.
        shadowOf(wifi).setScanResults(Arrays.asList(seen("cafe", 2412, -75), seen("home", 2437, -80),
                seen("fast", 5180, -30), seen("home", 2462, -45)));

        QRAddSelectWiFiActivity wifiPage = wifiPageOfTheAddFlow();

        // The change-network link opens the dialog; settle runs the posted work so it shows.
        wifiPage.findViewById(R.id.change_wifi_tv).performClick();
        AppSession.settle();
        Dialog choice = ShadowDialog.getLatestDialog();
        RecyclerView list = choice.findViewById(R.id.wifi_list);
        // A RecyclerView creates no children until it is measured and laid out; without this,
        // getChildCount is 0 and findViewByPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("cafe", nameAt(list, 0));
        assertEquals("home", nameAt(list, 1));
        assertEquals(2, list.getChildCount()); // each row as tall as its content: both on the screen
        View first = list.getLayoutManager().findViewByPosition(0);

        // Picking a row should close the dialog and put that name on the page as the Wi-Fi to
        // send.
        first.performClick();
        assertFalse(choice.isShowing());
        assertEquals("cafe", ((TextView) wifiPage.findViewById(R.id.wifi_ssid_tv)).getText().toString());
    }

    /** The phone's network is ticked in the list though another access point of the same name was seen first. */
    @Test
    public void phonesNetworkIsTickedWhenItsAccessPointIsSeenAfterAnotherOfTheSameName() {
        AppSession.loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("home");
        // This BSSID matches the second "home" scan (downstairs), not the first (upstairs), so the
        // tick cannot come from taking the first entry with that name.
        shadowOf(info).setBSSID("02:00:00:00:00:02");
        shadowOf(info).setFrequency(2437);
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult upstairs = seen("home", 2412, -45);
        upstairs.BSSID = "02:00:00:00:00:01";
        ScanResult downstairs = seen("home", 2437, -80);
        downstairs.BSSID = "02:00:00:00:00:02";
        shadowOf(wifi).setScanResults(Arrays.asList(upstairs, downstairs));

        QRAddSelectWiFiActivity wifiPage = wifiPageOfTheAddFlow();

        wifiPage.findViewById(R.id.change_wifi_tv).performClick();
        AppSession.settle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.wifi_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Both scans share the name "home", so they become one row, and that row must be ticked.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(((CompoundButton) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.select_wifi_status)).isChecked());
    }

    /** The Wi-Fi page of the add flow, from the main screen's add button and the reset page. */
    private static QRAddSelectWiFiActivity wifiPageOfTheAddFlow() {
        // Builds each next page from the intent the previous page started, so its extras carry
        // over as in the real flow.
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.noneAddDeviceBtn).performClick();
        QRAddMainActivity reset = Robolectric.buildActivity(QRAddMainActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The reset box is ticked before Next on the reset page.
        reset.findViewById(R.id.checkbox).performClick();
        reset.findViewById(R.id.wifi_next_btn).performClick();
        QRAddSelectWiFiActivity wifiPage = Robolectric.buildActivity(QRAddSelectWiFiActivity.class,
                shadowOf(reset).getNextStartedActivity()).setup().get();
        // Lets the Wi-Fi page finish its posted start-up work before the tests tap on it.
        AppSession.settle();
        return wifiPage;
    }
}
