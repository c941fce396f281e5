/*
 * Holds pinch-zoom settings (bounds 1 to 5, default 1, sensitivity 3) that
 * TouchHelper.setPinchConfig copies into its own fields, and that is where the default is clamped
 * into the bounds.
 */
package com.evlevio.smarthome.viewer.business.impl;

public class PinchConfigVR {
    private float max = 5f;
    private float min = 1.0f;
    private float defaultValue = 1.0f;

    public float getDefaultValue() {
        return defaultValue;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float getSensitivity() {
        return mSensitivity;
    }

    private float mSensitivity = 3.0f;

    public PinchConfigVR() {
    }

    /**
     * Setters return this so calls can be chained; none of them checks the values.
     */
    public PinchConfigVR setDefaultValue(float defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public PinchConfigVR setMax(float max) {
        this.max = max;
        return this;
    }

    public PinchConfigVR setMin(float min) {
        this.min = min;
        return this;
    }

    public PinchConfigVR setSensitivity(float mSensitivity) {
        this.mSensitivity = mSensitivity;
        return this;
    }
}
