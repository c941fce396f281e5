/*
 * Gives scan feedback on request. playBeepSoundAndVibrate checks two flags, both off until
 * setPlayBeep and setVibrate turn them on, and close frees the tone generator. The generator is
 * built on the first beep and kept for later ones, and a beep after close simply builds a new one.
 */
package com.torrelia.care.zxing.android;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * Beeps and/or vibrates once a code is scanned. The beep is a short tone on the notification
 * stream, and it is skipped while the ringer is not in normal mode.
 */
public final class BeepManager {

    /**
     * Milliseconds of vibration; BEEP_DURATION below is the tone length in milliseconds.
     */
    private static final long VIBRATE_DURATION = 200L;

    private static final int BEEP_DURATION = 150;

    private final Activity activity;

    private ToneGenerator toneGenerator;

    private boolean playBeep;

    private boolean vibrate;

    public BeepManager(Activity activity) {
        this.activity = activity;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    /**
     * Synchronized with close, so the generator is never released while a tone is being started on
     * it.
     */
    public synchronized void playBeepSoundAndVibrate() {
        if (playBeep && shouldBeep()) {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
            }
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_DURATION);
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_DURATION);
            }
        }
    }

    private boolean shouldBeep() {
        AudioManager audioService = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // With no audio service the beep still plays; silent and vibrate ringer modes suppress it.
        return audioService == null || audioService.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    public synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
