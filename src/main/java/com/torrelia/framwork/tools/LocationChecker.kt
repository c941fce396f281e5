/*
 * Answers, for a given Context, whether the GPS provider is on and whether fine-location and
 * Bluetooth runtime permissions are granted. The Bluetooth checks count as granted below API level
 * S (31), because those permissions are only checked from that level on.
 */
package com.torrelia.framwork.tools

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat

object LocationChecker {
    @JvmStatic
    fun isGpsEnabled(context: Context): Boolean {
        // The nullable cast means a missing location service yields false instead of throwing.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    fun canConnectBluetooth(context: Context): Boolean {
        // Short-circuit: below S the permission lookup is never made.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.BLUETOOTH_CONNECT
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasFineLocationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun canScanBluetooth(context: Context): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.BLUETOOTH_SCAN
        ) == PackageManager.PERMISSION_GRANTED
    }
}
