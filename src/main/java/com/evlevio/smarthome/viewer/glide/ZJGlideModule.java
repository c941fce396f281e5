/*
 * Registers the app's three request model types with Glide so that loads of those models go to the
 * custom loader factories. Record and face models produce an InputStream and cloud models a
 * ByteBuffer, and Glide's standard decoder for each data type then decodes them.
 */
package com.evlevio.smarthome.viewer.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.evlevio.smarthome.viewer.glide.cloudImage.HMCloudImageModel;
import com.evlevio.smarthome.viewer.glide.cloudImage.HMCloudImageModelLoaderFactory;
import com.evlevio.smarthome.viewer.glide.faceImage.HMFaceImageModel;
import com.evlevio.smarthome.viewer.glide.faceImage.HMFaceImageModelLoaderFactory;
import com.evlevio.smarthome.viewer.glide.recordImage.HMRecordImageModel;
import com.evlevio.smarthome.viewer.glide.recordImage.HMRecordImageModelLoaderFactory;

import java.io.InputStream;
import java.nio.ByteBuffer;


@GlideModule
public class ZJGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        // prepend places each loader ahead of any loader already registered for the same model and
        // data type, so these factories are tried first.
        registry.prepend(HMRecordImageModel.class, InputStream.class, new HMRecordImageModelLoaderFactory());
        registry.prepend(HMCloudImageModel.class, ByteBuffer.class, new HMCloudImageModelLoaderFactory());
        registry.prepend(HMFaceImageModel.class, InputStream.class, new HMFaceImageModelLoaderFactory());
    }
}
