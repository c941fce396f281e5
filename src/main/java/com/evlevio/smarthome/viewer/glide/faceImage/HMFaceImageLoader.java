/*
 * Glide model loader that accepts every face image model and pairs it with a cache key built from
 * the model and a new face data fetcher.
 */
package com.evlevio.smarthome.viewer.glide.faceImage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class HMFaceImageLoader implements ModelLoader<HMFaceImageModel, InputStream> {

    @Override
    public boolean handles(@NonNull HMFaceImageModel faceImageModel) {
        // Accepts every model; empty ids are rejected later in the fetcher's loadData.
        return true;
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull HMFaceImageModel faceImageModel, int width, int height, @NonNull Options options) {
        // The key uses the model's equals and hashCode, so models with the same two ids share a
        // cache entry; width and height are ignored.
        return new LoadData<>(new ObjectKey(faceImageModel), new HMFaceDataFetcher(faceImageModel));
    }
}
