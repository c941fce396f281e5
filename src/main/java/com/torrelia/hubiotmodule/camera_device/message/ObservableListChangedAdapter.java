/*
 * Supplies empty bodies for four of the ObservableList.OnListChangedCallback methods. A subclass
 * must implement only onItemRangeInserted and may override any of the others it needs; events it
 * leaves alone are ignored.
 */
package com.torrelia.hubiotmodule.camera_device.message;

import androidx.databinding.ObservableList;

import org.jetbrains.annotations.Nullable;

public abstract class ObservableListChangedAdapter<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
    @Override
    public void onChanged(@Nullable ObservableList<T> sender) {

    }

    @Override
    public void onItemRangeChanged(@Nullable ObservableList<T> sender, int positionStart, int itemCount) {

    }

    @Override
    public void onItemRangeMoved(@Nullable ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {

    }

    @Override
    public void onItemRangeRemoved(@Nullable ObservableList<T> sender, int positionStart, int itemCount) {

    }
}
