package banner;

import com.torrelia.carepro.model.ImageTitleBean;

/** What an ad banner view reports: a tap on a banner, loaded, closed, or an error. */
public interface AdBannerListener {
    void onClick(int position, ImageTitleBean data);

    void onLoaded();

    void onClose();

    void onError(int position);
}
