package app.pager.transform;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Alpha Page Transformer
 */
public class AlphaPageTransformer extends BasePageTransformer {
    /**
     * Value each ramp below reaches at ±1, and the fixed alpha for pages farther away, so crossing
     * ±1 causes no jump.
     */
    private static final float DEFAULT_MIN_ALPHA = 0.5f;

    private float minAlpha;

    public AlphaPageTransformer() {
        this.minAlpha = DEFAULT_MIN_ALPHA;
    }

    public AlphaPageTransformer(float minAlpha) {
        this.minAlpha = minAlpha;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setScaleX(0.999f);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(minAlpha);

        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // [-1,0)
                // Fades in as the page nears the centre: minAlpha 0.5 at -0.5 gives 0.5 + 0.5 *
                // 0.5 = 0.75.
                page.setAlpha(minAlpha + (1 - minAlpha) * (position + 1));
            } else { // [0,1]
                page.setAlpha(minAlpha + (1 - minAlpha) * (1 - position));
            }

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(minAlpha);
        }
    }
}
