/*
 * View model holding two preset lists, the current presets and the pending ones. Both getters
 * return the live lists, so callers add and remove items on the holder's own state.
 */
package com.torrelia.care.viewer.main.cruise;

import org.jetbrains.annotations.NotNull;

import com.torrelia.framwork.base.BaseViewModel;
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel;

import java.util.ArrayList;
import java.util.List;

public final class CruisePresetHolder extends BaseViewModel {
    @NotNull
    private final List<PresetModel> presets = new ArrayList<>();
    @NotNull
    private final List<PresetModel> pendingPresets = new ArrayList<>();

    @NotNull
    public final List<PresetModel> getPresets() {
        return presets;
    }

    @NotNull
    public final List<PresetModel> getPendingPresets() {
        return pendingPresets;
    }
}
