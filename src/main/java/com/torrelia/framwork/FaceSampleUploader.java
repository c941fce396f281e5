/*
 * Saves a captured face for a device. When labelId is empty, saveFace first creates an AI group
 * named "default" and keeps the returned id as labelId. On a background thread the bitmap is then
 * corrected, written as a JPEG under the Face directory and uploaded to the cloud. In the default
 * mode a new face label is created and the sample is added to it; in MODE_FINISH the sample is
 * added under faceName. AddSampleCallback and DeploySampleCallback continue the flow through this
 * object's package-visible fields. The image saved is whatever setBitmap last stored.
 */
package com.torrelia.framwork;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.IZJViewerAI;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.ICreateAIGroupCallback;
import com.evlevio.smarthome.viewer.callback.ICreateFaceLabelCallback;
import com.evlevio.smarthome.viewer.callback.IUploadFileCallback;
import com.torrelia.framwork.tools.PathUtils;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.FileUtils;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.framwork.utiles.StringUtils;

public class FaceSampleUploader {

    private String deviceId;
    /**
     * Empty until saveFace obtains an id from createAIGroup; after that it is reused, so later
     * saves skip group creation.
     */
    private String labelId;
    int mode;
    public static final int MODE_FINISH = 1;
    public static final int MODE_DEFAULT = 0;
    Activity activity;
    private String faceName;
    IZJViewerAI aiClient;
    DialogHelper loading;
    private Bitmap bitmap;

    private IndexProvider indexProvider;

    OnFaceSavedListener resultListener;

    public FaceSampleUploader(Activity activity, String deviceId, String labelId, int mode, String faceName, OnFaceSavedListener resultListener,IndexProvider indexProvider) {
        this.activity = activity;
        this.deviceId = deviceId;
        this.labelId = labelId;
        this.mode = mode;
        this.faceName = faceName;
        this.resultListener = resultListener;
        this.indexProvider = indexProvider;
        aiClient = ZJViewerSdk.getInstance().newAIInstance(deviceId);
        loading = DialogHelper.getInstance();
    }

    private String buildFilePath() {
        String filePath = PathUtils.generateFileName() + ".jpg";
        filePath = FileUtils.Companion.getOrCreateDir("/Face").getAbsolutePath() + "/" + filePath;
        return filePath;
    }

    private void uploadFace(final boolean isEdit) {
        final String filePath = buildFilePath();
        // Correction, file writing and the upload call run off the calling thread, so saveFace
        // returns as soon as this work starts.
        new Thread(new Runnable() {
            @Override
            public void run() {

                if (!isEdit){
                    // 编辑时不需要矫正
                    // 采集模式支持旋转翻转矫正
                    int rotateIndex = 0;
                    if (indexProvider != null){
                        rotateIndex = indexProvider.getIndex();
                    }
                    // Overwrites the bitmap field from the worker thread, so a second save without
                    // a new setBitmap starts from the already corrected image.
                    bitmap = StringUtils.rotateBitmap(rotateIndex, bitmap);
                    bitmap = StringUtils.flipBitmap(bitmap);
                }

                StringUtils.saveBitmap(bitmap,filePath);
                ZJViewerSdk.getInstance().getUserInstance().uploadFaceImageToCloud(deviceId, filePath, new IUploadFileCallback() {
                    @Override
                    public void onError(int errorCode) {
                        // Each upload callback returns without touching the UI once the activity
                        // is destroyed, and leaves the loading dialog as it is.
                        if (activity.isDestroyed())
                            return;
                        loading.dismissLoading();
                        KdToast.showFaildToast(R.string.warnning_request_failed);
                    }

                    @Override
                    public void onSuccess(String fileId) {
                        if (activity.isDestroyed())
                            return;
                        // The local JPEG is removed only after a successful upload.
                        FileUtils.Companion.deleteFile(filePath);
                        if (mode == MODE_FINISH) {
                            addSampleToLabel(faceName, fileId);
                        } else {
                            createLabelAndAdd(fileId);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 保存人脸
     *
     * @param isEdit 是否是编辑人脸
     */
    public void saveFace(final boolean isEdit) {
        loading.showLoading(activity);
        // TextUtils.isEmpty treats null and "" the same, so both trigger group creation first.
        if (TextUtils.isEmpty(labelId)) {
            aiClient.createAIGroup("default", new ICreateAIGroupCallback() {
                @Override
                public void onError(int errorCode) {
                    loading.dismissLoading();
                    KdToast.showFaildToast(R.string.warnning_request_failed);
                }

                @Override
                public void onSuccess(String labelID) {
                    labelId = labelID;
                    uploadFace(isEdit);
                }
            });
        } else {
            uploadFace(isEdit);
        }
    }

    private void addSampleToLabel(String labelName, String fileId) {
        aiClient.addFaceSampleToLabel(labelId, labelName, fileId, new AddSampleCallback(this,fileId,labelName));
    }

    private void createLabelAndAdd(final String fileId) {
        // Uses a fresh AI instance for the same device rather than aiClient. It passes labelId and
        // the uploaded file id, and the label id returned on success becomes the sample's target
        // label.
        ZJViewerSdk.getInstance().newAIInstance(deviceId).createFaceLabel(labelId, "", 20, "", fileId, new ICreateFaceLabelCallback() {

            @Override
            public void onError(int errorCode) {
                loading.dismissLoading();
                KdToast.showFaildToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess(String labelID) {
                addSampleToLabel(labelID, fileId);
            }
        });
    }

    public void setBitmap(Bitmap bitmap){
        // A null argument is ignored and the previously set bitmap is kept.
        if (bitmap == null) return;
        this.bitmap = bitmap;
    }

    public interface OnFaceSavedListener {
        public void onFaceSaved(String faceFileId, String labelId);
    }

    public interface IndexProvider{
        int getIndex();
    }
}
