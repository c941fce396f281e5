/*
 * Defines the 3D gesture mode codes 0, 1 and 2 and converts raw values into them through
 * getThreeDType, which returns -1 for anything outside 0 to 2.
 */
package com.evlevio.smarthome.viewer.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * 3D手势方式
 */
public final class ThreeDGestureType {

    /**
     * 不支持
     */
    public static final int NONSUPPORT = 0;

    /**
     * 点我中心
     */
    public static final int THREE_D_CENTER = 1;

    /**
     * 点我定位
     */
    public static final int THREE_D_POSITION = 2;

    @NotNull
    public static final ThreeDGestureType INSTANCE = new ThreeDGestureType();

    private ThreeDGestureType() {}

    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    public @interface ThreeDType {

    }

    /**
     * 三D类型转换
     * @param type 数据类型
     */
    @JvmStatic
    public static final int getThreeDType(int type) {

        // The mapping is not the identity for 1 and 2: input 1 returns THREE_D_POSITION, whose
        // value is 2, and input 2 returns THREE_D_CENTER, whose value is 1. Input 0 stays
        // NONSUPPORT.
        switch (type) {
            case 0:
                return NONSUPPORT;
            case 1:
                return THREE_D_POSITION;
            case 2:
                return THREE_D_CENTER;
            default:
                return -1;
        }
    }
}
