package com.evlevio.smarthome.viewer.bean.config;

/**
 * A corner of a fence, as a fraction of the picture width and height.
 */
public class FencePointBean {

    private double pointX;
    private double pointY;

    public double getPointX() {
        return pointX;
    }

    public void setPointX(double pointX) {
        this.pointX = pointX;
    }

    public double getPointY() {
        return pointY;
    }

    public void setPointY(double pointY) {
        this.pointY = pointY;
    }

}
