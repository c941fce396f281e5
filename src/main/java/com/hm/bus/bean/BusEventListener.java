/*
 * Single-method callback that receives a non-null SettingActionInfo for an event.
 */
package com.hm.bus.bean;

import org.jetbrains.annotations.NotNull;

public interface BusEventListener {
    void onEvent(@NotNull SettingActionInfo info);
}
