/*
 * Success callback that hands back a url together with a list of Android Bitmap images.
 */
package com.evlevio.smarthome.viewer.callback;

import android.graphics.Bitmap;

import java.util.List;

public interface IImageCloudCallback extends IBaseCallback {
    void onSuccess(String url, List<Bitmap> bitmapList);
}
