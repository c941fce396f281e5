/*
 * Holds the views of the native_ad layout, whose root must be a NativeAdView, for code that fills
 * an ad into them. inflate builds the layout and optionally adds it to a parent. bind looks up the
 * nine child views by id on an existing root and wraps them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.hm.adforeign.R;

/** View binding of layout native_ad: the views a native ad fills in. */
public final class NativeAdBinding implements ViewBinding {
    /**
     * getRoot returns this with its NativeAdView type, so callers can use the ad view's methods
     * without a cast.
     */
    private final NativeAdView rootView;
    public final MediaView mediaView;
    public final TextView headlineView;
    public final TextView bodyView;
    public final Button callToActionView;
    public final ImageView iconView;
    public final TextView priceView;
    public final RatingBar starRatingView;
    public final TextView storeView;
    public final TextView advertiserView;

    /**
     * Only bind calls this, so every field comes from lookups on one root.
     */
    private NativeAdBinding(NativeAdView rootView, MediaView mediaView, TextView headlineView, TextView bodyView,
                            Button callToActionView, ImageView iconView, TextView priceView,
                            RatingBar starRatingView, TextView storeView, TextView advertiserView) {
        this.rootView = rootView;
        this.mediaView = mediaView;
        this.headlineView = headlineView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.iconView = iconView;
        this.priceView = priceView;
        this.starRatingView = starRatingView;
        this.storeView = storeView;
        this.advertiserView = advertiserView;
    }

    @Override
    public NativeAdView getRoot() {
        return rootView;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, then added by hand when asked, so the root
        // passed to bind is the inflated view and not the parent. parent must not be null when
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a NativeAdView throws ClassCastException. An id missing from the layout
     * leaves its field null, because findViewById returns null rather than failing.
     */
    public static NativeAdBinding bind(View rootView) {
        return new NativeAdBinding((NativeAdView) rootView,
                rootView.findViewById(R.id.ad_media),
                rootView.findViewById(R.id.ad_headline),
                rootView.findViewById(R.id.ad_body),
                rootView.findViewById(R.id.ad_call_to_action),
                rootView.findViewById(R.id.ad_app_icon),
                rootView.findViewById(R.id.ad_price),
                rootView.findViewById(R.id.ad_stars),
                rootView.findViewById(R.id.ad_store),
                rootView.findViewById(R.id.ad_advertiser));
    }
}
