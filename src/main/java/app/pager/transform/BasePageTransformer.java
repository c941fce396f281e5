/*
 * Shared ViewPager2 transformer base; its fraction constant places pivots in subclasses.
 */
package app.pager.transform;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Base Page Transformer
 */
public abstract class BasePageTransformer implements ViewPager2.PageTransformer {
    public static final float DEFAULT_FRACTION = 0.5f;
}
