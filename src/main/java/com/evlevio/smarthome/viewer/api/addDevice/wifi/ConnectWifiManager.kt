/*
 * A single shared instance holds at most one pending hotspot scan (a receiver plus a timeout) and
 * one network request; a new scan or connect drops the previous one first. Scan results arrive
 * through the scan-results broadcast, and the timeout runs on the main handler. The request's
 * outcome comes through a NetworkCallback that binds the process to the network, so disconnect
 * must be called after use to route traffic normally again.
 */
package com.evlevio.smarthome.viewer.api.addDevice.wifi

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.callback.WifiConnectCallback
import com.evlevio.smarthome.viewer.constant.ErrorEnum
import com.hm.base.BaseApplication
import com.evlevio.smarthome.viewer.callback.IResultCallback

/**
 * Joins the camera's hotspot for the AP and AP-direct flows: scanWifiList waits until a scan shows
 * the hotspot, connectWifi asks the system for that network (a network specifier, the user
 * confirms) and binds the app to it, disconnect releases it again.
 */
class ConnectWifiManager private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var scanReceiver: BroadcastReceiver? = null
    private var scanTimeout: Runnable? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    private val context: Context
        get() = BaseApplication.getInstance().applicationContext

    /** Scans until [ssid] shows up (onSuccess) or [SCAN_TIMEOUT_MS] passes (onError). */
    @SuppressLint("MissingPermission")
    fun scanWifiList(ssid: String, callback: IResultCallback) {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Drops a scan still waiting; that scan's callback then gets nothing.
        unregisterWifiReceiver(context)
        // Scan results the system already has can answer at once, with no new scan.
        if (contains(wifiManager, ssid)) {
            callback.onSuccess()
            return
        }
        val timeout = Runnable {
            unregisterWifiReceiver(context)
            ZJLog.d(TAG, "scan time out, $ssid not found")
            callback.onError(ErrorEnum.ERR_TIMEOUT.intValue())
        }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                if (contains(wifiManager, ssid)) {
                    handler.removeCallbacks(timeout)
                    unregisterWifiReceiver(c)
                    callback.onSuccess()
                }
            }
        }
        scanReceiver = receiver
        scanTimeout = timeout
        context.registerReceiver(receiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        // Posted before startScan. If no matching broadcast arrives within 30 000 ms, the timeout
        // reports ERR_TIMEOUT.
        handler.postDelayed(timeout, SCAN_TIMEOUT_MS)
        wifiManager.startScan()
    }

    /**
     * Exact match against the SSID of every cached scan result; a null list counts as not found.
     */
    @SuppressLint("MissingPermission")
    private fun contains(wifiManager: WifiManager, ssid: String): Boolean =
        wifiManager.scanResults?.any { it.SSID == ssid } == true

    /**
     * Also cancels the timeout, so a scan stopped here reports neither success nor error.
     */
    fun unregisterWifiReceiver(context: Context) {
        scanReceiver?.let {
            try {
                context.applicationContext.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                // not registered any more
            }
        }
        scanReceiver = null
        scanTimeout?.let { handler.removeCallbacks(it) }
        scanTimeout = null
    }

    /** Requests the Wi-Fi network [ssid] ([password] empty for an open hotspot) and binds to it. */
    fun connectWifi(ssid: String, password: String, callback: WifiConnectCallback) {
        disconnect()
        val builder = WifiSpecifierBuilders.newSpecifierBuilder().setSsid(ssid)
        if (password.isNotEmpty()) builder.setWpa2Passphrase(password)
        // A default request asks for internet, which the hotspot does not have, so that capability
        // is removed or no network would match.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(builder.build())
            .build()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val cb = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Routes every socket of the app through the hotspot until disconnect unbinds it.
                connectivity.bindProcessToNetwork(network)
                callback.onSuccess()
            }

            override fun onUnavailable() {
                // The request is over, refused or timed out after CONNECT_TIMEOUT_MS, so
                // disconnect has nothing left to release.
                networkCallback = null
                callback.onFail()
            }
        }
        networkCallback = cb
        // The timeout is an int in ms, so 60 000 gives the user one minute to accept.
        connectivity.requestNetwork(request, cb, CONNECT_TIMEOUT_MS)
    }

    /** Leaves the hotspot joined by connectWifi; nothing happens when none was joined. */
    fun disconnect() {
        val cb = networkCallback ?: return
        networkCallback = null
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Unbound before unregistering, so the app's traffic goes back to the default network.
        connectivity.bindProcessToNetwork(null)
        try {
            connectivity.unregisterNetworkCallback(cb)
        } catch (e: IllegalArgumentException) {
            // already released by the system
        }
    }

    companion object {
        private const val TAG = "ConnectWifiManager"
        const val SCAN_TIMEOUT_MS = 30_000L
        const val CONNECT_TIMEOUT_MS = 60_000

        @JvmStatic
        val instances: ConnectWifiManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConnectWifiManager() }
    }
}
