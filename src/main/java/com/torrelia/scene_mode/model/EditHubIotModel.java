package com.torrelia.scene_mode.model;

import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;

/**
 * One row of the hub device picker of a protection mode: the title row, or a hub device (its
 * kind's name, its own name, type and id) with whether it takes part in the mode (status).
 */
public class EditHubIotModel {
    private boolean title;
    private int id;
    private String name;
    private String ioTName;
    private AIIoTTypeEnum ioTType;
    private long ioTId;
    private boolean status;

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIoTName() {
        return ioTName;
    }

    public void setIoTName(String ioTName) {
        this.ioTName = ioTName;
    }

    public AIIoTTypeEnum getIoTType() {
        return ioTType;
    }

    public void setIoTType(AIIoTTypeEnum ioTType) {
        this.ioTType = ioTType;
    }

    public long getIoTId() {
        return ioTId;
    }

    public void setIoTId(long ioTId) {
        this.ioTId = ioTId;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
