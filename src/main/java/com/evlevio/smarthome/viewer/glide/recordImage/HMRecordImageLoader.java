/*
 * Glide model loader that accepts every record image model and returns load data keyed on the
 * model itself, with a new record data fetcher.
 */
package com.evlevio.smarthome.viewer.glide.recordImage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class HMRecordImageLoader implements ModelLoader<HMRecordImageModel, InputStream> {

    @Override
    public boolean handles(@NonNull HMRecordImageModel recordImageModel) {
        // Accepts every model; missing ids are rejected later in loadData.
        return true;
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull HMRecordImageModel recordImageModel, int width, int height, @NonNull Options options) {
        // The key compares only device id and image name through the model's equals, so the load
        // callback plays no part in caching; width and height are ignored.
        return new LoadData<>(new ObjectKey(recordImageModel), new HMRecordDataFetcher(recordImageModel));
    }
}
