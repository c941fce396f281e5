package com.evlevio.smarthome.viewer.constant;

/**
 * Push channels the SDK registers a token for, with the name the service knows each by.
 */
public enum PushPlatformEnum {

    FCM("fcm"),
    GETUI("getui"),
    HUAWEI("huawei"),
    XIAOMI("xiaomi"),
    OPPO("oppo"),
    VIVO("vivo");

    private final String typeName;

    PushPlatformEnum(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
