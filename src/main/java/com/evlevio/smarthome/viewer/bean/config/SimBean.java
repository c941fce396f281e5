package com.evlevio.smarthome.viewer.bean.config;

/**
 * A SIM card slot of a 4G camera: slot id, ICCID and IMSI.
 */
public class SimBean {

    private int simSlotId;
    private String iCcid;
    private String iMsi;

    public int getSimSlotId() {
        return simSlotId;
    }

    public void setSimSlotId(int simSlotId) {
        this.simSlotId = simSlotId;
    }

    public String getiCcid() {
        return iCcid;
    }

    public void setiCcid(String iCcid) {
        this.iCcid = iCcid;
    }

    public String getiMsi() {
        return iMsi;
    }

    public void setiMsi(String iMsi) {
        this.iMsi = iMsi;
    }

}
