/*
 * Glide data fetcher for recorded-video pictures. It asks the viewer SDK's image instance for the
 * device to download the named image to a local file, then opens that file as an InputStream for
 * Glide. loadData keeps the returned task, and both cancel and cleanup stop it. The success
 * callback keeps the stream so cleanup can close it. An empty device id or image name fails at
 * once without a request.
 */
package com.evlevio.smarthome.viewer.glide.recordImage;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

class HMRecordDataFetcher implements DataFetcher<InputStream> {

    private final String TAG = HMRecordDataFetcher.class.getSimpleName();

    private HMRecordImageModel recordImageModel;
    /**
     * Pending download handle set by loadData; both cancel and cleanup call cancelRequest on it.
     */
    private ITask task;
    /**
     * Stream on the downloaded file, opened in onSuccess and closed and cleared in cleanup.
     */
    private InputStream inputStream;

    public HMRecordDataFetcher(HMRecordImageModel recordImageModel) {
        // The model must not be null, because its toString is called before it is stored.
        ZJLog.i(TAG, "model:"+recordImageModel.toString());
        this.recordImageModel = recordImageModel;
    }

    @Override
    public void cancel() {
        ZJLog.i(TAG, "cancelDownload4------------ cancel ---------------");
        if (task != null) task.cancelRequest();
    }

    @Override
    public void cleanup() {
        // cleanup also stops the request, so a download still running when Glide releases the
        // fetcher is stopped as well as the stream being closed.
        if (task != null) task.cancelRequest();
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Cleared so a repeated cleanup skips the close.
            inputStream = null;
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
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        String deviceId = recordImageModel.getDeviceId();
        String imageName = recordImageModel.getImageName();

        // isEmpty also covers null, which matters here because the model's fields have no default
        // value.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(imageName)) {
            Exception e = new Exception("deviceId or imageName is null");
            callback.onLoadFailed(e);
            return;
        }

        // The image instance is obtained per device id, and downloadLocalImage passes the local
        // file name to onSuccess.
        task = ZJViewerSdk.getInstance().newImageInstance(deviceId).downloadLocalImage(imageName, new IImageLocalCallback() {
            @Override
            public void onError(int errorCode) {
                ZJLog.e(TAG, "downloadLocalImage errorCode:" + errorCode);
                try {
                    // Every SDK error code is reported with the same message, so the code appears
                    // only in the log above; the try stops an exception from Glide's callback from
                    // leaving onError.
                    callback.onLoadFailed(new Exception("load image timeout"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String fileName) {
                ZJLog.e(TAG, "downloadLocalImage success filename:" + fileName+",model:"+recordImageModel.toString());
                try {
                    // Any exception from opening the file or from onDataReady, not only a missing
                    // file, is turned into a load failure.
                    inputStream = new FileInputStream(fileName);
                    callback.onDataReady(inputStream);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onLoadFailed(e);
                }
            }
        });
    }
}
