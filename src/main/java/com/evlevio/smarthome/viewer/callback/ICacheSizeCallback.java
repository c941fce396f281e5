package com.evlevio.smarthome.viewer.callback;

/**
 * Returns the disk cache size as an int, or an error code.
 */
public interface ICacheSizeCallback extends IBaseCallback {

    void onGetDiskCacheSize(int size);

}
