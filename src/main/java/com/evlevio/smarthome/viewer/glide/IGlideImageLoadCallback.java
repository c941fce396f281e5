package com.evlevio.smarthome.viewer.glide;

import android.graphics.drawable.Drawable;

/** Told when a cloud event image that GlideImageManager loads is ready or failed to load. */
public interface IGlideImageLoadCallback {
    void onSuccess(Drawable resource);

    void onFailed();
}
