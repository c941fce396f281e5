package app.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The group screens' device choice: the flag stored with each device decides whether it is
 * selected; an unknown device is not, and with two rows for one device the first one counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSelectionStoreTest {

    private static void store(String deviceId, boolean selected) {
        ListDeviceBean bean = new ListDeviceBean();
        bean.setDeviceID(deviceId);
        bean.setSelectStatu(selected);
        bean.save();
    }

    @After
    public void clear() {
        LitePal.deleteAll(ListDeviceBean.class);
    }

    @Test
    public void selectionComesFromTheFirstStoredRowOfTheDevice() {
        store("cam-1", true);
        store("cam-2", false);
        store("cam-2", true);
        DeviceSelectionStore selection = new DeviceSelectionStore();

        assertTrue(selection.isSelected("cam-1"));
        assertFalse(selection.isSelected("cam-2"));
        assertFalse(selection.isSelected("cam-unknown"));
    }
}
