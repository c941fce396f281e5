package com.evlevio.smarthome.viewer.bean.config;

public class LensBean {

    private String focalLength;
    private Integer lensType;
    private int lensId;
    private String lensName;
    private double maxfocalLength;
    private double minfocalLength;

    public Integer getLensType() {
        return lensType;
    }

    public void setLensType(Integer lensType) {
        this.lensType = lensType;
    }

    public String getFocalLength() {
        return focalLength;
    }

    public void setFocalLength(String focalLength) {
        this.focalLength = focalLength;
    }

    public int getLensId() {
        return lensId;
    }

    public void setLensId(int lensId) {
        this.lensId = lensId;
    }

    public String getLensName() {
        return lensName;
    }

    public void setLensName(String lensName) {
        this.lensName = lensName;
    }

    public double getMaxfocalLength() {
        return maxfocalLength;
    }

    public void setMaxfocalLength(double maxfocalLength) {
        this.maxfocalLength = maxfocalLength;
    }

    public double getMinfocalLength() {
        return minfocalLength;
    }

    public void setMinfocalLength(double minfocalLength) {
        this.minfocalLength = minfocalLength;
    }

}
