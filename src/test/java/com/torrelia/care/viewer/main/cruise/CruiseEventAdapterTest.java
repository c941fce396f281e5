/*
 * Binds one cruise event row through the adapter by hand and taps its switch twice. The test
 * checks that the switch starts from the bean's checked flag and that each tap flips both the
 * switch and the bean it was bound to.
 */
package com.torrelia.care.viewer.main.cruise;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.cruise.bean.CruiseEventBean;
import com.torrelia.framwork.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A cruise event row's switch shows the bean's state and a tap on it writes the new state back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CruiseEventAdapterTest {

    @Test
    public void tappingTheSwitchTogglesTheBoundEvent() {
        CruiseEventBean event = new CruiseEventBean("Motion", "Turn to the preset", true);
        List<CruiseEventBean> data = new ArrayList<>();
        data.add(event);
        CruiseEventAdapter adapter = new CruiseEventAdapter(data);
        // The row's parent gets an AppCompat-themed context wrapped around the plain application.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat));

        // No RecyclerView is involved, so the holder for view type 0 is created and bound to
        // position 0 by hand.
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        SwitchButton switchButton = holder.getView(R.id.switch_event);
        assertTrue(switchButton.isChecked());

        switchButton.performClick();
        assertFalse(switchButton.isChecked());
        assertFalse(event.isCheck());

        // The second tap sets the bean back to true, so the state is written on every tap, not
        // only the first.
        switchButton.performClick();
        assertTrue(event.isCheck());
    }
}
