/*
 * Builds its three ImageViews in code: one full-width banner, then a horizontal row holding two
 * equal-weight banners. loadData binds the first item of each list to its slot, loading a URL
 * image through Glide or else a resource id. When both half slots are hidden, the whole row is
 * hidden so it takes no space. A tap starts an ACTION_VIEW intent on the item's click URL.
 */
package com.torrelia.care.view.userBannerAD;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.torrelia.carepro.model.ImageTitleBean;

import java.util.List;

/**
 * The banners of the "me" page: a full-width banner above two half-width ones (the first entry of
 * each list); a slot whose list is empty is hidden, and a tap opens the banner's link.
 */
public class UserBannerView extends LinearLayout {
    private final ImageView bigBanner;
    private final ImageView leftBanner;
    private final ImageView rightBanner;
    private final LinearLayout halfRow;

    public UserBannerView(Context context) {
        this(context, null);
    }

    public UserBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        bigBanner = banner(context);
        addView(bigBanner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        halfRow = new LinearLayout(context);
        halfRow.setOrientation(HORIZONTAL);
        leftBanner = banner(context);
        rightBanner = banner(context);
        // Width 0 with weight 1 splits the row evenly between the two halves.
        halfRow.addView(leftBanner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        halfRow.addView(rightBanner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(halfRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static ImageView banner(Context context) {
        ImageView view = new ImageView(context);
        // adjustViewBounds with FIT_XY lets each banner's height follow the image's aspect ratio
        // at its given width.
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        return view;
    }

    public void loadData(List<ImageTitleBean> big, List<ImageTitleBean> left, List<ImageTitleBean> right) {
        bind(bigBanner, big);
        bind(leftBanner, left);
        bind(rightBanner, right);
        // This must run after the binds, since it reads the visibility they set.
        halfRow.setVisibility(leftBanner.getVisibility() == GONE && rightBanner.getVisibility() == GONE ? GONE : VISIBLE);
    }

    private void bind(ImageView view, List<ImageTitleBean> list) {
        if (list == null || list.isEmpty()) {
            view.setVisibility(GONE);
            // Clearing the listener keeps a hidden view from still opening an earlier banner's
            // link.
            view.setOnClickListener(null);
            return;
        }
        ImageTitleBean bean = list.get(0);
        view.setVisibility(VISIBLE);
        // The URL wins over the resource id; with neither, the view keeps whatever image it
        // already had.
        if (!TextUtils.isEmpty(bean.getImageUrl())) {
            Glide.with(view).load(bean.getImageUrl()).into(view);
        } else if (bean.getImageId() != 0) {
            view.setImageResource(bean.getImageId());
        }
        // With no click URL the listener is cleared; NEW_TASK lets startActivity work even when
        // the view's context is not an Activity.
        view.setOnClickListener(TextUtils.isEmpty(bean.getClickUrl()) ? null : (View v) ->
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getClickUrl()))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }
}
