package com.torrelia.care.viewer.main.playBack

import com.evlevio.smarthome.viewer.callback.IResultValueCallback
import com.torrelia.framwork.network.model.PayInfoBean

class PayInfoListCallback(
    private val fragment: PlayBackFragment,
) : IResultValueCallback<List<PayInfoBean>> {
    /**
     * Any result, including an empty list, dismisses the fragment's dialog if one exists, and
     * the plans go to the fragment's plan list.
     */
    override fun onResult(list: List<PayInfoBean>) {
        fragment.dialogHelper?.dismissAll()
        fragment.model.emitEvent(PlayBackEvent.PayInfoList(list.toMutableList()))
    }
}
