package ui.listener;

import com.torrelia.carepro.model.ImageTitleBean;

/**
 * onImageSelected receives the chosen bean together with its index.
 */
public interface ImageSelectListener {
    void onImageSelected(  int index,@bc.l_2 ImageTitleBean imageItemBean);

    void onError(int errorCode);

    void onConfirm();

    void onDismiss();
}
