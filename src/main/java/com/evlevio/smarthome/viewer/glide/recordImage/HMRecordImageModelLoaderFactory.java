/*
 * Factory that Glide calls to build the record image model loader; each build returns a new loader
 * that holds no state, and teardown has nothing to release.
 */
package com.evlevio.smarthome.viewer.glide.recordImage;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class HMRecordImageModelLoaderFactory implements ModelLoaderFactory<HMRecordImageModel, InputStream> {

    @NonNull
    @Override
    public ModelLoader<HMRecordImageModel, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new HMRecordImageLoader();
    }

    @Override
    public void teardown() {

    }
}
