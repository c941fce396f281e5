/*
 * Supplies Glide with the cloud-image model loader. build ignores the multi-model factory and
 * returns a new stateless HMCloudImageLoader, and teardown has nothing to release.
 */
package com.evlevio.smarthome.viewer.glide.cloudImage;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.nio.ByteBuffer;

public class HMCloudImageModelLoaderFactory implements ModelLoaderFactory<HMCloudImageModel, ByteBuffer> {
    @Override
    @NonNull
    public ModelLoader<HMCloudImageModel, ByteBuffer> build(@NonNull MultiModelLoaderFactory unused) {
        return new HMCloudImageLoader();
    }

    @Override
    public void teardown() {
        // Do nothing.
    }
}
