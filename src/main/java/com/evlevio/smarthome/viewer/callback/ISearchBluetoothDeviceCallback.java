/*
 * Bluetooth scan callback that gives a non-null ErrorEnum result code and a non-null list of the
 * BLEModel devices found.
 */
package com.evlevio.smarthome.viewer.callback;

import org.jetbrains.annotations.NotNull;

import com.evlevio.smarthome.viewer.bean.BLEModel;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;

import java.util.List;

public interface ISearchBluetoothDeviceCallback {
    void onSearchResult(@NotNull ErrorEnum resultCode, @NotNull List<BLEModel> deviceList);
}
