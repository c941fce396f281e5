/*
 * Callback reporting storageAbility plus total and free space as ints.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IGetTFCardInfoCallback extends IBaseCallback {

    void onSuccess(int storageAbility, int totalSpace, int freeSpace);

}
