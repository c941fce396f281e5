/*
 * Holds five double parameters of a video distortion (fa, fb, fx, fy, scale) and gives the bean
 * value equality, so two instances with the same numbers act as the same key in a map or set.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class VideoDistortionBean {

    private double fa;
    private double fb;
    private double fx;
    private double fy;
    private double scale;

    public double getFa() {
        return fa;
    }

    public void setFa(double fa) {
        this.fa = fa;
    }

    public double getFb() {
        return fb;
    }

    public void setFb(double fb) {
        this.fb = fb;
    }

    public double getFx() {
        return fx;
    }

    public void setFx(double fx) {
        this.fx = fx;
    }

    public double getFy() {
        return fy;
    }

    public void setFy(double fy) {
        this.fy = fy;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    /** Two distortions are equal when all their values are. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoDistortionBean)) {
            return false;
        }
        VideoDistortionBean that = (VideoDistortionBean) o;
        // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0 apart, the
        // same as Double.equals.
        return Double.compare(fa, that.fa) == 0 && Double.compare(fb, that.fb) == 0
                && Double.compare(fx, that.fx) == 0 && Double.compare(fy, that.fy) == 0
                && Double.compare(scale, that.scale) == 0;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal beans always share a hash
        // code.
        return java.util.Objects.hash(fa, fb, fx, fy, scale);
    }
}
