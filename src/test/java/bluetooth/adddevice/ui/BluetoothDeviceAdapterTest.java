/*
 * Builds a BluetoothDeviceAdapter holding a single title row and checks the text bound for each
 * status constant, read through the adapter's Kotlin companion.
 */
package bluetooth.adddevice.ui;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.addDevice.modle.BluetoothDeviceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The Bluetooth add list's title rows: the text follows the title's status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BluetoothDeviceAdapterTest {

    /**
     * Each call builds a fresh adapter with one title row, so no status carries over between
     * checks. The row is created with the view type the adapter reports for position 0 and then
     * bound.
     */
    private static String titleText(int status) {
        BluetoothDeviceModel title = new BluetoothDeviceModel();
        title.setTitle(true);
        title.setAddedStatus(status);
        title.setDeviceNum(2);
        List<BluetoothDeviceModel> rows = new ArrayList<>();
        rows.add(title);
        BluetoothDeviceAdapter adapter = new BluetoothDeviceAdapter();
        adapter.setData(rows);
        FrameLayout parent = new FrameLayout(BaseApplication.getInstance());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        // The title row's itemView is itself the TextView, so it is cast directly instead of being
        // looked up by id.
        return ((TextView) holder.itemView).getText().toString();
    }

    @Test
    public void titleTextFollowsStatus() {
        BaseApplication app = BaseApplication.getInstance();
        // The expected texts are the string resources fetched without arguments, so the device
        // count of 2 set above is not part of the text compared.
        assertEquals(app.getString(com.hm.adbase.R.string.devices_ready_add),
                titleText(BluetoothDeviceAdapter.Companion.getSTATUS_READY()));
        assertEquals(app.getString(com.hm.adbase.R.string.device_added_success),
                titleText(BluetoothDeviceAdapter.Companion.getSTATUS_ADDED()));
        // Every other status, failures included, reads as still being added.
        assertEquals(app.getString(com.hm.adbase.R.string.devices_being_added),
                titleText(BluetoothDeviceAdapter.Companion.getSTATUS_ADDING()));
        assertEquals(app.getString(com.hm.adbase.R.string.devices_being_added),
                titleText(BluetoothDeviceAdapter.Companion.getSTATUS_ADD_FAILED()));
    }
}
