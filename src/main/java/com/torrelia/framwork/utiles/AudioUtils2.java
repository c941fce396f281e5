/*
 * Switches audio output between Bluetooth SCO, the earpiece and the speakerphone through
 * AudioManager, and also saves the mode, releases audio and requests focus. routeAudio picks a
 * route from what is connected. The Bluetooth and speaker routes first run resetAudio, which puts
 * the manager in communication mode with SCO and speakerphone off before the route turns one of
 * them on. resetAudio also fills the static audioManager that those routes use, while the other
 * methods each look up their own manager from the passed context.
 */
package com.torrelia.framwork.utiles;

import android.content.Context;
import android.media.AudioManager;

import com.evlevio.smarthome.viewer.api.ZJLog;

public class AudioUtils2 {

    /**
     * Filled lazily by resetAudio; routeToBluetooth, routeToBluetoothEarpiece and routeToSpeaker
     * call resetAudio first, so it is set before they dereference it.
     */
    private static AudioManager audioManager;

    private static int savedMode = -10;

    public static void routeToBluetooth(Context context) {
        resetAudio(context);
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
    }

    public static void routeToBluetoothEarpiece(Context context) {
        resetAudio(context);
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
        audioManager.setSpeakerphoneOn(false);
    }

    public static void setNormalMode(Context context) {
        AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    public static void routeToEarpiece(Context context) {
        AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    public static void routeToSpeaker(Context context) {
        resetAudio(context);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * Checks in priority order: a wired headset wins over an A2DP Bluetooth device, and the
     * speakerphone is the fallback when neither is reported.
     */
    public static void routeAudio(Context context) {
        if (isWiredHeadsetOn2(context)) {
            routeToEarpiece(context);
        } else if (isBluetoothA2dpOn2(context)) {// 经典蓝牙
            routeToBluetoothEarpiece(context);
        } else {
            routeToSpeaker(context);
        }
    }

    public static void resetAudio(Context context) {
        try {
            if (audioManager == null) {
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            }
            // Communication mode is set first, then SCO and speakerphone are switched off, so each
            // route that follows starts from the same state whatever was active before.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
            audioManager.setSpeakerphoneOn(false);
        } catch (Exception e) {
            ZJLog.d("Audioutils", "UndeclaredThrowableException e:" + e.getMessage());
        }
    }


    public static void releaseAudio(Context context,
                                    AudioManager.OnAudioFocusChangeListener l) {
        AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        // Unlike resetAudio, this moves to ringtone mode instead of communication mode, and SCO is
        // turned off only when it is currently on.
        audioManager.setMode(AudioManager.MODE_RINGTONE);
        if (audioManager.isBluetoothScoOn()) {
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
        }
        audioManager.unloadSoundEffects();

        // Focus is abandoned only when a listener is given, because abandonAudioFocus works on the
        // listener that was passed to requestFocus.
        if (l != null) {
            audioManager.abandonAudioFocus(l);
        }
    }

    public static void saveMode(Context context) {
        AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        savedMode = audioManager.getMode();
    }

    public static boolean isBluetoothA2dpOn2(Context context) {
        AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isBluetoothA2dpOn();
    }

    public static boolean isWiredHeadsetOn2(Context context) {
        AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isWiredHeadsetOn();
    }

    public static void requestFocus(Context context,
                                    AudioManager.OnAudioFocusChangeListener l) {
        AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        // Requests transient focus on the music stream; l is told of later focus changes.
        audioManager.requestAudioFocus(l,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

}
