/*
 * Receives the result of deleting samples after a failed deployment. Both outcomes are ignored,
 * and the stored AddSampleCallback is never read.
 */
package com.torrelia.framwork;

import com.evlevio.smarthome.viewer.callback.IResultCallback;

class DeleteSamplesCallback implements IResultCallback {
     final AddSampleCallback addSampleCallback;

    DeleteSamplesCallback(AddSampleCallback addSampleCallback) {
        this.addSampleCallback = addSampleCallback;
    }

    @Override
    public void onError(int errorCode) {
    }

    @Override
    public void onSuccess() {
    }
}
