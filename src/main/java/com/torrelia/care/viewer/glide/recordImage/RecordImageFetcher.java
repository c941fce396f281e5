/*
 * Loads a recording's preview image for Glide by asking the viewer SDK to download a local image
 * for the model's device, then handing Glide a stream over the downloaded file. The image name is
 * built from the model's local eid, and the SDK reports the file path through a callback.
 * Cancelling only writes a log line and does not stop the download.
 */
package com.torrelia.care.viewer.glide.recordImage;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 录像的预览图
 */
public class RecordImageFetcher implements DataFetcher<InputStream> {
    private RecordImageModel model;
    private final String logTag = RecordImageFetcher.class.getSimpleName();
    private int imageReqId;

    public RecordImageFetcher(RecordImageModel model) {
        this.model = model;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        String deviceId = model.getDeviceId();
        String date = model.getCloudEid();
        String eid = model.getLocalEid();
        // 把eid的 空格和冒号去掉
        eid = eid.replace(" ", "").replace(":", "");
        // The file name is the eid with every space and colon removed, plus ".jpg"; for example "a
        // b:c" becomes "abc.jpg".
        eid += ".jpg";
        ZJViewerSdk.getInstance().newImageInstance(deviceId).downloadLocalImage(eid, new IImageLocalCallback() {
            @Override
            public void onSuccess(String path) {
                try {
                    // Glide owns the stream once it is passed to onDataReady. If the path cannot
                    // be opened, the exception is reported through onLoadFailed instead.
                    InputStream stream = new FileInputStream(path);
                    callback.onDataReady(stream);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onLoadFailed(e);
                }
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
        ZJLog.i(logTag, "cancel:" + imageReqId);

    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // Glide's cache strategy uses this value when it decides whether to store the source data
        // on disk.
        return DataSource.REMOTE;
    }
}
