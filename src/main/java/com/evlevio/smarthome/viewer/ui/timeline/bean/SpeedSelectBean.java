package com.evlevio.smarthome.viewer.ui.timeline.bean;

public class SpeedSelectBean {

    private boolean select;
    private int speed;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

}
