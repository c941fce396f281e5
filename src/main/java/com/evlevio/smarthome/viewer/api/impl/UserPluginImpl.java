/*
 * Hands out user-side SDK objects. The user, charge and old-API objects come from their classes'
 * getInstance methods. Each AI request builds a new object bound to the given device id, and each
 * activator-factory request builds a new factory.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerAI;
import com.evlevio.smarthome.viewer.api.IZJViewerCharge;
import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.activator.IZJActivatorFactory;
import com.evlevio.smarthome.viewer.api.impl.activor.ZJActivatorFactoryImpl;
import com.evlevio.smarthome.viewer.api.plugin.IZJViewerUserPlugin;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;
import com.evlevio.smarthome.viewer.old.impl.ZJViewerOldImpl;

public class UserPluginImpl implements IZJViewerUserPlugin {
    @Override
    public IZJViewerUser getZJViewerUser() {
        return ZJViewerUserImpl.getInstance();
    }
    @Override
    public IZJViewerCharge getZJViewerCharge() {
        return ZJViewerChargeImpl.getInstance();
    }

    @Override
    public IZJViewerAI getZJViewerAI(String deviceId) {
        return new ZJViewerAIImpl(deviceId);
    }

    @Override
    public IZJActivatorFactory getZJActivatorFactory() {
        // Creates a new factory on each call, so two calls return distinct objects.
        return new ZJActivatorFactoryImpl();
    }

    @Override
    public IZJViewerOld getZJViewerOld() { return ZJViewerOldImpl.getInstance();}


}
