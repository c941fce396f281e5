/*
 * Checks how DeviceConfig looks up IoT entries by type in its hub list and in its inner list. Each
 * test first queries an empty config, then installs an info object whose beans carry only a type,
 * and for hub beans an id. Results are compared by identity with assertSame, so a lookup must hand
 * back the very bean that was stored.
 */
package com.torrelia.framwork.bean;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.IoTHubInfo;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** A cached device config finds the hub's and the device's own IoT by type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceConfigTest {

    /**
     * Builds a hub entry of the given type; the id tells apart two entries of the same type.
     */
    private static HubIoTBean hub(AIIoTTypeEnum type, long id) {
        HubIoTBean bean = new HubIoTBean();
        bean.setIoTType(type.intValue());
        bean.setIoTId(id);
        return bean;
    }

    @Test
    public void hubIoTLookupTakesTheFirstOfTheTypeAndNullOtherwise() {
        DeviceConfig config = new DeviceConfig();
        assertNull(config.getHubIoTBean(AIIoTTypeEnum.MOTION));

        HubIoTBean door = hub(AIIoTTypeEnum.DOOR_SWITCH, 1);
        HubIoTBean motion = hub(AIIoTTypeEnum.MOTION, 2);
        IoTHubInfo info = new IoTHubInfo();
        // There are two MOTION entries, with ids 2 and 3, and the lookup must return id 2, the
        // earlier one in list order.
        info.setIoTList(new ArrayList<>(Arrays.asList(door, motion, hub(AIIoTTypeEnum.MOTION, 3))));
        config.setIoTHubInfo(info);

        assertSame(motion, config.getHubIoTBean(AIIoTTypeEnum.MOTION));
        assertSame(door, config.getHubIoTBean(AIIoTTypeEnum.DOOR_SWITCH));
        assertNull(config.getHubIoTBean(AIIoTTypeEnum.WATER));
        // Callers remove entries through the list they get: the cache holds the same list.
        config.getHubIoTList().remove(door);
        // With door removed from the list the cache holds, no DOOR_SWITCH entry is left, so the
        // lookup gives null.
        assertNull(config.getHubIoTBean(AIIoTTypeEnum.DOOR_SWITCH));
    }

    @Test
    public void innerIoTLookupIsNullBeforeRefreshAndFindsTheType() {
        DeviceConfig config = new DeviceConfig();
        // An inner lookup before setInnerIoTInfo has been called must give null.
        assertNull(config.getInnerIoTBean(AIIoTTypeEnum.RECORD));

        InnerIoTBean record = new InnerIoTBean();
        record.setIoTType(AIIoTTypeEnum.RECORD.intValue());
        InnerIoTInfo info = new InnerIoTInfo();
        info.setIoTList(new ArrayList<>(Arrays.asList(record)));
        config.setInnerIoTInfo(info);

        assertSame(record, config.getInnerIoTBean(AIIoTTypeEnum.RECORD));
        assertNull(config.getInnerIoTBean(AIIoTTypeEnum.EVENT));
    }
}
