package app.videocall.model

import android.content.Context
import android.media.AudioManager
import com.hm.base.BaseApplication

/**
 * Audio and call state shared by the live video page, its call view model and the event manager:
 * the device whose live page is open (the one a call goes to), whether a two-way call with it is
 * running, and whether the phone's audio can be had for talk (not while a phone call holds it).
 */
object AudioSupportUtil {
    @Volatile
    private var deviceId: String = ""

    @Volatile
    private var callActive = false

    @Volatile
    private var unavailable = false

    /** The live page sets its device on open and clears it ("") on close. */
    @JvmStatic
    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId ?: ""
    }

    @JvmStatic
    fun getCallDeviceId(): String = deviceId

    /** Set when the call's push stream has been created, cleared on hang-up. */
    @JvmStatic
    fun setCallActive(active: Boolean) {
        callActive = active
    }

    @JvmStatic
    fun isCallActive(): Boolean = callActive

    @JvmStatic
    fun isCalling(): Boolean = callActive

    /** A device call counts as accepted once its call stream runs. */
    @JvmStatic
    fun isCallAccepted(): Boolean = callActive

    /** The audio device is in use by the call. */
    @JvmStatic
    fun isAudioActive(): Boolean = callActive

    /**
     * Checked on each resume of the live page: audio is unavailable while the phone is ringing or
     * in a phone call.
     */
    @JvmStatic
    fun checkAudioSupport(deviceId: String?) {
        val audioManager = BaseApplication.getInstance()
            ?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        val mode = audioManager?.mode ?: AudioManager.MODE_NORMAL
        unavailable = mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_RINGTONE
    }

    @JvmStatic
    fun isUnavailable(): Boolean = unavailable
}
