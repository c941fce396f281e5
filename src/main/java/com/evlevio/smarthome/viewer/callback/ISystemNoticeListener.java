/*
 * Listener receiving each system notice as one SystemNoticeBean.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.SystemNoticeBean;

public interface ISystemNoticeListener extends IBaseListener {

    void onSystemNotice(SystemNoticeBean systemNoticeBean);

}
