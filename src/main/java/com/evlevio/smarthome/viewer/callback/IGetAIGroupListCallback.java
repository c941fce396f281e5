/*
 * Callback delivering the list of AIGroupBean entries on success.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.AIGroupBean;
import java.util.List;

public interface IGetAIGroupListCallback extends IBaseCallback {

    void onSuccess(List<AIGroupBean> groupList);

}
