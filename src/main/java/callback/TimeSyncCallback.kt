package callback

import com.torrelia.framwork.bean.MultiLightDeviceDateTime

/**
 * Told when a device's clock has been read (the light schedules judge their slots by it), and,
 * from a banner image, the height the image took once loaded.
 */
interface TimeSyncCallback {
    fun onDateTime(dateTime: MultiLightDeviceDateTime)

    fun onHeight(height: Int)
}
