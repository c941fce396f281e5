package com.torrelia.care.modelBean;

import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;

/**
 * What the app knows of another user: the card (nickname, mobile) of the user who shared a
 * device or group, shown in the share notice.
 */
public class UserConfig {
    private final UserVCardBean shareVCardInfo;

    public UserConfig(UserVCardBean shareVCardInfo) {
        this.shareVCardInfo = shareVCardInfo;
    }

    public UserVCardBean getShareVCardInfo() {
        return shareVCardInfo;
    }
}
