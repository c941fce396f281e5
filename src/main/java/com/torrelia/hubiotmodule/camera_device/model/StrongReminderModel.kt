package com.torrelia.hubiotmodule.camera_device.model

import org.litepal.crud.LitePalSupport

/**
 * A device's strong-reminder settings, stored with LitePal: whether strong reminders are on, how
 * they show (banner or full screen) and whether they ring and vibrate.
 */
class StrongReminderModel : LitePalSupport() {
    var deviceId: String? = null
    var strongReminderSwitch: Boolean = false
    var bannersRemindRadio: Boolean = false
    var fullScreenRemindRadio: Boolean = false
    var voiceSwitch: Boolean = false
    var vibrationSwitch: Boolean = false

    override fun toString(): String =
        "StrongReminderModel(deviceId=$deviceId, strongReminderSwitch=$strongReminderSwitch, " +
            "bannersRemindRadio=$bannersRemindRadio, fullScreenRemindRadio=$fullScreenRemindRadio)"
}
