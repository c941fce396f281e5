/*
 * Factory that Glide calls to build the face image model loader; each build returns a new loader
 * that holds no state, and teardown has nothing to release.
 */
package com.evlevio.smarthome.viewer.glide.faceImage;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class HMFaceImageModelLoaderFactory implements ModelLoaderFactory<HMFaceImageModel, InputStream> {
    @NonNull
    @Override
    public ModelLoader<HMFaceImageModel, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new HMFaceImageLoader();
    }

    @Override
    public void teardown() {

    }
}
