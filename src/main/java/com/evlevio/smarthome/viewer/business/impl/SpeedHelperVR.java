package com.evlevio.smarthome.viewer.business.impl;

/**
 * Fling speed of a VR drag as TouchHelper measures it (pixels per second on each axis), handed to
 * the drag listener with each move.
 */
public class SpeedHelperVR {
    private float speedX;
    private float speedY;

    public SpeedHelperVR(float speedX, float speedY) {
        this.speedX = speedX;
        this.speedY = speedY;
    }

    public float getSpeedX() {
        return speedX;
    }

    public void setSpeedX(float speedX) {
        this.speedX = speedX;
    }

    public float getSpeedY() {
        return speedY;
    }

    public void setSpeedY(float speedY) {
        this.speedY = speedY;
    }
}
