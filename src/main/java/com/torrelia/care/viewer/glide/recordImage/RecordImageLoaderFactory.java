/*
 * Glide factory for turning a RecordImageModel into an InputStream. Each build returns a new
 * RecordImageModelLoader and ignores the multi-factory, so no other loaders are chained behind it.
 */
package com.torrelia.care.viewer.glide.recordImage;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * 录像预览图的模型工厂
 */
public class RecordImageLoaderFactory implements ModelLoaderFactory<RecordImageModel, InputStream> {

    @NonNull
    @Override
    public ModelLoader<RecordImageModel, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new RecordImageModelLoader();
    }

    @Override
    public void teardown() {
    }
}
