package com.torrelia.care.network.bean;

/** Confirming a login by QR code (another screen shows the code) with this app's user id and token. */
public class QRLoginReq {
    private String uid;
    private String utoken;

    public QRLoginReq(String uid, String utoken) {
        this.uid = uid;
        this.utoken = utoken;
    }
}
