package com.torrelia.framwork.view.TimeSeletView.widget;

/**
 * Told each time the wheel's current item changes, with the item before and after.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
