/*
 * Notifies of a 4G package notice, with group, device and notice type.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.I4GNoticeType;

public interface I4GPackageNoticeListener extends IBaseListener {

    void on4GPackageNotice(String groupId, String deviceId, I4GNoticeType noticeType);

}
