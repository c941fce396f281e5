package com.torrelia.care.modelBean;

/**
 * The error answer of the SMS code service: its status code ("457", "477" ...) and its text.
 */
public class SmsErrorBean {
    private String status;
    private String detail;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
