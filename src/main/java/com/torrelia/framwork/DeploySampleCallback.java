/*
 * Ends the save flow once the device reports on deploying the new face sample. On failure it hides
 * the loading dialog, shows an error toast and rolls back. On success it hides the dialog, then
 * either closes the activity with a result or passes the file id and label to the uploader's
 * listener, depending on the mode.
 */
package com.torrelia.framwork;

import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
import com.evlevio.smarthome.viewer.callback.IDeployFaceSampleCallback;
import com.torrelia.framwork.utiles.KdToast;

import java.util.List;

class DeploySampleCallback implements IDeployFaceSampleCallback {
     final AddSampleCallback addSampleCallback;
     final List<FaceSampleBean> samples;

    DeploySampleCallback(AddSampleCallback addSampleCallback, List<FaceSampleBean> faceSampleBeans) {
        this.addSampleCallback = addSampleCallback;
        samples = faceSampleBeans;
    }

    /**
     * 设备部署失败回调
     * @param errorCode 错误码
     */
    @Override
    public void onError(int errorCode) {
        new StringBuilder("errorCode = ").append(errorCode).toString();
        addSampleCallback.uploader.loading.dismissLoading();
        KdToast.showFaildToast(R.string.warnning_request_failed);
        // Samples are deleted in every mode. The label is deleted only in the default mode, where
        // it was created for this save.
        addSampleCallback.deleteSamples(samples);
        if(addSampleCallback.uploader.mode == FaceSampleUploader.MODE_DEFAULT) {
            addSampleCallback.deleteLabel(addSampleCallback.targetLabel);
        }
    }

    @Override  // com.evlevio.smarthome.viewer.callback.IDeployFaceSampleCallback
    public void onSuccess(List<FaceSampleBean> deployed) {
        addSampleCallback.uploader.loading.dismissLoading();
        if(addSampleCallback.uploader.mode == FaceSampleUploader.MODE_FINISH) {
            // -1 is the value of Activity.RESULT_OK.
            addSampleCallback.uploader.activity.setResult(-1);
            addSampleCallback.uploader.activity.finish();
        }
        else {
            // The listener is optional. When it is absent, a default-mode success does nothing
            // beyond closing the loading dialog.
            if(addSampleCallback.uploader.resultListener != null) {
                addSampleCallback.uploader.resultListener.onFaceSaved(addSampleCallback.fileId, addSampleCallback.targetLabel);
            }
        }
    }
}
