package com.torrelia.care.viewer.preset.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torrelia.care.viewer.preset.model.task.BaseCruiseTaskModel;

/**
 * Capture task of a cruise point, parsed from the task's param JSON: the camera takes count
 * photos, interval seconds apart.
 */
@Keep
public class CruiseScreenshotsTaskModel extends BaseCruiseTaskModel {

    @SerializedName("Count")
    private int count;

    @SerializedName("Interval")
    private int interval;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
