package com.torrelia.framwork.view.TimeSeletView.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a wheel its items: how many there are, the text of each and the view that shows it. The
 * item views it has made are kept in itemViews, so the selected one can be restyled in place.
 */
public abstract class WheelAdapterBase {
    protected final Context context;
    private final List<View> itemViews = new ArrayList<>();

    protected WheelAdapterBase(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    /** Makes the view of one item; every view made is also kept in itemViews. */
    protected abstract View createItemView(int index, ViewGroup parent);

    public View getItem(int index, ViewGroup parent) {
        View view = createItemView(index, parent);
        itemViews.add(view);
        return view;
    }

    public List<View> getItemViews() {
        return itemViews;
    }

    /** Forgets the views made so far, before the wheel makes a new set. */
    public void clearViews() {
        itemViews.clear();
    }
}
