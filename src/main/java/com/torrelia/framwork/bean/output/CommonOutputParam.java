package com.torrelia.framwork.bean.output;

/**
 * The param of an output that is only switched: CtrlType "1" turns it on, "0" off. Sent as JSON.
 */
public class CommonOutputParam {
    //控制状态 0:关闭 1:打开
    private String CtrlType;

    public CommonOutputParam(String ctrlType) {
        CtrlType = ctrlType;
    }

    public String getCtrlType() {
        return CtrlType;
    }

    public void setCtrlType(String ctrlType) {
        CtrlType = ctrlType;
    }
}
