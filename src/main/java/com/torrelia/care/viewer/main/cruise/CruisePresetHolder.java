package com.torrelia.care.viewer.main.cruise;

import annotations.NonNull2;

import com.torrelia.framwork.base.BaseViewModel;
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds preset lists on a view model. Both getters return the live backing lists, so callers
 * mutate shared state rather than copies.
 */
public final class CruisePresetHolder extends BaseViewModel {
    @NonNull2
    private final List<PresetModel> presets = new ArrayList<>();
    @NonNull2
    private final List<PresetModel> pendingPresets = new ArrayList<>();

    @NonNull2
    public final List<PresetModel> getPresets() {
        return presets;
    }

    @NonNull2
    public final List<PresetModel> getPendingPresets() {
        return pendingPresets;
    }
}
