package com.evlevio.smarthome.viewer.bean.config;

/**
 * An algorithm that an inner IoT node runs, and whether it is on.
 */
public class AlgorithmNodeBean {

    private int algorithmId;
    private int openFlag;

    public int getAlgorithmId() {
        return algorithmId;
    }

    public void setAlgorithmId(int algorithmId) {
        this.algorithmId = algorithmId;
    }

    public int getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(int openFlag) {
        this.openFlag = openFlag;
    }

}
