/*
 * Decodes a picked picture on whatever thread runs the task and reports on that same thread. run
 * loads the picture through loadBitmap, turns its pixels into a luminance source and lets
 * MultiFormatReader search it. Any exception, including the reader finding no code, ends in
 * onDecodeFailed.
 */
package com.torrelia.care.zxing.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.hm.base.BaseApplication;

import java.io.InputStream;

/**
 * Decodes a bar or QR code from a picture the user picked (a content uri) and tells the callback
 * the result, or that no code was found. Large pictures are scaled down before decoding.
 */
public class ImageDecodeTask implements Runnable {
    /**
     * The longest side is sampled down by powers of two until it is at or below this many pixels.
     */
    private static final int MAX_SIDE = 1024;

    private final Uri uri;
    private final DecodeCallback callback;

    public ImageDecodeTask(Uri uri, DecodeCallback callback) {
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void run() {
        Result result = null;
        try {
            Bitmap bitmap = loadBitmap();
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a callback the decode still runs, but its outcome goes nowhere.
        if (callback == null) {
            return;
        }
        if (result != null) {
            callback.onDecodeSuccess(result);
        } else {
            callback.onDecodeFailed();
        }
    }

    private Bitmap loadBitmap() throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass reads only the picture's size and no pixels; that stream is used up, so a
        // second one is opened for the real decode.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = BaseApplication.getInstance().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        // Doubles the sample until the longest side fits: a 4000 x 3000 picture gives 4000, then
        // 2000, then 1000 at sample 4, and is decoded at 1000 x 750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = BaseApplication.getInstance().getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        }
    }
}
