/*
 * Listener told which UserCfgItemEnum item of the owner's configuration was updated.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.UserCfgItemEnum;

public interface IOwnerCfgUpdateListener extends IBaseListener {

    void onOwnerCfgUpdate(UserCfgItemEnum userCfgItem);

}
