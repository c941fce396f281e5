package com.hm.base.utils;

import nullness.NonNull2;

/**
 * Holds one int constant; INSTANCE is the only object ever created.
 */
public final class NumberConstants {
    @NonNull2
    public static final NumberConstants INSTANCE = new NumberConstants();
    public static final int VALUE = 2083;

    private NumberConstants() {
    }
}
