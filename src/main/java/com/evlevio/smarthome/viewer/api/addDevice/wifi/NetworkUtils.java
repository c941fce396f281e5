/*
 * Converts IPv4 addresses between InetAddress and the little-endian int form used by the Wi-Fi
 * APIs, where the first octet is the lowest byte, matching CurrentWifiInfo.intToIp.
 */
package com.evlevio.smarthome.viewer.api.addDevice.wifi;

import java.net.InetAddress;
import java.net.UnknownHostException;

class NetworkUtils {

    public static int inetAddressToInt(InetAddress inetAddress) throws IllegalArgumentException {
        final byte[] addr = inetAddress.getAddress();
        return ((addr[3] & 0xff) << 24) | ((addr[2] & 0xff) << 16) |
                ((addr[1] & 0xff) << 8) | (addr[0] & 0xff);
    }

    /**
     * Convert a IPv4 address from an integer to an InetAddress.
     */
    public static InetAddress intToInetAddress(int hostAddress) {
        byte[] addressBytes = { (byte)(0xff & hostAddress),
                (byte)(0xff & (hostAddress >> 8)),
                (byte)(0xff & (hostAddress >> 16)),
                (byte)(0xff & (hostAddress >> 24)) };

        try {
            return InetAddress.getByAddress(addressBytes);
        } catch (UnknownHostException e) {
            // getByAddress throws only when the array length is illegal, and this array always has
            // four bytes, so this branch is not expected to run.
            throw new AssertionError();
        }
    }
}
