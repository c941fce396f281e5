/*
 * Shows the warnning_save_photo_failed string resource as a failure toast through KdToast.
 */
package com.torrelia.hubiotmodule.nvrDevice.video

import com.torrelia.framwork.utiles.KdToast
import com.torrelia.hubiotmodule.R

/**
 * 顶层函数：截图失败提示
 */
fun captureImageFailToast() {
    KdToast.showFaildToast(R.string.warnning_save_photo_failed)
}
