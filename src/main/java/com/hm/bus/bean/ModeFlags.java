/*
 * Source-retained annotation listing integer mode constants 0 to 3, with a nested holder class
 * that repeats the same values; its shared instance is exposed as DEFAULT_MODE.
 */
package com.hm.bus.bean;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface ModeFlags {
    int MODE_NONE = 0;
    int MODE_FIRST = 1;
    int MODE_SECOND = 2;
    int MODE_THIRD = 3;

    @NotNull
    ModeFlagValues DEFAULT_MODE = ModeFlagValues.INSTANCE;

    /**
     * These values are separate literals that are not linked to the MODE_ constants above, so an
     * edit must be made in both places.
     */
    final class ModeFlagValues {
        static final ModeFlagValues INSTANCE = new ModeFlagValues();

        public static final int NONE = 0;
        public static final int FIRST = 1;
        public static final int SECOND = 2;
        public static final int THIRD = 3;

        private ModeFlagValues() {
        }
    }
}
