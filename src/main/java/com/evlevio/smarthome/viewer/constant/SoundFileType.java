/*
 * Holds the sound-file type codes 0 to 4 as static constants and checks raw values against them.
 * getSoundFileType returns the input unchanged when it is one of those codes and -1 otherwise.
 */
package com.evlevio.smarthome.viewer.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * The private constructor means the only instance is INSTANCE, and every member is static.
 */
public final class SoundFileType {
    /**
     * 内置音频文件
     */
    public static final int DEVICE_SOUND_FILE = 0;

    /**
     * 自定义音频文件
     */
    public static final int CUSTOM_SOUND_FILE = 1;

    /**
     * 本地音频文件
     */
    public static final int LOCAL_SOUND_FILE = 2;

    /**
     * 文字转语音
     */
    public static final int TEXT_TO_SOUND_FILE = 3;

    /**
     * 默认音频文件
     */
    public static final int DEFAULT_SOUND_FILE = 4;


    @NotNull
    public static final SoundFileType INSTANCE = new SoundFileType();

    private SoundFileType() {}

    /**
     * Marker annotation with source-only retention for both Java and Kotlin, so it is dropped at
     * compile time and does no checking at runtime.
     */
    @Retention(
            RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    public @interface SOUND_FILE_TYPE {

    }

    /**
     * 音频类型转换
     * @param type 数据类型
     */
    @JvmStatic
    public static final int getSoundFileType(int type) {
        // For example, 3 returns TEXT_TO_SOUND_FILE (3), while 5 or -2 reach the default and
        // return -1.
        switch (type) {
            case 0:
                return DEVICE_SOUND_FILE;
            case 1:
                return CUSTOM_SOUND_FILE;
            case 2:
                return LOCAL_SOUND_FILE;
            case 3:
                return TEXT_TO_SOUND_FILE;
            case 4:
                return DEFAULT_SOUND_FILE;
            default:
                return -1;
        }
    }
}
