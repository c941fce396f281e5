/*
 * Replaces the contents of a caller-owned list with each result, keeping the same list instance so
 * existing references see the update.
 */
package com.torrelia.care.viewer.album

import com.evlevio.smarthome.viewer.callback.IResultValueCallback
import com.torrelia.framwork.network.model.PayInfoBean

internal class ListResultCallback(
    private val target: MutableList<PayInfoBean>
) : IResultValueCallback<List<PayInfoBean>> {
    override fun onResult(t: List<PayInfoBean>) {
        target.clear()
        target.addAll(t)
    }
}
