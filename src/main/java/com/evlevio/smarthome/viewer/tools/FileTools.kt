/*
 * Passes a list of media file descriptions and a target description to NativeMedia.mergeMediaFile.
 * It logs the integer result and returns it unchanged.
 */
package com.evlevio.smarthome.viewer.tools

import androidx.annotation.Keep
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.bean.config.MediaFileBean
import com.evlevio.smarthome.viewer.business.impl.NativeMedia

@Keep
class FileTools {

    companion object {

        @JvmStatic
        @Keep
        fun mergeMediaFile(fileList: List<MediaFileBean>, fileInfo: MediaFileBean) : Int {
            val ret =  NativeMedia.getInstance().mergeMediaFile(fileList, fileInfo)
            ZJLog.d("FileTools",  "mergeMediaFile:"+ret)
            return ret;
        }

    }
}
