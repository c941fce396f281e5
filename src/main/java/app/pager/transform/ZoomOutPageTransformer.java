/*
 * Leaves the outgoing left-hand page untouched and holds the incoming right-hand page in place,
 * fading it in and growing it from minScale to full size as its position falls from 1 to 0.
 */
package app.pager.transform;

import android.view.View;

/**
 * ZoomOut Page Transformer
 */
public class ZoomOutPageTransformer extends BasePageTransformer {

    private static final float DEFAULT_MIN_SCALE = 0.75f;

    private float minScale;

    public ZoomOutPageTransformer() {
        this.minScale = DEFAULT_MIN_SCALE;
    }

    public ZoomOutPageTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        if (position < -1f) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0f);
        } else if (position <= 0f) { // [-1, 0]
            // Visibility is reset here and in the next branch because position 1 leaves a page
            // INVISIBLE, and the same view can come back into range.
            page.setVisibility(View.VISIBLE);
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else if (position <= 1f) { // (0, 1]
            page.setVisibility(View.VISIBLE);
            page.setAlpha(1f - position);
            // Cancels the normal slide; at 0.5 with minScale 0.75 this gives a translation of -0.5
            // width, alpha 0.5 and scale 0.875.
            page.setTranslationX(pageWidth * -position);
            float scaleFactor = minScale + (1f - minScale) * (1f - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            if (position == 1f) {
                page.setVisibility(View.INVISIBLE);
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0f);
        }
    }

}
