/*
 * Supplies a wheel with text rows built from a list of TimeSelectBean items, each showing its
 * bean's param0. The larger size is tied to the index given at construction. It marks the item
 * that was current when the adapter was made, not whatever the wheel scrolls to later.
 */
package com.torrelia.framwork.view.TimeSeletView;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrelia.framwork.bean.TimeSelectBean;
import com.torrelia.framwork.view.TimeSeletView.base.WheelAdapterBase;

import java.util.List;

/**
 * The items of one time wheel (hours, minutes or morning/afternoon): each shows its bean's param0,
 * the item at currentIndex in selectedTextSize and the others in normalTextSize (sp).
 */
public class TimeWheelAdapter extends WheelAdapterBase {
    private final List<TimeSelectBean> items;
    /**
     * Used only to pick the text size, and never updated after construction.
     */
    private final int currentIndex;
    private final int selectedTextSize;
    private final int normalTextSize;

    public TimeWheelAdapter(Context context, List<TimeSelectBean> items, int currentIndex,
                            int selectedTextSize, int normalTextSize) {
        super(context);
        this.items = items;
        this.currentIndex = currentIndex;
        this.selectedTextSize = selectedTextSize;
        this.normalTextSize = normalTextSize;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        // List.get throws IndexOutOfBoundsException for an index outside 0..size-1.
        return items.get(index).getParam0();
    }

    public TimeSelectBean getItemBean(int index) {
        return items.get(index);
    }

    @Override
    protected View createItemView(int index, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(getItemText(index));
        // Sizes are in sp, so they scale with the user's font setting; with selected 20 and normal
        // 16, the current row is larger.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                index == currentIndex ? selectedTextSize : normalTextSize);
        return textView;
    }
}
