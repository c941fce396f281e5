/*
 * Receives ad events as an integer code plus an optional message. The interface constants and
 * AdDefaults both define the codes 200 and -1.
 */
package com.hm.adbase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdEventHandler {

    int ERROR_CODE = -1;

    int DEFAULT_CODE = 200;

    @NotNull
    AdDefaults DEFAULTS = AdDefaults.INSTANCE;

    void onEvent(int eventCode, @Nullable String message);
    /**
     * Its constructor is private, so INSTANCE, exposed as DEFAULTS, is the only instance.
     */
    final class AdDefaults {

        static final AdDefaults INSTANCE = new AdDefaults();

        public static final int SUCCESS_CODE = 200;
        public static final int FAILURE_CODE = -1;

        private AdDefaults() {
        }
    }

}
