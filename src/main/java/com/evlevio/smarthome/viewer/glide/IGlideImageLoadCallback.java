package com.evlevio.smarthome.viewer.glide;

import android.graphics.drawable.Drawable;

/**
 * Result of an image load through GlideImageManager.
 */
public interface IGlideImageLoadCallback {
    void onSuccess(Drawable resource);

    void onFailed();
}
