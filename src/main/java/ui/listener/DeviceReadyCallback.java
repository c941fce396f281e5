package ui.listener;

import com.evlevio.smarthome.viewer.callback.IResultCallback;

/**
 * Forwards a successful result to {@link #onResult()} and ignores errors.
 */
public abstract class DeviceReadyCallback implements IResultCallback {
    @Override
    public void onSuccess() {
        onResult();
    }

    @Override
    public void onError(int errorCode) {

    }

    /**
     * Called only from onSuccess, so a failed call never reaches subclasses.
     */
    public abstract void onResult();
}
