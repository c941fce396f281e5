/*
 * Handles the reply to adding one face sample to a label. On success it builds a single sample
 * record from the returned face id, the uploaded file id and the target label, then asks the
 * device to deploy it. On failure it hides the loading dialog, shows an error toast and, in the
 * default mode, removes the label. It also provides the label and sample deletions that
 * DeploySampleCallback uses to roll back.
 */
package com.torrelia.framwork;

import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
import com.evlevio.smarthome.viewer.callback.IAddFaceSampleCallback;
import com.torrelia.framwork.utiles.KdToast;

import java.util.ArrayList;
import java.util.List;

class AddSampleCallback implements IAddFaceSampleCallback {
     final FaceSampleUploader uploader;
     final String fileId;
     final String targetLabel;

    AddSampleCallback(FaceSampleUploader uploader, String fileId, String targetLabel) {
        this.uploader = uploader;
        this.fileId = fileId;
        this.targetLabel = targetLabel;
    }

    /**
     * Only the id identifies the label to delete; the other fields are sent as empty strings.
     */
    final void deleteLabel(String faceLabelId) {
        ArrayList<FaceLabelBean> labels = new ArrayList<>();
        FaceLabelBean label = new FaceLabelBean();
        label.setFaceLabelID(faceLabelId);
        label.setFaceLabelDesc("");
        label.setFaceLabelFileId("");
        label.setFaceLabelName("");
        labels.add(label);
        uploader.aiClient.deleteFaceLabels(labels, new DeleteLabelCallback(this));
    }

    @Override
    public void onError(int errorCode) {
        new StringBuilder("errorCode = ").append(errorCode).toString();
        uploader.loading.dismissLoading();
        KdToast.showFaildToast(R.string.warnning_request_failed);
        // Mode 0 is MODE_DEFAULT, where the label was created just before this add, so it is
        // removed again.
        if(uploader.mode == 0) {
            this.deleteLabel(targetLabel);
        }
    }

    @Override  // com.evlevio.smarthome.viewer.callback.IAddFaceSampleCallback
    public void onSuccess(String faceId) {
        List<FaceSampleBean> list = new ArrayList<>();
        FaceSampleBean sample = new FaceSampleBean();
        sample.setFaceID(faceId);
        sample.setFaceFileID(this.fileId);
        sample.setFaceLabelID(this.targetLabel);
        list.add(sample);
        // Deploys only this one sample. The same list goes to DeploySampleCallback so that a
        // failed deployment deletes exactly these samples.
        uploader.aiClient.deployFaceSamples(list, new DeploySampleCallback(this, list));
    }

    final void deleteSamples(List<FaceSampleBean> samples) {
        uploader.aiClient.deleteFaceSamples(samples, new DeleteSamplesCallback(this));
    }

}
