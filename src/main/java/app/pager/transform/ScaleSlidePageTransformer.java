package app.pager.transform;

import android.view.View;

/**
 * Scale Slide Page Transformer
 */
public class ScaleSlidePageTransformer extends BasePageTransformer {
    private static final float DEFAULT_MIN_SCALE = 0.85f;
    private static final float DEFAULT_MIN_ALPHA = 0.5f;

    private float minScale;
    private float minAlpha;

    public ScaleSlidePageTransformer() {
        this.minScale = DEFAULT_MIN_SCALE;
        this.minAlpha = DEFAULT_MIN_ALPHA;
    }

    public ScaleSlidePageTransformer(float minScale, float minAlpha) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        // Off-screen pages only get alpha 0; scale and translation keep their last values.
        if (position < -1f) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0f);

        } else if (position <= 1f) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(minScale, 1 - Math.abs(position));
            // Scale clamps at 0.85 once |position| passes 0.15; a 400x600 page then gets 45px
            // vertical and 30px horizontal margin.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) { // [-1,0)
                // In that example the left page shifts 30 - 22.5 = 7.5px right; the right page
                // mirrors it.
                page.setTranslationX(horzMargin - vertMargin / 2);
            } else { // [0,1]
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between minScale and 1)
            page.setScaleX(scaleFactor);
            // Alpha follows scale: position 0.1 gives scale 0.9 and alpha 0.5 + (0.05 / 0.15) *
            // 0.5 ≈ 0.67.
            page.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            page.setAlpha(minAlpha + (scaleFactor - minScale) / (1 - minScale) * (1 - minAlpha));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0f);
        }
    }
}
