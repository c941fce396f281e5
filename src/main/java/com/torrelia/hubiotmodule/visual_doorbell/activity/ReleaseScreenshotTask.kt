/*
 * Takes the screenshot for the device, has it saved and shown, and then frees it. It also stores
 * the capture time in shared preferences and sends a bus event so listeners refresh the doorbell
 * image.
 */
package com.torrelia.hubiotmodule.visual_doorbell.activity

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.eightbitlab.rxbus.Bus
import com.hm.base.BaseApplication
import com.torrelia.framwork.eventBus.bean.BusNotifyEvent
import com.torrelia.framwork.manager.LiveImageManager
import com.torrelia.framwork.utiles.EasySpHelper

class ReleaseScreenshotTask(private val activity: DoorbellVideoActivity,
                            private val bitmap: Bitmap?){
    fun run(){
        Glide.get(activity).clearMemory()
        LiveImageManager.getInstance().saveAndDisplay(activity.deviceID, bitmap)
        // The bitmap is recycled right after saveAndDisplay, so it must not be used after this
        // line; a null bitmap skips this step.
        bitmap?.recycle()
        // Remember when the last screenshot of this device was taken
        EasySpHelper.getInstance(BaseApplication.getInstance()).putString(
            "get_screenshot_time" + activity.deviceID, System.currentTimeMillis().toString()
        )
        Bus.send(BusNotifyEvent("refrensh_doobell_image", null))
    }
}
