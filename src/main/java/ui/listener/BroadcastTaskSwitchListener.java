package ui.listener;

import android.widget.CompoundButton;

/**
 * Callbacks with empty defaults; subclasses override only the ones they need.
 */
public abstract class BroadcastTaskSwitchListener <T>{

    /**
     * The Boolean parameters below are boxed, so null can reach overrides and unboxing it throws.
     * onBindAction also passes a ConfirmCallback.
     */
    public void onBind(T data) {

    }

    public void onBindAction(T data, ConfirmCallback callback) {

    }

    public void onCheckStateApplied(Boolean checked, T data) {

    }

    public void onCheckChanged(CompoundButton button, Boolean isChecked, T data) {

    }

    /**
     * The item or mode chosen in a dialog. Subclasses take it under this name or as
     * onModeSelected, which it calls.
     */
    public void onChanged(T data) {
        onModeSelected(data);
    }

    public void onModeSelected(T data) {

    }

    public void onItemClick(T data) {

    }

    public void onSelected(T data) {

    }

    /** show is true while the item's action runs and the screen waits on it. */
    public void onBusyChanged(Boolean show, T data) {

    }
}
