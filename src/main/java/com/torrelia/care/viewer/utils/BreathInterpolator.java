package com.torrelia.care.viewer.utils;

import android.view.animation.Interpolator;

/**
 * A breathing curve: over one cycle the value rises smoothly from 0 to 1 and falls back to 0, so a
 * repeated animation (the firmware screens' fading image) pulses without a jump.
 */
public class BreathInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) ((1 - Math.cos(2 * Math.PI * input)) / 2);
    }
}
