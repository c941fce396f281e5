/*
 * Shrinks pages from full size at position 0 to minScale at one page away, sliding the pivot so
 * each page shrinks toward its outer edge; pages farther off stay at minScale.
 */
package app.pager.transform;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * ZoomIn Page Transformer
 */
public class ZoomInPageTransformer extends BasePageTransformer {
    private static final float DEFAULT_MIN_SCALE = 0.85f;

    private float minScale;

    public ZoomInPageTransformer() {
        this.minScale = DEFAULT_MIN_SCALE;
    }

    public ZoomInPageTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        int width = page.getWidth();
        // The centre is only the starting point; each branch below sets its own horizontal pivot.
        page.setPivotY(page.getHeight() / 2);
        page.setPivotX(width / 2);
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setPivotX(width);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            if (position < 0) { // [-1,0)
                // With minScale 0.85, position -0.5 gives scale 0.925 and a pivot at 0.75 width;
                // at -1 it reaches 0.85 with the pivot on the right edge.
                float scaleFactor = minScale + (1 - minScale) * (1 + position);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(width * (DEFAULT_FRACTION + DEFAULT_FRACTION * -position));
            } else { // [0,1]
                // Mirrors the left case, so 0.5 gives 0.925 with the pivot at a quarter width.
                float scaleFactor = minScale + (1 - minScale) * (1 - position);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(width * (DEFAULT_FRACTION * (1 - position)));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setPivotX(0);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        }
    }
}
