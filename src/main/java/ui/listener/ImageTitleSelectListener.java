package ui.listener;

import com.torrelia.carepro.model.ImageTitleBean;

/**
 * Delivers the selected ImageTitleBean to the listener.
 */
public interface ImageTitleSelectListener {
    void onImageTitleSelected(@bc.k_2 ImageTitleBean textItemBean);
}
