package com.torrelia.framwork.base

/**
 * The button of a two-button dialog that was tapped, as DialogInterface.BUTTON_POSITIVE or
 * BUTTON_NEGATIVE.
 */
interface DialogCallBack {
    fun dialogCallBack(requestCode: Int)
}
