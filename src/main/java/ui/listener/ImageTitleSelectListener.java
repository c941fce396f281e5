/*
 * Single callback receiving the selected ImageTitleBean, which is never null.
 */
package ui.listener;

import com.torrelia.carepro.model.ImageTitleBean;

import org.jetbrains.annotations.NotNull;

public interface ImageTitleSelectListener {
    void onImageTitleSelected(@NotNull ImageTitleBean textItemBean);
}
