/*
 * Copies lifecycle transitions of the observed owner into app state. On ON_START it sets
 * BaseApplication.isForeground to true, posts EventMessage code 1054 to both EventBus and RxBus,
 * and passes 1 to setBackgroundToFront. On ON_STOP it does the same with false, 1053 and 0. Other
 * events are ignored.
 */
package com.torrelia.framwork.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.eightbitlab.rxbus.Bus
import com.hm.base.BaseApplication
import util.holder.EventMessage
import org.greenrobot.eventbus.EventBus

class AppLicationLifeCycle : LifecycleEventObserver {

    override  fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            ZJLog.e("AppLicationLifeCycle", "----------------------------- App in foreground ------------------------")
            BaseApplication.isForeground = true
            // Each bus gets its own EventMessage instance, so subscribers on either bus see the
            // change.
            EventBus.getDefault().post(EventMessage<Any?>(1054))
            Bus.send(EventMessage<Any?>(1054))
            ZJViewerSdk.getInstance().setBackgroundToFront(1)
        } else if (event == Lifecycle.Event.ON_STOP) {
            ZJLog.e("AppLicationLifeCycle","------------------------------ App in background ------------------------------", )
            BaseApplication.isForeground = false
            EventBus.getDefault().post(EventMessage<Any?>(1053))
            Bus.send(EventMessage<Any?>(1053))
            ZJViewerSdk.getInstance().setBackgroundToFront(0)
        }
    }
}
