/*
 * Collects a camera's presets and cruises together with its watch and capability values, and holds
 * no logic beyond getters and setters.
 */
package com.evlevio.smarthome.viewer.bean.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The preset points, cruises and watch point of a camera.
 */
public class PresetInfo {

    /**
     * Both lists start empty rather than null, so a reader can loop over them at once; passing
     * null to a setter undoes that.
     */
    private List<PresetBean> presetList = new ArrayList<>();
    private List<CruiseBean> cruiseList = new ArrayList<>();
    /**
     * watchPresetId, watchTime and cruiseAbility default to 0, and supportPreset to false, until
     * set.
     */
    private int watchPresetId;
    private int watchTime;
    private int cruiseAbility;
    private boolean supportPreset;

    public List<PresetBean> getPresetList() {
        return presetList;
    }

    public void setPresetList(List<PresetBean> presetList) {
        this.presetList = presetList;
    }

    public List<CruiseBean> getCruiseList() {
        return cruiseList;
    }

    public void setCruiseList(List<CruiseBean> cruiseList) {
        this.cruiseList = cruiseList;
    }

    public int getWatchPresetId() {
        return watchPresetId;
    }

    public void setWatchPresetId(int watchPresetId) {
        this.watchPresetId = watchPresetId;
    }

    public int getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(int watchTime) {
        this.watchTime = watchTime;
    }

    public int getCruiseAbility() {
        return cruiseAbility;
    }

    public void setCruiseAbility(int cruiseAbility) {
        this.cruiseAbility = cruiseAbility;
    }

    public boolean isSupportPreset() {
        return supportPreset;
    }

    public void setSupportPreset(boolean supportPreset) {
        this.supportPreset = supportPreset;
    }

}
