/*
 * Image picker events: selection by index with a possibly null item, an error code, confirm and
 * dismiss.
 */
package ui.listener;

import com.torrelia.carepro.model.ImageTitleBean;

import org.jetbrains.annotations.Nullable;

public interface ImageSelectListener {
    void onImageSelected(  int index,@Nullable ImageTitleBean imageItemBean);

    void onError(int errorCode);

    void onConfirm();

    void onDismiss();
}
