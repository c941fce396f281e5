/*
 * Keeps its own copy of the caller's beans in a horizontally paged ViewPager2 that fills the
 * layout. initView replaces that copy and the click callback, then redraws every page. The inner
 * adapter reads both when a page binds or is tapped, and Glide loads each bean's image URL into a
 * full-size, centre-cropped ImageView. Changes to the caller's list don't show until initView is
 * called again.
 */
package com.torrelia.framwork.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.torrelia.carepro.model.ImageTitleBean;

import java.util.ArrayList;
import java.util.List;

import callbacks.BannerClickCallback;

/**
 * An advert banner: one page per image, swiped sideways; a tap on a page reports its bean.
 */
public class MyBannerView extends RelativeLayout {

    private final ViewPager2 pager;
    /**
     * The pages come only from this list, and only initView changes it, so the adapter's count and
     * the bound beans always agree.
     */
    private final List<ImageTitleBean> items = new ArrayList<>();
    /**
     * Read when a page is tapped, not when it binds, so a callback from a later initView applies
     * to pages already shown; null makes taps do nothing.
     */
    private BannerClickCallback clickCallback;

    public MyBannerView(Context context) {
        this(context, null);
    }

    public MyBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        pager.setAdapter(new PageAdapter());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initView(List<ImageTitleBean> list, BannerClickCallback callback) {
        // Clearing first makes each call replace the pages rather than add to them; a null list
        // leaves the banner with no pages.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        clickCallback = callback;
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != null) {
            // The whole list may have changed, so every page is rebound rather than a range.
            adapter.notifyDataSetChanged();
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the ImageView.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageTitleBean bean = items.get(position);
            ImageView imageView = (ImageView) holder.itemView;
            // Glide.with(imageView) ties the load to the view, and into() clears any earlier load
            // on a recycled view before showing this bean's image.
            Glide.with(imageView).load(bean.getImageUrl()).into(imageView);
            // Set on every bind so a recycled view reports the bean at its current position, not
            // the one it first showed.
            imageView.setOnClickListener(v -> {
                if (clickCallback != null) {
                    clickCallback.onBannerClicked(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
