package app.pager.transform;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Scales side pages down and shifts them towards the current page, taking the horizontal
 * padding of the hosting {@link ViewPager2} into account.
 */
public class MarginPageTransformer extends BasePageTransformer {
    private static final float DEFAULT_MIN_SCALE = 0.85f;

    private float minScale;

    public MarginPageTransformer() {
        this.minScale = DEFAULT_MIN_SCALE;
    }

    public MarginPageTransformer(float minScale) {
        this.minScale = minScale;
    }

    /**
     * Pages are children of ViewPager2's internal RecyclerView, so the pager is the grandparent;
     * any other hierarchy throws IllegalStateException.
     */
    private ViewPager2 findViewPager(@NonNull View view) {
        ViewParent rvParent = view.getParent();
        ViewParent pagerParent = rvParent.getParent();
        // Pages live in ViewPager2's internal RecyclerView.
        if (!(rvParent instanceof RecyclerView) || !(pagerParent instanceof ViewPager2)) {
            throw new IllegalStateException(
                    "Expected the page view to be managed by a ViewPager2 instance.");
        }
        return (ViewPager2) pagerParent;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        ViewPager2 viewPager = findViewPager(page);
        // 40px padding each side on a 480px pager leaves 400px of content, so position drops by 40
        // / 400 = 0.1.
        float paddingLeft = viewPager.getPaddingLeft();
        float paddingRight = viewPager.getPaddingRight();
        // Offset the position by the left padding relative to the content width.
        position -= paddingLeft / (viewPager.getMeasuredWidth() - paddingLeft - paddingRight);

        float width = page.getWidth();
        // Half the width lost to scaling: 400px at minScale 0.85 gives 30px, used to pull side
        // pages inward.
        float translate = width * (1 - minScale) / 2;
        if (position <= -1.0) {
            // Page is not visible.
            page.setTranslationX(translate);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        } else if (position <= 1) {
            // Equals 1 - |position| here, so scale runs from minScale at ±1 up to 1 at 0.
            float scaleFactor = (1 - minScale) * Math.abs(1 - Math.abs(position));
            // Moves the page inward by translate * |position|: at -1 the left neighbour shifts
            // +30px.
            float vertMargin = -translate * position;
            // Counteract the default slide transition
            if (position <= -0.5) { // [-1, -0.5]
                // The extra term runs from 0 at -0.5 to 1 at -1, adding at most one pixel.
                page.setTranslationX(vertMargin + Math.abs(Math.abs(position) - 0.5f) / 0.5f);
            } else if (position <= 0) { // [-0.5, 0].
                page.setTranslationX(vertMargin);
            } else if (position >= 0.5) { // [0.5, 1].
                // Mirror of the left side: up to one pixel is subtracted.
                page.setTranslationX(vertMargin - Math.abs(Math.abs(position) - 0.5f) / 0.5f);
            } else { // [0, 0.5).
                page.setTranslationX(vertMargin);
            }
            // Scale the page down (between minScale and 1)
            page.setScaleX(minScale + scaleFactor);
            page.setScaleY(minScale + scaleFactor);
        } else {
            // This page is not visible.
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setTranslationX(-translate);
        }
    }
}
