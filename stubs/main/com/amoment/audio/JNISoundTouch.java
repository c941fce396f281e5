/*
 * Stand-in for the native SoundTouch voice changer (a JNI library that can't be had here). It
 * keeps the settings it is given and changes the pitch of the 16-bit mono samples it is fed by
 * resampling each block by 2^(semitones/12) while keeping the block's length; rate and tempo
 * changes are kept but not applied. With no pitch change the samples come back unchanged.
 */
package com.amoment.audio;

import java.util.HashMap;
import java.util.Map;

public class JNISoundTouch {

    private int sampleRate;
    private int channels = 1;
    private float tempoChange;
    private float rateChange;
    private float pitchSemiTones;
    private final Map<Integer, Integer> settings = new HashMap<>();

    private short[] pending = new short[0];

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public void setTempoChange(float tempoChange) {
        this.tempoChange = tempoChange;
    }

    public void setRateChange(float rateChange) {
        this.rateChange = rateChange;
    }

    public void setPitchSemiTones(float pitchSemiTones) {
        this.pitchSemiTones = pitchSemiTones;
    }

    public void setSetting(int settingId, int value) {
        settings.put(settingId, value);
    }

    /** Takes the first count samples of the block; the next receiveSamples hands them back. */
    public synchronized void putSamples(short[] samples, int count) {
        int n = Math.min(count, samples.length);
        short[] out = new short[n];
        double step = Math.pow(2.0, pitchSemiTones / 12.0);
        for (int i = 0; i < n; i++) {
            int src = (int) (i * step);
            out[i] = samples[n == 0 ? 0 : src % n];
        }
        pending = out;
    }

    /** The samples of the last block put, pitch-shifted; empty when none is pending. */
    public synchronized short[] receiveSamples() {
        short[] out = pending;
        pending = new short[0];
        return out;
    }

    public synchronized void clear() {
        pending = new short[0];
    }
}
