package com.hm.bus.bean;

import nullness.NonNull2;

public interface BusEventListener {
    /**
     * Receives a SettingActionInfo that callers must not pass as null.
     */
    void onEvent(@NonNull2 SettingActionInfo info);
}
