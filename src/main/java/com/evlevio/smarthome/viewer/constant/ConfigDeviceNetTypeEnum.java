package com.evlevio.smarthome.viewer.constant;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 设备配网的网络类型枚举
 */
@Metadata(mv = {1, 9, 0}, k = 1, xi = 48, d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\b\n\u0002\b\u0007\b\u0086\u0081\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0006\u001a\u00020\u0003H\u0016R\u000e\u0010\u0005\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0j\u0002\b\u0007j\u0002\b\bj\u0002\b\t\u00a8\u0006\n"}, d2 = {"Lcom/evlevio/smarthome/viewer/constant/ConfigDeviceNetTypeEnum;", "", "netType", "", "(Ljava/lang/String;II)V", "value", "intValue", "DEFAULT_NETWORK_TYPE", "FOUR_G_NETWORK_TYPE", "DUAL_FREQUENCY_WIFI_NETWORK_TYPE", "app_CareRelease"})
public enum ConfigDeviceNetTypeEnum {
    /**
     * 默认值
     */
    DEFAULT_NETWORK_TYPE(0),
    /**
     * 4G网络类型
     */
    FOUR_G_NETWORK_TYPE(1),
    /**
     * 双频网络类型
     */
    DUAL_FREQUENCY_WIFI_NETWORK_TYPE(2);

    private int value;

    ConfigDeviceNetTypeEnum(int netType) {
        this.value = netType;
    }

    private static final EnumEntries<ConfigDeviceNetTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ConfigDeviceNetTypeEnum> getEntries() {
        return ENTRIES;
    }

    public int intValue() {
        return this.value;
    }
}
