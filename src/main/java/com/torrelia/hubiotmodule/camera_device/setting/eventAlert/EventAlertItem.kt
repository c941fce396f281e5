/*
 * Turns a tapped alert event row into navigation. It picks a target activity from the model's
 * event id and starts it from the tapped view's context, passing the device id and event id as
 * extras. Id 100000 goes to the camera alert screen and also gets a group id. Ids 100002, 200002
 * and 200003 go to the event type screen, and any other id starts nothing.
 */
package com.torrelia.hubiotmodule.camera_device.setting.eventAlert

import android.app.Activity
import android.content.Intent
import android.view.View

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.torrelia.hubiotmodule.camera_device.setting.alertSetting.CameraAlertSettingActivity
import com.torrelia.hubiotmodule.camera_device.setting.eventAlert.model.AlertEventModel

class EventAlertItem(activity: Activity) {

    private var activity: Activity? = activity


    fun openEventSetting(view: View, model: AlertEventModel) {
        StringBuilder().append("skdjflkjs model:").append(model)
        // The group id is looked up through the SDK before the branch, for every event id, though
        // only the 100000 case puts it in the intent.
        val groupId =
            ZJViewerSdk.getInstance().newDeviceInstance(model.deviceId).deviceInfo.groupId
        when (model.eventId) {
            100000 -> {
                val intent = Intent()
                intent.putExtra("deviceId", model.deviceId)
                intent.putExtra("groupId", groupId)
                intent.putExtra("eventID", model.eventId)
                intent.setClass(view.context, CameraAlertSettingActivity::class.java)
                view.context.startActivity(intent)
            }

            100002 -> {
                navigateToEventType(model, view)
            }

            200002 -> {
                navigateToEventType(model, view)
            }

            200003 -> {
                navigateToEventType(model, view)
            }
        }
    }


    private fun navigateToEventType(model: AlertEventModel, view: View) {
        val intent = Intent()
        intent.putExtra("deviceId", model.deviceId)
        intent.putExtra("eventID", model.eventId)
        intent.setClass(view.context, EventTypeSettingActivity::class.java)

        view.context.startActivity(intent)
    }


}
