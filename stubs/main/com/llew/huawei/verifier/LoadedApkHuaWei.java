package com.llew.huawei.verifier;

import android.content.Context;

/**
 * Stand-in for a device workaround library (not served by the registry): on some phones of one
 * maker it lifted a limit on registered broadcast receivers. The app calls it only on those
 * models; there is no such phone here, so it changes nothing.
 */
public final class LoadedApkHuaWei {
    private LoadedApkHuaWei() {
    }

    public static void hookHuaWeiVerifier(Context context) {
    }
}
