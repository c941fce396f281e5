package com.torrelia.care.network.bean;

/** The answer to a QR code login: an empty error means the login went through. */
public class QRLoginResp {
    private String error;

    public String getError() {
        return error;
    }
}
