package com.torrelia.framwork.utiles;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.hm.base.utils.AppContextManager;

/**
 * Plays the alert sounds (raw resources) of the notices, one at a time, and vibrates. A new
 * sound stops the one playing. Sounds and vibration follow the phone's ringer mode, except
 * {@link #playSoundForce}, which plays in every mode.
 */
public class TipHelper {
    private static final long VIBRATE_MS = 500L;
    private static volatile TipHelper instance;
    private MediaPlayer player;

    public static TipHelper getInstance() {
        if (instance == null) {
            synchronized (TipHelper.class) {
                if (instance == null) {
                    instance = new TipHelper();
                }
            }
        }
        return instance;
    }

    private Context context() {
        return AppContextManager.getInstance().getContext();
    }

    private boolean ringerNormal() {
        Context context = context();
        AudioManager am = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am == null || am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    private synchronized void start(int rawRes, boolean loop) {
        stopSound();
        Context context = context();
        if (context == null) {
            return;
        }
        try {
            MediaPlayer mp = MediaPlayer.create(context, rawRes);
            if (mp == null) {
                return;
            }
            mp.setLooping(loop);
            if (!loop) {
                mp.setOnCompletionListener(done -> {
                    synchronized (TipHelper.this) {
                        if (player == done) {
                            player = null;
                        }
                    }
                    done.release();
                });
            }
            player = mp;
            mp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Plays the sound (in a loop when loop is true) when the ringer is on. */
    public void playSound(boolean loop, int rawRes) {
        if (ringerNormal()) {
            start(rawRes, loop);
        }
    }

    public void playTone(boolean loop, int rawRes) {
        playSound(loop, rawRes);
    }

    /** Plays the sound once when the ringer is on. */
    public void playSoundOnce(int rawRes) {
        playSound(false, rawRes);
    }

    /** Plays the sound when the ringer is on, and vibrates as well when vibrate is true. */
    public void playSoundControlled(boolean loop, int rawRes, boolean vibrate) {
        if (vibrate) {
            vibrateIfEnabled();
        }
        playSound(loop, rawRes);
    }

    /** Plays the sound whatever the ringer mode is. */
    public void playSoundForce(int rawRes, boolean loop) {
        start(rawRes, loop);
    }

    public synchronized void stopSound() {
        MediaPlayer mp = player;
        player = null;
        if (mp != null) {
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                }
            } catch (Exception ignored) {
            }
            mp.release();
        }
    }

    /** Vibrates once unless the ringer is silent. */
    public void vibrateIfEnabled() {
        Context context = context();
        if (context == null) {
            return;
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null && am.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VIBRATE_MS);
        }
    }
}
