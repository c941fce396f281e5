/*
 * Checks and requests the fine location permission and tells whether the system location switch is
 * on, opening its settings page when asked.
 */
package location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/**
 * Location is needed to read the Wi-Fi SSID and to scan for the camera's hotspot: the permission
 * (fine location) and the system's location switch.
 */
object LocationPermissionHelper {
    /**
     * The request code that requestPermission passes, so the activity's onRequestPermissionsResult
     * can pick out this request.
     */
    const val REQUEST_CODE = 10000

    /**
     * Only fine location counts as granted; having coarse location alone returns false.
     */
    fun isPermissionGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    fun requestPermission(activity: Activity) {
        // Coarse is requested along with fine, and the outcome arrives in the activity's
        // onRequestPermissionsResult under REQUEST_CODE.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_CODE
        )
    }

    fun isLocationEnabled(context: Context): Boolean {
        // A missing location service counts as location being off.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    fun openLocationSettings(activity: Activity) {
        // This only opens the settings screen and returns no result, so whether location was
        // turned on has to be read again with isLocationEnabled.
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
