package com.evlevio.smarthome.viewer.bean.config;

/**
 * Where a preset points the camera: pan, tilt and zoom.
 */
public class PresetPointBean {

    private double x;
    private double y;
    private double z;

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getZ() {
        return z;
    }

    public void setZ(double z) {
        this.z = z;
    }

}
