/*
 * Holds one IoT item attached to a hub: ids, names, flags, status, power level, policy, output
 * settings and properties, each with a getter and setter. Most values are stored and returned as
 * given. The IoT type alone is stored as an int and handed out as an AIIoTTypeEnum, converted on
 * every read.
 */
package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import java.util.List;
import java.util.Map;

public class HubIoTBean {

    private int config;
    /**
     * The boolean flags here use get-prefixed getters (getEnableFlag, getOpenFlag), not the is
     * form.
     */
    private boolean enableFlag;
    private int id;
    /**
     * A long id, separate from the int id field; the two are set independently.
     */
    private long ioTId;
    private String ioTName;
    /**
     * Written as an int by setIoTType but read only through the enum, so this class gives no way
     * to get the raw number back.
     */
    private int ioTType;
    private String joinTime;
    private String name;
    private boolean openFlag;
    private int output;
    /**
     * Null until set. The setter keeps the caller's list, so later edits to that list show through
     * the getter.
     */
    private List<OutputBean> outputList;
    private int policyId;
    private int powerLevel;
    private String prop;
    /**
     * A raw, unparameterized Map held apart from prop: setting one leaves the other unchanged.
     */
    private Map propMap;
    private int status;
    private int type;

    public int getConfig() {
        return config;
    }

    public void setConfig(int config) {
        this.config = config;
    }

    public boolean getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getIoTId() {
        return ioTId;
    }

    public void setIoTId(long ioTId) {
        this.ioTId = ioTId;
    }

    public String getIoTName() {
        return ioTName;
    }

    public void setIoTName(String ioTName) {
        this.ioTName = ioTName;
    }

    public AIIoTTypeEnum getIoTType() {
        // Converts on each call; AIIoTTypeEnum.valueOfInt decides what an unknown number maps to.
        return AIIoTTypeEnum.valueOfInt(ioTType);
    }

    public void setIoTType(int ioTType) {
        this.ioTType = ioTType;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public int getOutput() {
        return output;
    }

    public void setOutput(int output) {
        this.output = output;
    }

    public List<OutputBean> getOutputList() {
        return outputList;
    }

    public void setOutputList(List<OutputBean> outputList) {
        this.outputList = outputList;
    }

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public int getPowerLevel() {
        return powerLevel;
    }

    public void setPowerLevel(int powerLevel) {
        this.powerLevel = powerLevel;
    }

    public String getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public Map getPropMap() {
        return propMap;
    }

    public void setPropMap(Map propMap) {
        this.propMap = propMap;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
