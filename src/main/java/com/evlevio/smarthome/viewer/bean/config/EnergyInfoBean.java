/*
 * Lists the energy modes of a device with the id of the current one, and looks a mode up by id.
 */
package com.evlevio.smarthome.viewer.bean.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The energy modes of a battery camera and the one in use.
 */
public class EnergyInfoBean {

    private boolean supportModeAbility;
    /**
     * Nothing here checks that this id appears in modelList; getCurrentMode returns null when it
     * does not.
     */
    private int curModelId;
    private List<EnergyModelBean> modelList = new ArrayList<>();

    public boolean isSupportModeAbility() {
        return supportModeAbility;
    }

    public void setSupportModeAbility(boolean supportModeAbility) {
        this.supportModeAbility = supportModeAbility;
    }

    public int getCurModelId() {
        return curModelId;
    }

    public void setCurModelId(int curModelId) {
        this.curModelId = curModelId;
    }

    public List<EnergyModelBean> getModelList() {
        return modelList;
    }

    public void setModelList(List<EnergyModelBean> modelList) {
        this.modelList = modelList;
    }

    /**
     * The mode with the given id, or null.
     */
    public EnergyModelBean getCurrentMode(int modelId) {
        // Linear scan returning the first match, so with ids 2, 5, 5 and modelId 5 the second
        // entry wins; a null modelList throws here.
        for (EnergyModelBean model : modelList) {
            if (model.getModelId() == modelId) {
                return model;
            }
        }
        return null;
    }

}
