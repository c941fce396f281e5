/*
 * Holds one IoT item's status: a long id, a raw int type and an int status, stored and returned as
 * given with no enum mapping.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class IoTStatusBean {

    private long ioTId;
    private int ioTType;
    private int status;

    public long getIoTId() {
        return ioTId;
    }

    public void setIoTId(long ioTId) {
        this.ioTId = ioTId;
    }

    public int getIoTType() {
        return ioTType;
    }

    public void setIoTType(int ioTType) {
        this.ioTType = ioTType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
