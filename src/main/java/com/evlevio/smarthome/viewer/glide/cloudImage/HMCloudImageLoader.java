/*
 * Glide model loader that accepts every HMCloudImageModel. For each load it pairs a cache key
 * built from the model with a new HMCloudDataFetcher.
 */
package com.evlevio.smarthome.viewer.glide.cloudImage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.nio.ByteBuffer;

public class HMCloudImageLoader implements ModelLoader<HMCloudImageModel, ByteBuffer> {

    @Override
    public boolean handles(@NonNull HMCloudImageModel model) {
        return true;
    }

    @Nullable
    @Override
    public LoadData<ByteBuffer> buildLoadData(@NonNull HMCloudImageModel model,
                                              int width, int height,
                                              @NonNull Options options) {
        // ObjectKey uses the model's equals and hashCode, so the key depends only on device id,
        // image name and time; width and height play no part.
        return new LoadData<>(new ObjectKey(model), new HMCloudDataFetcher(model));
    }
}
