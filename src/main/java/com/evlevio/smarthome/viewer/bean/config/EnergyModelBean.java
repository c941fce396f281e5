/*
 * One energy mode: an int id, a name and a list of OutputBean actions;
 * EnergyInfoBean.getCurrentMode matches modes by this id.
 */
package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import java.util.ArrayList;
import java.util.List;

/**
 * An energy mode of a battery camera and the actions it takes.
 */
public class EnergyModelBean {

    private int modelId;
    private String modelName;
    /**
     * Starts empty, not null, but the setter stores any list given, null included, and the getter
     * returns that same list.
     */
    private List<OutputBean> actionList = new ArrayList<>();

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public List<OutputBean> getActionList() {
        return actionList;
    }

    public void setActionList(List<OutputBean> actionList) {
        this.actionList = actionList;
    }

}
