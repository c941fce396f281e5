package com.torrelia.hubiotmodule.view.newBanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A banner: a horizontal pager that fills the view, with the time a page change takes when it
 * scrolls by itself (ScrollSpeedManger reads it).
 */
public class Banner extends FrameLayout {

    /** Milliseconds of one page change. */
    private static final int DEFAULT_SCROLL_TIME = 600;

    private final ViewPager2 viewPager2;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public int getScrollTime() {
        return DEFAULT_SCROLL_TIME;
    }
}
