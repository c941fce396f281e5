package com.torrelia.care.viewer.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.hm.base.BaseApplication;

/**
 * Plays the alarm sound of the full-screen alarm page (AlarmMsgActivity), looping until stop or
 * reset. One sound at a time: play replaces the one that is playing.
 */
public final class AlarmSoundPlayer {
    private static final AlarmSoundPlayer INSTANCE = new AlarmSoundPlayer();
    private MediaPlayer player;

    private AlarmSoundPlayer() {
    }

    public static AlarmSoundPlayer getInstance() {
        return INSTANCE;
    }

    public synchronized void play(int rawRes) {
        reset();
        player = MediaPlayer.create(BaseApplication.getInstance(), rawRes, new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build(), 0);
        if (player != null) {
            player.setLooping(true);
            player.start();
        }
    }

    public synchronized void stop() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    /** Stops and lets go of the sound. */
    public synchronized void reset() {
        if (player != null) {
            stop();
            player.release();
            player = null;
        }
    }
}
