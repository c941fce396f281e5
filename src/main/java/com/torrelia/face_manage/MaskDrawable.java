/*
 * Draws a wrapped drawable with a circular or rounded-rectangle hole cut out of it. For the circle
 * form it also outlines the hole with a ring. Each constructor adds its shape to one Path. draw
 * renders the wrapped drawable into an offscreen layer, clears the path area there, composites the
 * layer back, then strokes the ring on top. Alpha, color filter and opacity are passed straight
 * through to the wrapped drawable.
 */
package com.torrelia.face_manage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.hm.base.R;

public class MaskDrawable extends Drawable {

    /**
     * White, anti-aliased paint that opens the offscreen layer and, with a CLEAR transfer mode,
     * also erases the hole.
     */
    private Paint paint;
    private Drawable drawable;
    /**
     * Stays empty when only the single-argument constructor runs; draw then shows the wrapped
     * drawable whole.
     */
    private Path path = new Path();
    private Context context;
    private int centerX;
    private int centerY;
    private int radius;
    /**
     * Holds a resolved color value, not a resource id, and stays 0 (fully transparent) until
     * setRingColor runs.
     */
    private int ringColor;

    public MaskDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
    }

    public MaskDrawable(Context context, @NonNull Drawable drawable, int centerX, int centerY, int radius) {
        this(drawable);
        this.context = context;
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
    }

    /**
     * The four ints are the left, top, right and bottom of the rounded rectangle, and rx and ry
     * its corner radii.
     */
    public MaskDrawable(@NonNull Drawable drawable, int left, int top, int right, int bottom, int rx, int ry) {
        this(drawable);
        path.addRoundRect(left, top, right, bottom, rx, ry, Path.Direction.CW);
    }

    public void setRingColor(int ringColor) {
        // Takes a color resource id and resolves it through the context that only the circle
        // constructor stores.
        this.ringColor = ContextCompat.getColor(context, ringColor);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    private void drawRing(Canvas canvas){
        // 圆角矩形构造时没有 context，不画圆环
        if (context == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setStrokeWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp_5));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ringColor);
        paint.setAntiAlias(true);
        // A stroke is centred on its circle, so shrinking the radius by the dp_2_5 dimension pulls
        // the dp_5-wide band inward toward the hole's centre.
        canvas.drawCircle(centerX,centerY,radius-context.getResources().getDimensionPixelOffset(R.dimen.dp_2_5),paint);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Copies this drawable's bounds onto the wrapped one on every draw, so a bounds change is
        // picked up without overriding onBoundsChange.
        drawable.setBounds(getBounds());

        // 先判断有没有对应的shape, 有的话就挖出来。没有的话就全画
        if (path == null || path.isEmpty()) {
            drawable.draw(canvas);
        } else {
            // The hole is erased inside an offscreen layer because clearing directly on the canvas
            // would also wipe whatever was drawn beneath this drawable.
            int save = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            drawable.draw(canvas);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPath(path, paint);
            // Resets the mode so the shared paint does not erase when the next saveLayer uses it.
            paint.setXfermode(null);
            canvas.restoreToCount(save);

            // Drawn after the layer is restored, so the ring sits on top and is not cleared along
            // with the hole.
            drawRing(canvas);
        }
    }
}
