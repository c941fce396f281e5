/*
 * Rotates pages in their plane around a point on the top edge while swiping, turning opposite to
 * the bottom-pivot variant, so a left-hand page tilts positive and a right-hand page negative;
 * off-screen pages keep the angle and pivot reached at plus or minus 1.
 */
package app.pager.transform;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Rotate Up Page Transformer
 */
public class RotateUpPageTransformer extends BasePageTransformer {
    private static final float DEFAULT_MAX_ROTATION = 15.0f;

    private float maxRotation;

    public RotateUpPageTransformer() {
        this.maxRotation = DEFAULT_MAX_ROTATION;
    }

    public RotateUpPageTransformer(float maxRotation) {
        this.maxRotation = maxRotation;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setRotation(maxRotation);
            page.setPivotX(page.getWidth());
            page.setPivotY(0);

        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // [-1,0)
                page.setPivotX(page.getWidth() * (DEFAULT_FRACTION + DEFAULT_FRACTION * -position));
                page.setPivotY(0);
                // The angle is negated, so position -0.5 gives +7.5 degrees with the default and
                // puts the pivot at three quarters of the width.
                page.setRotation(-maxRotation * position);

            } else { // [0,1]
                // At 0.5 the pivot is a quarter of the width in and the tilt is -7.5 degrees.
                page.setPivotX(page.getWidth() * (DEFAULT_FRACTION * (1 - position)));
                page.setPivotY(0);
                page.setRotation(-maxRotation * position);
            }

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setRotation(-maxRotation);
            page.setPivotX(0);
            page.setPivotY(0);
        }
    }

}
