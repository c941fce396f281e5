package com.torrelia.hubiotmodule.camera_device.setting.entity

/**
 * A preset point of a device as the preset screens show it: its id, name, picture file id and
 * focal length, whether the camera returns to it when idle (the watch point, with its poll time),
 * and whether the camera is turning to it now.
 */
class PresetModel(
    var presetID: Int = 0,
    var name: String? = null,
    var deviceID: String? = null,
    var fileID: String? = null,
    var focalLength: String? = null,
    var isWatched: Boolean = false,
    var watchedPollTime: Int = 0,
    var isBeingPerformed: Boolean = false,
) {
    /** The cruise screen names the picture file id photoUrl and the focal length xy. */
    constructor(presetID: Int, name: String?, deviceID: String?, photoUrl: String?, xy: String?) :
        this(presetID, name, deviceID, photoUrl, xy, false)

    /** The track list reads the model Java-style, through get calls. */
    @JvmName("presetDeviceID")
    fun getDeviceID(): String? = deviceID

    @JvmName("presetName")
    fun getName(): String? = name

    @JvmName("presetFileID")
    fun getFileID(): String? = fileID

    @JvmName("markWatched")
    fun setWatched(watched: Boolean) {
        isWatched = watched
    }
}
