package callbacks;

import com.torrelia.carepro.model.ImageTitleBean;

/**
 * What a banner reports to its screen: an item was tapped (with the banner's event code), the
 * banner loaded, was closed, or failed.
 */
public interface BannerCallback {
    void onItemClick(int position, ImageTitleBean data);

    void onAdLoaded();

    void onAdClosed();

    void onError(int errCode);
}
