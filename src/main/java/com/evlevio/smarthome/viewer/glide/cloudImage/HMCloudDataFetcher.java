/*
 * Fetches one cloud event image for Glide. loadData asks the viewer SDK to download the image for
 * the model's device, name and time. It turns the first returned bitmap into PNG bytes and hands
 * them to Glide as a ByteBuffer. The SDK task from that call is kept so that cancel and cleanup
 * can stop it. Failures and empty results go to Glide's callback rather than being thrown.
 */
package com.evlevio.smarthome.viewer.glide.cloudImage;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IImageCloudCallback;
import com.evlevio.smarthome.viewer.util.ZJUtil;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

class HMCloudDataFetcher implements DataFetcher<ByteBuffer> {
    private final String TAG = HMCloudDataFetcher.class.getSimpleName();
    private int requestCount = 3;
    private HMCloudImageModel cloudImageModel;

    /**
     * Task of the download in progress. It is null until loadData runs, so cancel or cleanup
     * before then does nothing.
     */
    private ITask task;

    public HMCloudDataFetcher(HMCloudImageModel cloudImageModel) {
        this.cloudImageModel = cloudImageModel;
    }

    @Override
    public void cancel() {
        ZJLog.i(TAG, "cancelDownload1------------ cancel ---------------");
        if (task != null) {
            task.cancelRequest();
        }
    }

    @Override
    public void cleanup() {
        // Also cancels the task, so a download still running when Glide releases the fetcher is
        // stopped.
        if (task != null) {
            task.cancelRequest();
        }
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super ByteBuffer> callback) {
        final String deviceId = cloudImageModel.getDeviceId();
        final String imageName = cloudImageModel.getImageName();
        final String imageTime = cloudImageModel.getImageTime();
        // The model fields are copied into final locals so that the anonymous callback can log
        // them.
        task = ZJViewerSdk.getInstance().newImageInstance(deviceId).downloadCloudImage(imageName, imageTime, new IImageCloudCallback() {
            @Override
            public void onError(int errorCode) {
                ZJLog.e(TAG, "downloadCloudImage errorCode:" + errorCode + "load image deviceId:" + deviceId + ",name:" + imageName + ",imageTime:" + imageTime);
                // Any exception thrown by Glide's callback is caught and printed so it does not
                // escape into the SDK's callback code.
                try {
                    callback.onLoadFailed(new Exception("load image timeout"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String fileId, List<Bitmap> imageList) {
                requestCount = 0;
                Log.e(TAG, "downloadCloudImage imageSize:" + imageList.size() + "load image deviceId:" + deviceId + ",name:" + imageName + ",imageTime:" + imageTime);
                // An empty list or a null first bitmap is reported to Glide as a failure for this
                // request.
                if (imageList.size() == 0) {
                    callback.onLoadFailed(new Exception("empty image list"));
                    return;
                }
                Bitmap bitmap = imageList.get(0);
                if (bitmap == null) {
                    callback.onLoadFailed(new Exception("null image"));
                    return;
                }
                // Fisheye camera images are cropped first. If the crop returns null, nothing is
                // written to the stream and an empty ByteBuffer is delivered.
                boolean isFishCamera = ZJUtil.isFishCamera(deviceId);
                if (isFishCamera) {
                    bitmap = ZJUtil.cropFishBitmap(bitmap);
                }
                ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
                if (bitmap != null) {
                    // PNG is lossless, so the quality value 100 does not change the output. The
                    // byte array is wrapped without a further copy.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, arrayOutputStream);
                }
                callback.onDataReady(ByteBuffer.wrap(arrayOutputStream.toByteArray()));
            }
        });
    }

    @Override
    @NonNull
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        // REMOTE marks the bytes as network data, which Glide's disk-cache strategies use when
        // deciding whether to store the source.
        return DataSource.REMOTE;
    }
}
