package com.evlevio.smarthome.viewer.ui.timeline.bean;

/** One playback speed in the speed menu (1, 2, 4 ... times; 100 is the smart speed) and whether it is the current one. */
public class SpeedSelectBean {

    private boolean select;
    private int speed;

    public SpeedSelectBean(int speed) {
        this(speed, false);
    }

    public SpeedSelectBean(int speed, boolean select) {
        this.speed = speed;
        this.select = select;
    }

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
