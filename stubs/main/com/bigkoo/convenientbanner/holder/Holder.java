/*
 * Stand-in for the banner library's page holder (com.bigkoo:convenientbanner is not served by the
 * reachable registries): a RecyclerView holder of one banner page that finds its views once and
 * then shows each item it is given.
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
