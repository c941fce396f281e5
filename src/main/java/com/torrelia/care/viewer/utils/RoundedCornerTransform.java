/*
 * A Glide transformation that first center-crops the image to the target size. It then paints the
 * cropped bitmap through a BitmapShader into a rounded-rect path on a pooled ARGB_8888 bitmap.
 * Glide's pool hands out bitmaps with only transparent pixels, so the cut-off corners stay
 * transparent. updateDiskCacheKey, equals and hashCode are all built from the radius and the four
 * corner flags. Because of that, setCorners has to be called before the transform is given to
 * Glide.
 */
package com.torrelia.care.viewer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that center-crops the image to the view and rounds the chosen corners with
 * the given radius (in pixels); all four corners are rounded until setCorners says otherwise.
 */
public class RoundedCornerTransform extends BitmapTransformation {
    /**
     * A radius in pixels, used for both the x and y radius of every rounded corner.
     */
    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public RoundedCornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /** Which corners are rounded. */
    public void setCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first, so the corners are rounded on the area that is actually shown.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The result is the same size as the crop, so the shader maps source pixels one to one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // A corner whose flag is false gets radius 0, a square corner.
        float lt = leftTop ? radius : 0;
        float rt = rightTop ? radius : 0;
        float rb = rightBottom ? radius : 0;
        float lb = leftBottom ? radius : 0;
        Path path = new Path();
        // The radii come in x,y pairs, clockwise from top-left: top-left, top-right, bottom-right,
        // bottom-left, which is why lb is last. For example, setCorners(true, true, false, false)
        // with radius 12 gives {12,12,12,12,0,0,0,0}, a card with rounded top and square bottom.
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()),
                new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // This is the same string that hashCode uses. Any change to the radius or to a flag gives
        // a different key, so cached results of different shapes never mix.
        messageDigest.update(("RoundedCornerTransform" + radius + leftTop + rightTop + leftBottom + rightBottom)
                .getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornerTransform)) {
            return false;
        }
        RoundedCornerTransform t = (RoundedCornerTransform) o;
        // The radius is compared with float ==, so only exactly equal radii match.
        return t.radius == radius && t.leftTop == leftTop && t.rightTop == rightTop
                && t.leftBottom == leftBottom && t.rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        return ("RoundedCornerTransform" + radius + leftTop + rightTop + leftBottom + rightBottom).hashCode();
    }
}
