package cn.smssdk.gui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the SMS service's country list view (part of a sign-in service that can't be had
 * here). The app's layouts only place it; the app's own country picker (SortListView) lists the
 * countries.
 */
public class CountryListView extends LinearLayout {
    public CountryListView(Context context) {
        super(context);
    }

    public CountryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
