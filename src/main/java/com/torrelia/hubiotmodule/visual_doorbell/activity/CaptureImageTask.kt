/*
 * Grabs the current frame from the doorbell render view and writes it as a JPEG into the local
 * picture cache. It then reports success or failure through a task run on the main thread.
 */
package com.torrelia.hubiotmodule.visual_doorbell.activity

import android.graphics.Bitmap
import com.evlevio.smarthome.viewer.api.ZJLog
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.FileUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CaptureImageTask(private val activity: DoorbellVideoActivity) {
    suspend fun run() {
        // The path is set on the activity before the write starts, so it is updated even when the
        // capture fails.
        activity.sharePath = "${FileUtils.getDirectory("Care/app_cache/local/picture").absolutePath}/${DateUtil2.getCompactTimestamp()}.jpg"
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(File(activity.sharePath))
            // If the render view is null, the !! throws here and the catch shows the failure
            // toast.
            val bitMap = activity.hmMediaRenderView!!.captureVideoImage()
            bitMap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            // The UI tasks switch to Dispatchers.Main because they touch views.
            withContext(Dispatchers.Main) {
                ShowSaveVideoSuccessTask(activity).run()
            }
        } catch (exception: Exception) {
            ZJLog.d("captureImage", "exception = $exception")
            withContext(Dispatchers.Main) {
                ShowSaveFailedToastTask(activity).run()
            }
            exception.printStackTrace()
        } finally {
            // Errors from flush or close are only printed, so they never reach the user.
            try {
                fos?.flush()
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
