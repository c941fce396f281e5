/*
 * Glide data fetcher that gets one face picture through the viewer SDK and hands it to Glide as an
 * InputStream. loadData asks the SDK's AI instance for the device to fetch the face image and
 * keeps the returned task so cancel can abort it. On success it opens the local file the SDK names
 * and passes that stream to Glide. The stream is kept so cleanup can close it. An empty device id
 * or face id fails at once without any request.
 */
package com.evlevio.smarthome.viewer.glide.faceImage;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IFaceImageCallback;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

class HMFaceDataFetcher implements DataFetcher<InputStream> {

    private final String TAG = HMFaceDataFetcher.class.getSimpleName();

    /**
     * Supplies the device id and face file id read in loadData; set once in the constructor.
     */
    private HMFaceImageModel HMFaceImageModel;
    /**
     * Handle of the pending SDK request, set by loadData and used by cancel; null until loadData
     * reaches the SDK call.
     */
    private ITask task;
    /**
     * Stream on the fetched file, opened in onSuccess and kept so cleanup can close it after Glide
     * has read it.
     */
    private InputStream stream;

    public HMFaceDataFetcher(HMFaceImageModel HMFaceImageModel) {
        this.HMFaceImageModel = HMFaceImageModel;
    }

    @Override
    public void cancel() {
        ZJLog.i(TAG, "cancelDownload3------------ cancel ---------------");
        // Only stops the SDK request; a stream already given to Glide is closed in cleanup, not
        // here.
        if (task != null) task.cancelRequest();
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Cleared so a second cleanup call does nothing.
            stream = null;
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // Reported as REMOTE although the stream reads a local file written by the SDK; Glide's
        // disk cache strategy takes this value into account.
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        String deviceId = HMFaceImageModel.getDeviceId();
        String faceImageId = HMFaceImageModel.getFaceFileId();
        ZJLog.i(TAG, "loadFaceImage deviceId:" + deviceId + ",faceImageId:" + faceImageId);
        // TextUtils.isEmpty treats null and "" alike, so a model whose setters were never called
        // (fields start as "") fails here.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(faceImageId)) {
            Exception e = new Exception("deviceId or faceImageId is null");
            callback.onLoadFailed(e);
            return;
        }

        // The SDK instance is obtained per device id, and the returned task is stored so cancel
        // can call cancelRequest on it.
        task = ZJViewerSdk.getInstance().newAIInstance(deviceId).getFaceImage(faceImageId, new IFaceImageCallback() {
            @Override
            public void onError(int errorCode) {
                ZJLog.e(TAG, "getFaceImage errorCode:" + errorCode);
                // The SDK's numeric code travels only in the message text, e.g. code 5 gives
                // "getFaceImage errorCode:5".
                Exception exception = new Exception("getFaceImage errorCode:" + errorCode);
                callback.onLoadFailed(exception);
            }

            @Override
            public void onSuccess(String fileName) {
                try {
                    // The stream is stored before onDataReady so that cleanup can close it later.
                    stream = new FileInputStream(fileName);
                    callback.onDataReady(stream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    callback.onLoadFailed(e);
                }
            }
        });
    }
}
