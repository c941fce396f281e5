package com.torrelia.care.viewer.preset.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torrelia.care.viewer.preset.model.task.BaseCruiseTaskModel;

/**
 * Linger (garrison) task of a cruise point, parsed from the task's param JSON such as
 * {"DWell":10}: the camera stays at the point for dwell seconds.
 */
@Keep
public class CruiseGarrisonTaskModel extends BaseCruiseTaskModel {

    @SerializedName("DWell")
    private int dwell;

    public int getDwell() {
        return dwell;
    }

    public void setDwell(int dwell) {
        this.dwell = dwell;
    }
}
