package com.torrelia.care.viewer.setting;

/**
 * One entry of the screen-off interval list (auto_turn_off_screen_interval.json): its name and the
 * screen time in seconds that the device stores for it.
 */
public class AutoScreenItem {
    private String name;
    private int screenTime;

    public String getName() {
        return name;
    }

    public int getScreenTime() {
        return screenTime;
    }
}
