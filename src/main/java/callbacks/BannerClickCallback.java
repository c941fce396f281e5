package callbacks;

import com.torrelia.carepro.model.ImageTitleBean;

/** A banner view's item was tapped. */
public interface BannerClickCallback {
    void onBannerClicked(ImageTitleBean bean);
}
