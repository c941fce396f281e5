package com.evlevio.smarthome.viewer.bean.config;

public class EnergyInfoBean {

    private int curModelId;
    private int currentMode;
    private boolean supportModeAbility;

    public int getCurModelId() {
        return curModelId;
    }

    public void setCurModelId(int curModelId) {
        this.curModelId = curModelId;
    }

    public int getCurrentMode() {
        return currentMode;
    }

    public void setCurrentMode(int currentMode) {
        this.currentMode = currentMode;
    }

    public boolean isSupportModeAbility() {
        return supportModeAbility;
    }

    public void setSupportModeAbility(boolean supportModeAbility) {
        this.supportModeAbility = supportModeAbility;
    }

}
