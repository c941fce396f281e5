package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

/**
 * Request to verify a paid order: the service's order number, the payment platform's order number
 * and the platform.
 */
public class PaidReqBean {

    private String orderno;
    private String payorderno;
    private String platform;

    public PaidReqBean(String orderno, String payorderno, String platform) {
        this.orderno = orderno;
        this.payorderno = payorderno;
        this.platform = platform;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getPayorderno() {
        return payorderno;
    }

    public String getPlatform() {
        return platform;
    }
}
