/*
 * Defines the two zoom-type codes, 0 and 1, and checks raw values against them through
 * getZoomType.
 */
package com.evlevio.smarthome.viewer.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * 缩放类型
 */
public final class ZoomType {

    /**
     * APP缩放
     */
    public static final int APP_ZOOM = 0;

    /**
     * 设备缩放
     */
    public static final int DEVICE_ZOOM = 1;

    @NotNull
    public static final ZoomType INSTANCE = new ZoomType();

    private ZoomType() {}

    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    public @interface ZoomTypeValue {

    }

    /**
     * 缩放类型转换
     * @param type 数据类型
     */
    @JvmStatic
    public static final int getZoomType(int type) {

        // Returns 0 and 1 unchanged. Any other input, such as 2 or -1, yields -1, which matches
        // neither constant, so callers can tell an unrecognised value apart.
        switch (type) {
            case 0:
                return APP_ZOOM;
            case 1:
                return DEVICE_ZOOM;
            default:
                return -1;
        }
    }
}
