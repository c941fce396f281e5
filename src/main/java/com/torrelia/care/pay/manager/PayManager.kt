/*
 * Gives callers one shared PayManager whose suborder check answers false for any context and data.
 */
package com.torrelia.care.pay.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import com.torrelia.care.pay.model.SuborderRespData
import kotlin.jvm.JvmStatic

class PayManager {

    companion object {
        /**
         * The lazy block runs once under a lock, so concurrent first callers all get the same
         * object.
         */
        @JvmStatic
        val instance: PayManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PayManager() }
    }

    fun checkSuborder(context: Context,suborderRespData: SuborderRespData):Boolean{
        return false
    }

    fun initPush(
        activity: Activity,
        handler: Handler,
        packageValue: String
    ) {

    }
}
