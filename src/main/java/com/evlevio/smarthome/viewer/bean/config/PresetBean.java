/*
 * Plain holder with no logic: every field is null or zero until its setter runs, and the getter
 * hands out the stored PresetPointBean itself, so changing it changes this preset.
 */
package com.evlevio.smarthome.viewer.bean.config;

/**
 * A preset point of a camera: id, name, picture file id and position.
 */
public class PresetBean {

    private int presetId;
    private String name;
    private String picId;
    /**
     * Null until setPresetPoint is called; callers must check before reading x, y or z.
     */
    private PresetPointBean presetPoint;

    public int getPresetId() {
        return presetId;
    }

    public void setPresetId(int presetId) {
        this.presetId = presetId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public PresetPointBean getPresetPoint() {
        return presetPoint;
    }

    public void setPresetPoint(PresetPointBean presetPoint) {
        this.presetPoint = presetPoint;
    }

}
