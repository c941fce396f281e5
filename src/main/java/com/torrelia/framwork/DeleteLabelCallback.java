/*
 * Receives the result of deleting a label during rollback. Both outcomes are ignored, so a failed
 * deletion is neither retried nor reported.
 */
package com.torrelia.framwork;

import com.evlevio.smarthome.viewer.callback.IResultCallback;

class DeleteLabelCallback implements IResultCallback {
     final AddSampleCallback addSampleCallback;

    DeleteLabelCallback(AddSampleCallback addSampleCallback) {
        this.addSampleCallback = addSampleCallback;
    }

    @Override
    public void onError(int errorCode) {
    }

    @Override
    public void onSuccess() {
    }
}
