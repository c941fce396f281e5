/*
 * Each function gets the AudioManager from the given context and sets communication mode before
 * choosing a route. Speaker and wired headphone both stop Bluetooth SCO and differ only in the
 * speakerphone flag. The headset route turns the speaker off and starts SCO. Every call sets the
 * whole route state, so the calls can follow one another in any order.
 */
package com.evlevio.smarthome.viewer.tools

import android.content.Context
import android.media.AudioManager

/**
 * Routes the talk audio of live video to the speaker, a wired headphone or a Bluetooth headset.
 */
object AudioUtils {

    private fun audioManager(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @JvmStatic
    fun changeToSpeaker(context: Context) {
        val audio = audioManager(context)
        audio.mode = AudioManager.MODE_IN_COMMUNICATION
        audio.stopBluetoothSco()
        audio.isBluetoothScoOn = false
        audio.isSpeakerphoneOn = true
    }

    @JvmStatic
    fun deviceChangeToHeadPhone(context: Context) {
        val audio = audioManager(context)
        audio.mode = AudioManager.MODE_IN_COMMUNICATION
        audio.stopBluetoothSco()
        audio.isBluetoothScoOn = false
        audio.isSpeakerphoneOn = false
    }

    @JvmStatic
    fun changeToHeadset(context: Context) {
        val audio = audioManager(context)
        audio.mode = AudioManager.MODE_IN_COMMUNICATION
        audio.isSpeakerphoneOn = false
        audio.startBluetoothSco()
        audio.isBluetoothScoOn = true
    }
}
