/*
 * Feeds Robolectric's Wi-Fi and connectivity shadows and reads them back through CurrentWifiInfo,
 * whose invoke takes a snapshot of the current connection. Setup marks Wi-Fi as connected. connect
 * and gateway then shape the WifiManager's connection info and DHCP info before each snapshot. The
 * scan-list test calls getWifiList and isCurrentWifi without calling connect.
 */
package com.evlevio.smarthome.viewer.api.addDevice.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

/** The Wi-Fi snapshot that the add-device screens read: SSID, band, gateway and the scan list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurrentWifiInfoTest {

    private Context context;
    private WifiManager wifiManager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is registered so that isConnected on the snapshot reports
        // true.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
    }

    /**
     * Replaces the whole connection info on each call, so a second call fully overrides the first.
     */
    private void connect(String ssid, int frequency, String phoneIp) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(info).setFrequency(frequency);
        shadowOf(info).setInetAddress(InetAddress.getByName(phoneIp));
        shadowOf(wifiManager).setConnectionInfo(info);
    }

    private void gateway(String ip) throws Exception {
        DhcpInfo dhcp = new DhcpInfo();
        // DhcpInfo holds the gateway as a packed int, produced here with
        // NetworkUtils.inetAddressToInt.
        dhcp.gateway = NetworkUtils.inetAddressToInt(InetAddress.getByName(ip));
        shadowOf(wifiManager).setDhcpInfo(dhcp);
    }

    @Test
    public void readsSsidWithoutQuotesAndTheBand() throws Exception {
        // 5180 MHz lies in the 5 GHz band and 2437 MHz in the 2.4 GHz band, so the first snapshot
        // is 5 GHz and the second is not.
        connect("Home", 5180, "192.168.1.20");
        CurrentWifiInfo fiveG = new CurrentWifiInfo().invoke(context);
        assertTrue(fiveG.isConnected());
        // The SSID is expected back as the bare name "Home".
        assertEquals("Home", fiveG.getSsid());
        assertEquals("aa:bb:cc:dd:ee:ff", fiveG.getBssid());
        assertTrue(fiveG.isIs5GHz());

        connect("Home", 2437, "192.168.1.20");
        assertFalse(new CurrentWifiInfo().invoke(context).isIs5GHz());
    }

    @Test
    public void gatewayComesFromDhcpElseFromThePhoneAddress() throws Exception {
        connect("Home", 2437, "192.168.1.20");
        // a gateway whose last octet is 128 or more is a negative int in DhcpInfo
        gateway("192.168.1.254");
        assertEquals("192.168.1.254", new CurrentWifiInfo().invoke(context).getGateIp());
        gateway("10.0.0.1");
        // A gateway with a small last octet checks the positive-int case as well.
        assertEquals("10.0.0.1", new CurrentWifiInfo().invoke(context).getGateIp());

        // An empty DhcpInfo has gateway 0, and the snapshot then falls back to the phone's own
        // address, 192.168.1.20.
        shadowOf(wifiManager).setDhcpInfo(new DhcpInfo());
        assertEquals("192.168.1.20", new CurrentWifiInfo().invoke(context).getGateIp());
    }

    @Test
    public void scanListSkipsHiddenAndKeepsOneEntryPerSsidAndSecurity() {
        // Two WPA2 "Home" networks on different bands collapse into one entry. The open "Home"
        // stays as a second entry because its security differs. The empty SSID is dropped and
        // "Cafe" is kept, giving Home, Home, Cafe.
        List<ScanResult> results = Arrays.asList(
                ShadowScanResult.newInstance("Home", "01:00:00:00:00:01", "[WPA2-PSK]", -40, 2437),
                ShadowScanResult.newInstance("Home", "01:00:00:00:00:02", "[WPA2-PSK]", -50, 5180),
                ShadowScanResult.newInstance("Home", "01:00:00:00:00:03", "[ESS]", -60, 2412),
                ShadowScanResult.newInstance("", "01:00:00:00:00:04", "[WPA2-PSK]", -60, 2412),
                ShadowScanResult.newInstance("Cafe", "01:00:00:00:00:05", "[ESS]", -70, 2462));
        shadowOf(wifiManager).setScanResults(results);

        CurrentWifiInfo info = new CurrentWifiInfo();
        assertEquals(Arrays.asList("Home", "Home", "Cafe"), info.getWifiList(context));
        // No connect call is made here, yet "Cafe", a name in the scan list, is reported true and
        // "Office", absent from it, false.
        assertTrue(info.isCurrentWifi(context, "Cafe"));
        assertFalse(info.isCurrentWifi(context, "Office"));
    }
}
