/*
 * Builds an adapter over the list a, b, divider, c, where the empty PresetModel is the divider and
 * the rows before it are in the cruise. Each test taps one row's add or remove button, then checks
 * the shared list and findEmptySlotIndex, the divider's position. Adding c moves it past the
 * divider, giving a, b, c, divider with the divider at 3. Removing a puts it just below the
 * divider, giving b, divider, a, c with the divider at 1.
 */
package com.torrelia.care.viewer.main.cruise;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picking the presets a cruise visits: the rows above the divider are in the cruise. The add
 * button of a row below moves it to the end of the cruise; the remove button of a row above moves
 * it to the top of the rows left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PresetSettingAdapterTest {

    private final PresetModel a = new PresetModel(1, "A", "dev1", "fa", "1.0");
    private final PresetModel b = new PresetModel(2, "B", "dev1", "fb", "1.0");
    private final PresetModel c = new PresetModel(3, "C", "dev1", "fc", "1.0");
    private final PresetModel divider = new PresetModel();
    private List<PresetModel> data;
    private PresetSettingAdapter adapter;

    @Before
    public void setUp() {
        CloudStandIn.get().reset();
        Application app = RuntimeEnvironment.getApplication();
        ApplicationProxy.Companion.setApplication(app);
        ZJViewerSdk.getInstance().init(app, "company", "app");
        // Arrays.asList is fixed-size, so it is copied into an ArrayList the adapter can reorder;
        // the tests then compare this same list to see the moves.
        data = new ArrayList<>(Arrays.asList(a, b, divider, c));
        adapter = new PresetSettingAdapter(data);
    }

    private void tapAddOrRemove(int position) {
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat));
        // The holder is created for the view type the adapter gives that position and is bound to
        // it before its button is tapped.
        BaseViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // The same img_add view serves as both buttons: at position 3, below the divider, it adds,
        // and at position 0, above it, it removes.
        holder.getView(R.id.img_add).performClick();
    }

    @Test
    public void addingMovesThePresetToTheEndOfTheCruise() {
        assertEquals(2, adapter.findEmptySlotIndex());

        tapAddOrRemove(3);

        assertEquals(Arrays.asList(a, b, c, divider), data);
        assertEquals(3, adapter.findEmptySlotIndex());
    }

    @Test
    public void removingMovesThePresetJustBelowTheDivider() {
        tapAddOrRemove(0);

        assertEquals(Arrays.asList(b, divider, a, c), data);
        assertEquals(1, adapter.findEmptySlotIndex());
    }
}
