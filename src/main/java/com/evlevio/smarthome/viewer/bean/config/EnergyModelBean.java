package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import java.util.List;

public class EnergyModelBean {

    private List<OutputBean> actionList;

    public List<OutputBean> getActionList() {
        return actionList;
    }

    public void setActionList(List<OutputBean> actionList) {
        this.actionList = actionList;
    }

}
