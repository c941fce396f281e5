/*
 * Same shape as the album picture callback, but getAlbumVideoList receives album video entries.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.AIAlbumVideoBean;
import java.util.List;

public interface IGetAlbumVideoListCallback extends IBaseCallback {

    void getAlbumVideoList(List<AIAlbumVideoBean> albumVideoList);

}
