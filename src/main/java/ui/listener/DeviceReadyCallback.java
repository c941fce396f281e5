package ui.listener;

import com.evlevio.smarthome.viewer.callback.IResultCallback;

/**
 * Forwards a successful result to {@link #onReady()} and ignores errors.
 */
public abstract class DeviceReadyCallback implements IResultCallback {
    @Override
    public void onSuccess() {
        onReady();
    }

    @Override
    public void onError(int errorCode) {

    }

    /**
     * The device is ready. Subclasses take it under this name or as onResult, which it calls.
     */
    public void onReady() {
        onResult();
    }

    /**
     * Called only through onReady, so a failed call never reaches subclasses.
     */
    public void onResult() {
    }
}
