package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.bean.config.NetworkBean;
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.hubiotmodule.camera_device.setting.other_setting.OtherSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The camera's network from its settings: other settings, network, what the camera reports. */
@RunWith(RobolectricTestRunner.class)
public class NetworkInfoJobTest {

    @Test
    public void wifiTheCameraIsOnIsShown() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        NetworkBean wifi = new NetworkBean();
        wifi.setNetType(NetWorkTypeEnum.WIFI);
        wifi.setWifiSSID("home-net");
        // Strength 0 is the value the test pairs with the unknown label in the signal row below.
        wifi.setSignalStrength(0);
        wifi.setIpAddress("192.168.1.20");
        // Registered under "D1", the same id the account's camera and the device list row use.
        CloudStandIn.get().cameraOnNetwork("D1", wifi);
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        // Each step opens the next screen from a row id on the screen before, typed by the
        // activity class it expects.
        OtherSettingActivity other = DeviceSettingsScreen.openRow(settings, R.id.setting_other_layout, OtherSettingActivity.class);
        NetWorkInfoActivity info = DeviceSettingsScreen.openRow(other, R.id.network_setting_layout, NetWorkInfoActivity.class);
        AppSession.settle();

        // The scroll view holds the Wi-Fi fields; the SIM test asserts this same view GONE, so
        // together the two tests fix which layout each net type picks.
        assertEquals(View.VISIBLE, info.findViewById(R.id.scrollView).getVisibility());
        assertEquals("home-net", ((TextView) info.findViewById(R.id.wifi_ssid_tv)).getText().toString());
        assertEquals("192.168.1.20", ((TextView) info.findViewById(R.id.wifi_ip_tv)).getText().toString());
        // no signal strength and no MAC reported: both unknown
        String unknown = info.getString(R.string.unknown_label);
        assertEquals(unknown, ((TextView) info.findViewById(R.id.wifi_signal_tv)).getText().toString());
        assertEquals(unknown, ((TextView) info.findViewById(R.id.wifi_mac_tv)).getText().toString());
    }

    @Test
    public void cellularNetworkTheCameraIsOnIsShown() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        NetworkBean sim = new NetworkBean();
        sim.setNetType(NetWorkTypeEnum.SIM);
        // The test expects signal type 4 to read "4G" below; strength 80 is set but never
        // asserted.
        sim.setSignalType(4);
        sim.setSignalStrength(80);
        sim.setIpAddress("10.64.2.7");
        CloudStandIn.get().cameraOnNetwork("D1", sim);
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        OtherSettingActivity other = DeviceSettingsScreen.openRow(settings, R.id.setting_other_layout, OtherSettingActivity.class);
        NetWorkInfoActivity info = DeviceSettingsScreen.openRow(other, R.id.network_setting_layout, NetWorkInfoActivity.class);
        AppSession.settle();

        // the camera's info has no 4G flag, yet what it reports is a cellular link
        assertEquals(View.VISIBLE, info.findViewById(R.id.gprs_device_layout).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.scrollView).getVisibility());
        // The cellular layout has its own IP view, ip_address_tv, not the Wi-Fi one.
        assertEquals("10.64.2.7", ((TextView) info.findViewById(R.id.ip_address_tv)).getText().toString());
        assertEquals("4G", ((TextView) info.findViewById(R.id.signal_type_tv)).getText().toString());
    }
}
