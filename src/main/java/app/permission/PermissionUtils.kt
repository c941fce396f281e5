/*
 * Helpers for runtime permissions, location state and camera access. When nothing is left to ask
 * for, the permission helpers run the callback at once. Otherwise they start a system request with
 * request code 1, and the callback is not called. The result of that request then reaches the
 * activity's own permission-result handling. The location helpers check only the GPS provider and
 * open the location settings screen, with a fallback. The camera check tests access by opening the
 * camera.
 */
package app.permission

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.location.LocationManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import callback.ResultCallBack

class PermissionUtils {

    companion object {

        /**
         * The callback runs only when the permission is already granted.
         */
        fun requestPermission(activity: Activity, permission: String, resultCallBack: ResultCallBack) {
            if (ContextCompat.checkSelfPermission(activity,
                    permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, arrayOf(permission), 1)
            } else {
                resultCallBack.onAction()
            }
        }

        /**
         * Changes the caller's list. For example, [CAMERA, LOCATION] with CAMERA granted becomes
         * [LOCATION], and only LOCATION is requested.
         */
        fun requestPermissions(
            activity: Activity, permission: ArrayList<String>, resultCallBack: ResultCallBack) {
            // Only the first permission in the list is checked and dropped if already granted
            val iterator = permission.iterator()
            if (iterator.hasNext()) {
                val item = iterator.next()
                if (ContextCompat.checkSelfPermission(activity,
                        item) == PackageManager.PERMISSION_GRANTED) {
                    permission.remove(item)
                }
            }
            if (permission.isEmpty()) {
                resultCallBack.onAction()
            } else {
                ActivityCompat.requestPermissions(activity,
                    permission.toTypedArray(),
                    1)
            }
        }

        /**
         * Reports only the GPS provider, so network-only location counts as off.
         */
        fun isLocationEnabled(context: Context): Boolean {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        fun openLocationSettings(context: Context) {
            val intent = Intent()
            // 跳转到定位开关
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            // NEW_TASK lets startActivity work when the context is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // 部分系统无定位开关，跳转至设置
                intent.action = Settings.ACTION_SETTINGS
                // If the general settings screen cannot be opened either, the error is swallowed
                // and nothing opens.
                try {
                    context.startActivity(intent)
                } catch (e2: Exception) {
                }
            }
        }

    }

    /**
     * This is an instance method, unlike the companion helpers. It opens the default camera and
     * writes its parameters back. Any exception, such as a busy or missing camera, gives false.
     * The finally block releases the camera whenever it was opened.
     */
    public fun isCameraAvailable(): Boolean {
        var camera: Camera? = null
        return try {
            camera = Camera.open()
            val parameters = camera.parameters
            camera.parameters = parameters
            true
        } catch (exception: Exception) {
            false
        } finally {
            camera?.release()
        }
    }
}
