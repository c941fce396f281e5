/*
 * Turns pages around the vertical axis for a 3D swing, using an angle of maxRotationY times the
 * ViewPager2 position, held at plus or minus maxRotationY beyond one page away.
 */
package app.pager.transform;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Rotate Y Page Transformer
 */
public class RotateYPageTransformer extends BasePageTransformer {
    private static final float DEFAULT_MAX_ROTATION_Y = 35.0f;

    private float maxRotationY;

    public RotateYPageTransformer() {
        this.maxRotationY = DEFAULT_MAX_ROTATION_Y;
    }

    public RotateYPageTransformer(float maxRotationY) {
        this.maxRotationY = maxRotationY;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Set before branching so every position shares the vertical centre; int division drops
        // the half pixel on odd heights.
        page.setPivotY(page.getHeight() / 2);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setRotationY(maxRotationY * -1);
            page.setPivotX(page.getWidth());

        } else if (position <= 1) { // [-1,1]
            page.setRotationY(maxRotationY * position);
            // Left-side pages end up hinged on their right edge and right-side pages on their left
            // edge, the same pivots the off-screen branches use.
            if (position < 0) { // [-1,0)
                page.setPivotX(page.getWidth() * (DEFAULT_FRACTION + DEFAULT_FRACTION * -position));
                page.setPivotX(page.getWidth());
            } else { // [0,1]
                page.setPivotX(page.getWidth() * (DEFAULT_FRACTION * (1 - position)));
                page.setPivotX(0);
            }

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setRotationY(maxRotationY * 1);
            page.setPivotX(0);
        }

    }
}
