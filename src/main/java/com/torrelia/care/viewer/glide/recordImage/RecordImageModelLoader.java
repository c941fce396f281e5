/*
 * Glide model loader that accepts every RecordImageModel. For each model it pairs a cache key made
 * from the model with a new RecordImageFetcher; the requested width, height and options play no
 * part.
 */
package com.torrelia.care.viewer.glide.recordImage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

/**
 * 模型加载器
 */
public class RecordImageModelLoader implements ModelLoader<RecordImageModel, InputStream> {
    @Override
    public boolean handles(@NonNull RecordImageModel model) {
        return true;
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull RecordImageModel model, int width, int height, @NonNull Options options) {
        // The key compares through the model's equals and hashCode, so models that compare equal
        // share Glide's cached result.
        ObjectKey key = new ObjectKey(model);
        return new LoadData<>(key, new RecordImageFetcher(model));
    }
}
