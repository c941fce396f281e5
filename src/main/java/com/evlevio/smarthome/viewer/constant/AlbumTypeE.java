/*
 * Integer codes for cloud album categories, 1 to 4, with 0 for an unset one. Source retention
 * means the annotation marks int values at compile time but is gone after compilation. Companion
 * repeats each code as a static field, and COMPANION holds its single instance.
 */
package com.evlevio.smarthome.viewer.constant;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

/**
 * 云相册分类
 */
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface AlbumTypeE {

    int UN_KNOW = 0;
    /**
     * 普通
     */
    int NORMAL = 1;
    /**
     * 老人
     */
    int OLD_MAN = 2;
    /**
     * 孩子
     */
    int KIDS = 3;
    /**
     * 宠物
     */
    int PETS = 4;

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Each field copies the matching AlbumTypeE constant, so a changed code carries over here.
     */
    final class Companion {
        public static final int UN_KNOW = AlbumTypeE.UN_KNOW;
        public static final int NORMAL = AlbumTypeE.NORMAL;
        public static final int OLD_MAN = AlbumTypeE.OLD_MAN;
        public static final int KIDS = AlbumTypeE.KIDS;
        public static final int PETS = AlbumTypeE.PETS;
        static final Companion INSTANCE;

        static {
            Companion companion = new Companion();
            INSTANCE = companion;
        }

        private Companion() {
        }
    }
}
