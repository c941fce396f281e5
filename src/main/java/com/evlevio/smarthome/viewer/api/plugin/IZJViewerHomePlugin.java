package com.evlevio.smarthome.viewer.api.plugin;

import com.evlevio.smarthome.viewer.api.IZJViewerGroup;
import com.evlevio.smarthome.viewer.api.IZJViewerGroupManager;

/**
 * Home plugin contract for group management; the manager getter takes no ID, while a single group
 * object is obtained by its group ID.
 */
public interface IZJViewerHomePlugin {
    /**
     * 创建一个群组管理对象.
     *
     * @return ZJViewerGroupManager.
     */
    IZJViewerGroupManager getZJViewerGroupManager();


    /**
     * 创建一个群组实例.
     *
     * @param groupId 群组ID.
     * @return 群组对象.
     */
    IZJViewerGroup getZJViewerGroup(String groupId);
}
