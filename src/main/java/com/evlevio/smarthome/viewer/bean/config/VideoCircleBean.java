/*
 * Holds one circle configuration for video: an angle, two integer coordinate pairs named c1X/c1y
 * and c2x/c2y, a config value, a radius and a nested VideoParamBean. It has no logic. Getters
 * return exactly what the setters stored, and a new instance holds 0 in every number.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class VideoCircleBean {

    private double angle;
    private int c1X;
    private int c1y;
    private int c2x;
    private int c2y;
    private int config;
    private int radius;
    /**
     * Null until setVideoParam runs, so getVideoParam can return null and callers must check it
     * before reading its fields.
     */
    private VideoParamBean videoParam;

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public int getC1X() {
        return c1X;
    }

    public void setC1X(int c1X) {
        this.c1X = c1X;
    }

    public int getC1y() {
        return c1y;
    }

    public void setC1y(int c1y) {
        this.c1y = c1y;
    }

    public int getC2x() {
        return c2x;
    }

    public void setC2x(int c2x) {
        this.c2x = c2x;
    }

    public int getC2y() {
        return c2y;
    }

    public void setC2y(int c2y) {
        this.c2y = c2y;
    }

    public int getConfig() {
        return config;
    }

    public void setConfig(int config) {
        this.config = config;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public VideoParamBean getVideoParam() {
        return videoParam;
    }

    public void setVideoParam(VideoParamBean videoParam) {
        this.videoParam = videoParam;
    }

}
