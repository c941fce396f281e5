/*
 * Robolectric tests for SettingActionAdapter. Each test builds rows with info and hands them to
 * the adapter through setList. It then runs the adapter's create-then-bind sequence for one
 * position through bind and re-binds the holder's item view with the generated binding for that
 * row's layout to check its views. For switch and radio rows, the tests click the control and
 * check two things: the row's open state turned on, and the listener received that row exactly
 * once.
 */
package com.torrelia.care.viewer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hm.base.BaseApplication;
import com.hm.bus.adapter.BaseActionViewHolder;
import com.hm.bus.bean.SettingActionInfo;
import com.torrelia.care.viewer.databinding.ItemActionNextLayoutBinding;
import com.torrelia.care.viewer.databinding.ItemActionRadioLayoutBinding;
import com.torrelia.care.viewer.databinding.ItemActionSwitchBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The setting rows: a switch row reports the tapped state, text and next rows show what they hold. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingActionAdapterTest {

    /**
     * Builds a row titled "Title " plus the id, so a bound title can be matched against the id.
     * uiType decides which layout the adapter inflates: the tests bind 16 as a switch row, 17 and
     * 18 as next-layout rows and 19 as a radio row.
     */
    private static SettingActionInfo info(int id, String subTitle, int uiType) {
        return new SettingActionInfo(id, "Title " + id, subTitle, "", uiType, 1, "", 0, -1, -1, false);
    }

    /**
     * A real RecyclerView with a LinearLayoutManager serves as the parent. The view type is read
     * from getItemViewType before creating the holder, so the holder's layout matches the row at
     * that position.
     */
    private static BaseActionViewHolder bind(SettingActionAdapter adapter, int position) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        BaseActionViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void tappingASwitchRowReportsItsNewState() {
        SettingActionAdapter adapter = new SettingActionAdapter(15f);
        SettingActionInfo row = info(7, "", 16);
        adapter.setList(Collections.singletonList(row));
        List<SettingActionInfo> events = new ArrayList<>();
        // events::add records every row the listener receives, so the test can check that one
        // click produced exactly one event carrying this row.
        adapter.setListener(events::add);

        BaseActionViewHolder holder = bind(adapter, 0);
        ItemActionSwitchBinding binding = ItemActionSwitchBinding.bind(holder.itemView);
        assertEquals("Title 7", binding.iasTitle.getText().toString());
        assertFalse(binding.iasSwitch.isChecked());
        // The adapter tags the item view with the row's id (7 here), which this assertion depends
        // on.
        assertEquals(7, holder.itemView.getTag());

        // Clicking the unchecked switch must set the row's open state and pass that same row
        // object to the listener.
        binding.iasSwitch.performClick();
        assertTrue(row.isOpen());
        assertEquals(Collections.singletonList(row), events);
    }

    @Test
    public void textRowHidesEmptyTipsAndTheArrowWhileNextRowShowsThem() {
        SettingActionAdapter adapter = new SettingActionAdapter(15f);
        adapter.setList(Arrays.asList(info(1, "", 18), info(2, "Sub", 17)));

        // Rows of type 18 and 17 both bind with the next-row layout and differ only in which parts
        // are visible. Row 0 has an empty subtitle, so every optional part stays hidden.
        ItemActionNextLayoutBinding text = ItemActionNextLayoutBinding.bind(bind(adapter, 0).itemView);
        assertEquals(View.GONE, text.ianSubTitleTv.getVisibility());
        assertEquals(View.GONE, text.ianTipsTv.getVisibility());
        assertEquals(View.GONE, text.ianNextIcon.getVisibility());

        ItemActionNextLayoutBinding next = ItemActionNextLayoutBinding.bind(bind(adapter, 1).itemView);
        assertEquals(View.VISIBLE, next.ianSubTitleTv.getVisibility());
        assertEquals("Sub", next.ianSubTitleTv.getText().toString());
        assertEquals(View.VISIBLE, next.ianTipsTv.getVisibility());
        assertEquals(View.VISIBLE, next.ianNextIcon.getVisibility());
    }

    @Test
    public void radioRowShowsItsTitleAndReportsATap() {
        SettingActionAdapter adapter = new SettingActionAdapter(15f);
        SettingActionInfo row = info(5, "Sub", 19);
        adapter.setList(Collections.singletonList(row));
        List<SettingActionInfo> events = new ArrayList<>();
        adapter.setListener(events::add);

        // A radio row binds with its own layout; the checkbox starts unchecked because the row is
        // not open.
        ItemActionRadioLayoutBinding binding = ItemActionRadioLayoutBinding.bind(bind(adapter, 0).itemView);
        assertEquals("Title 5", binding.ianTitleTv.getText().toString());
        assertFalse(binding.iaRadioCheckbox.isChecked());

        binding.iaRadioCheckbox.performClick();
        assertTrue(row.isOpen());
        assertEquals(Collections.singletonList(row), events);
    }
}
