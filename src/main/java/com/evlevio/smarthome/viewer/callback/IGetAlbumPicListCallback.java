/*
 * Callback whose only method, getAlbumPicList, receives album picture entries instead of an
 * onSuccess call.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean;
import java.util.List;

public interface IGetAlbumPicListCallback extends IBaseCallback {

    void getAlbumPicList(List<AIAlbumPicBean> albumPicList);

}
