/*
 * Source-retained annotation that groups integer bus flag constants, mirrored by a nested holder
 * class with the same values. FLAG_NINETEEN is read from the holder instead of being written as a
 * literal.
 */
package com.hm.bus.bean;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

/**
 * SOURCE retention for both Java and Kotlin drops the annotation at compile time; only its
 * constants remain usable.
 */
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface BusFlags {

    @NotNull
    BusFlagValues DEFAULT_FLAG = BusFlagValues.INSTANCE;

    int FLAG_NONE = 0;
    int FLAG_FIRST = 1;
    int FLAG_SECOND = 2;
    int FLAG_SIXTEEN = 16;
    int FLAG_SEVENTEEN = 17;
    int FLAG_EIGHTEEN = 18;
    /**
     * Resolves to 19 through BusFlagValues.NINETEEN, so changing that holder value changes this
     * flag too.
     */
    int FLAG_NINETEEN = BusFlagValues.NINETEEN;

    final class BusFlagValues {
        static final BusFlagValues INSTANCE = new BusFlagValues();

        public static final int NONE = 0;
        public static final int FIRST = 1;
        public static final int SECOND = 2;
        public static final int SIXTEEN = 16;
        public static final int SEVENTEEN = 17;
        public static final int EIGHTEEN = 18;
        public static final int NINETEEN = 19;

        private BusFlagValues() {
        }
    }


}
