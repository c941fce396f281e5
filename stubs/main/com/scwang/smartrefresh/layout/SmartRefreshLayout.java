/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which the registry doesn't
 * serve at this package: the app only places it in layouts around its lists. It stacks its
 * children vertically; a refresh header or footer among them stays hidden, as it does while no
 * refresh is running.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class SmartRefreshLayout extends LinearLayout {

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader || child instanceof ClassicsFooter) {
                child.setVisibility(GONE);
            }
        }
    }
}
