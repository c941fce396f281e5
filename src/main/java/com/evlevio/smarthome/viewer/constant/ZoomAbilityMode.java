/*
 * Lists the zoom-capability mode codes 1 to 4 and checks raw values against them.
 * getZoomAbilityMode returns the same code for 1 to 4 and -1 otherwise.
 */
package com.evlevio.smarthome.viewer.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * 缩放能力模式
 */
public final class ZoomAbilityMode {

    /**
     * 全方向
     */
    public static final int ALL_WAY_UP = 1;

    /**
     * 指定倍数
     */
    public static final int SPECIFIED_MULTIPLE = 2;

    /**
     * 全方向支持，平滑，ptz调电子放大
     */
    public static final int ALL_SUPPORT = 3;

    /**
     * 不支持PTZ,全部操作都是电子放大
     */
    public static final int APP_ELECTRONIC_ZOOM = 4;

    /**
     * The only instance, created through the private constructor. The mode codes are static, so
     * reading them needs no instance.
     */
    @NotNull
    public static final ZoomAbilityMode INSTANCE = new ZoomAbilityMode();

    private ZoomAbilityMode() {}

    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    public @interface ZoomAbilityModeValue {

    }

    /**
     * 缩放能力模式转换
     * @param type 数据类型
     */
    @JvmStatic
    public static final int getZoomAbilityMode(int type) {

        // Zero is not a mode here, so 0 returns -1, as do 5 and negative numbers. For example, 4
        // returns APP_ELECTRONIC_ZOOM (4).
        switch (type) {
            case 1:
                return ALL_WAY_UP;
            case 2:
                return SPECIFIED_MULTIPLE;
            case 3:
                return ALL_SUPPORT;
            case 4:
                return APP_ELECTRONIC_ZOOM;
            default:
                return -1;
        }
    }
}
