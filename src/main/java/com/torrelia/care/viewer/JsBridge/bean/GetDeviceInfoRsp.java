package com.torrelia.care.viewer.JsBridge.bean;

/** The phone and app as the page asks for them: brand, device id, channel and the user's token. */
public class GetDeviceInfoRsp {
    private String brand;
    private String deviceId;
    private String channelId;
    private String token;

    public GetDeviceInfoRsp(String brand, String deviceId, String channelId, String token) {
        this.brand = brand;
        this.deviceId = deviceId;
        this.channelId = channelId;
        this.token = token;
    }

    public String getBrand() {
        return brand;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getToken() {
        return token;
    }
}
