package com.evlevio.smarthome.viewer.detect;

public class DeviceDetectEntity {

    private int birdDetection;
    private boolean humanOpen;
    private boolean birdRecognition;
    private boolean motionOpen;
    private boolean squirrelDetection;
    private boolean supportHuman;
    private boolean supportMotion;
    private int mainOpenFlag;

    public int getBirdDetection() {
        return birdDetection;
    }

    public void setBirdDetection(int birdDetection) {
        this.birdDetection = birdDetection;
    }

    public boolean getHumanOpen() {
        return humanOpen;
    }

    public void setHumanOpen(boolean humanOpen) {
        this.humanOpen = humanOpen;
    }

    public boolean isBirdRecognition() {
        return birdRecognition;
    }

    public void setBirdRecognition(boolean birdRecognition) {
        this.birdRecognition = birdRecognition;
    }

    public boolean isMotionOpen() {
        return motionOpen;
    }

    public void setMotionOpen(boolean motionOpen) {
        this.motionOpen = motionOpen;
    }

    public boolean isSquirrelDetection() {
        return squirrelDetection;
    }

    public void setSquirrelDetection(boolean squirrelDetection) {
        this.squirrelDetection = squirrelDetection;
    }

    public boolean isSupportHuman() {
        return supportHuman;
    }

    public void setSupportHuman(boolean supportHuman) {
        this.supportHuman = supportHuman;
    }

    public boolean isSupportMotion() {
        return supportMotion;
    }

    public void setSupportMotion(boolean supportMotion) {
        this.supportMotion = supportMotion;
    }

    public int getMainOpenFlag() {
        return mainOpenFlag;
    }

    public void setMainOpenFlag(int mainOpenFlag) {
        this.mainOpenFlag = mainOpenFlag;
    }

}
