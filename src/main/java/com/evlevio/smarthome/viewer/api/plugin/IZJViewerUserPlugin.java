/*
 * Groups the account-scoped accessors of the viewer SDK plugin layer. Only the AI accessor is
 * keyed by a device ID; every other getter takes no argument.
 */
package com.evlevio.smarthome.viewer.api.plugin;

import com.evlevio.smarthome.viewer.api.IZJViewerAI;
import com.evlevio.smarthome.viewer.api.IZJViewerCharge;
import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.activator.IZJActivatorFactory;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;

/**
 * Callers obtain the user, charge, AI, activator and legacy objects through this contract. The
 * interface itself sets no call order among these getters beyond the activator's login note.
 */
public interface IZJViewerUserPlugin {
    /**
     * 获取一个用户对象.<br/>
     * @return ZJViewerUser.
     */
    IZJViewerUser getZJViewerUser();

    /**
     * 创建一个充值对象.<br/>
     *
     * @return ZJViewerCharge.
     */
    IZJViewerCharge getZJViewerCharge();


    /**
     * 创建一个Ai能力对象.<br/>
     *
     * @return ZJViewerAI.
     */
    IZJViewerAI getZJViewerAI(String deviceId);


    /**
     * 获取配网对象，登陆到用户之后使用
     */
    IZJActivatorFactory getZJActivatorFactory();


    /**
     * 获取IZJViewerOld对象
     */
    IZJViewerOld getZJViewerOld();
}
