/*
 * Rotates each page in its plane around a point on its bottom edge as it is swiped, scaling the
 * angle and sliding the pivot linearly with the ViewPager2 position, where 0 is the centred page
 * and plus or minus 1 its neighbours.
 */
package app.pager.transform;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The PageTransformer with the down rotation animation.
 */
public class RotateDownPageTransformer extends BasePageTransformer {
    private static final float DEFAULT_MAX_ROTATION = 15.0f;

    private float maxRotation;

    public RotateDownPageTransformer() {
        this.maxRotation = DEFAULT_MAX_ROTATION;
    }

    public RotateDownPageTransformer(float maxRotation) {
        this.maxRotation = maxRotation;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setRotation(maxRotation * -1);
            page.setPivotX(page.getWidth());
            page.setPivotY(page.getHeight());

        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // [-1,0)
                // The pivot runs from mid-width at 0 to the right edge at -1; at -0.5 it sits at
                // 0.75 of the width with a -7.5 degree tilt by default.
                page.setPivotX(page.getWidth() * (DEFAULT_FRACTION + DEFAULT_FRACTION * -position));
                page.setPivotY(page.getHeight());
                page.setRotation(maxRotation * position);

            } else { // [0,1]
                // Mirror of the left case: at 0.5 the pivot is at a quarter width and the tilt is
                // +7.5 degrees.
                page.setPivotX(page.getWidth() * (DEFAULT_FRACTION * (1 - position)));
                page.setPivotY(page.getHeight());
                page.setRotation(maxRotation * position);
            }

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setRotation(maxRotation);
            page.setPivotX(page.getWidth() * 0);
            page.setPivotY(page.getHeight());
        }
    }
}
