package banner;

import com.torrelia.carepro.model.ImageTitleBean;

import callbacks.BannerCallback;

/**
 * What an ad banner view reports: a tap on a banner, loaded, closed, or an error. It is the
 * banner manager's BannerCallback under the names its callers implement.
 */
public interface AdBannerListener extends BannerCallback {
    void onClick(int position, ImageTitleBean data);

    void onLoaded();

    void onClose();

    @Override
    void onError(int position);

    @Override
    default void onItemClick(int position, ImageTitleBean data) {
        onClick(position, data);
    }

    @Override
    default void onAdLoaded() {
        onLoaded();
    }

    @Override
    default void onAdClosed() {
        onClose();
    }
}
