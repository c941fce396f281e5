/*
 * Holds one integer constant, plus a singleton instance; the private constructor blocks any other
 * instance.
 */
package com.hm.base.utils;

import org.jetbrains.annotations.NotNull;

public final class NumberConstants {
    @NotNull
    public static final NumberConstants INSTANCE = new NumberConstants();
    public static final int VALUE = 2083;

    private NumberConstants() {
    }
}
