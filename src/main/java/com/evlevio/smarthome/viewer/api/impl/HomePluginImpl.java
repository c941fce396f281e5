/*
 * Provides home objects: each call creates a new group object for the given home id, while the
 * group manager comes from ZJViewerGroupManagerImpl.getInstance().
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerGroup;
import com.evlevio.smarthome.viewer.api.IZJViewerGroupManager;
import com.evlevio.smarthome.viewer.api.plugin.IZJViewerHomePlugin;

public class HomePluginImpl implements IZJViewerHomePlugin {
    @Override
    public IZJViewerGroup getZJViewerGroup(String homeId) {
        return new ZJViewerGroupImpl(homeId);
    }

    @Override
    public IZJViewerGroupManager getZJViewerGroupManager() {
        return ZJViewerGroupManagerImpl.getInstance();
    }
}
