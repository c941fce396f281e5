/*
 * Binds CloudPlanAdapter rows one at a time under Robolectric, with BaseApplication as the
 * application, and reads each row's views through ItemCloudPlanBinding. The plans are PayInfoBean
 * values made by plan(). It fixes the price at 4.99 and the symbol at $, and derives the name and
 * cycle name from the poid. The tests vary only the display mode, the unit, the length and the
 * tag. The adapter's click callback writes into a one-slot array, which is checked after a button
 * press.
 */
package com.torrelia.care.viewer.main.playBack.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.databinding.ItemCloudPlanBinding;
import com.torrelia.framwork.network.model.PayInfoBean;
import com.torrelia.framwork.network.model.TagX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The playback tab's cloud plan cards: period text, original-price tag, corner label and the buy button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CloudPlanAdapterTest {

    /**
     * A one-slot array lets the lambda given to the adapter store the chosen plan, since a lambda
     * may only assign through a final reference. JUnit makes a new instance for each test, so no
     * choice carries over from one test to the next.
     */
    private final PayInfoBean[] chosen = new PayInfoBean[1];

    private static PayInfoBean plan(String poid, int showServiceCycle, String unit, int number) {
        PayInfoBean bean = new PayInfoBean();
        bean.setPoid(poid);
        bean.setName("plan " + poid);
        bean.setCurrency_symbol("$");
        bean.setShow_price("4.99");
        bean.setShowServiceCycle(showServiceCycle);
        bean.setUnit(unit);
        bean.setNumber(number);
        bean.setServiceCycleName("cycle " + poid);
        return bean;
    }

    private ItemCloudPlanBinding bind(CloudPlanAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Uses view type 0 for every row. Each call makes a fresh holder, so nothing from an
        // earlier bind carries into the next one.
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return ItemCloudPlanBinding.bind(holder.itemView);
    }

    @Test
    public void periodTextFollowsUnitAndMode() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        CloudPlanAdapter adapter = new CloudPlanAdapter(payInfo -> chosen[0] = payInfo);
        // Positions 0 to 5 are: day, year, month, week, mode 2 with no unit, and mode 1 month with
        // a length of 0.
        adapter.setList(new ArrayList<>(Arrays.asList(
                plan("d", 1, "DAY", 7), plan("y", 1, "YEAR", 1), plan("m", 1, "MONTH", 3),
                plan("w", 1, "WEEK", 2), plan("n", 2, "", 0), plan("z", 1, "MONTH", 0))));

        // DAY puts the number into the unit_day format. YEAR and MONTH instead append their label
        // to the number, so 3 months reads "3" followed by calender_m_num.
        assertEquals(String.format(app.getString(R.string.unit_day), "7"), bind(adapter, 0).cloudPlanInfoTv.getText().toString());
        assertEquals("1" + app.getString(R.string.calender_y), bind(adapter, 1).cloudPlanInfoTv.getText().toString());
        assertEquals("3" + app.getString(R.string.calender_m_num), bind(adapter, 2).cloudPlanInfoTv.getText().toString());
        ItemCloudPlanBinding unknownUnit = bind(adapter, 3);
        // An unrecognized unit such as WEEK gives empty text, yet the view stays VISIBLE, unlike
        // the zero-length case.
        assertEquals("", unknownUnit.cloudPlanInfoTv.getText().toString());
        assertEquals(View.VISIBLE, unknownUnit.cloudPlanInfoTv.getVisibility());
        // Mode 2 ignores the unit and the number and shows the plan's cycle name, "cycle n".
        assertEquals("cycle n", bind(adapter, 4).cloudPlanInfoTv.getText().toString());
        // Mode 1 with no length hides the period but keeps its space.
        assertEquals(View.INVISIBLE, bind(adapter, 5).cloudPlanInfoTv.getVisibility());
    }

    @Test
    public void tagShowsOriginalPriceAndButtonPassesItsPlan() {
        PayInfoBean tagged = plan("t", 0, "", 0);
        // The tag's first value fills the corner label and its second fills the second price
        // field. The symbol beside it comes from the plan's currency symbol.
        tagged.setTag(new TagX("HOT", "9.99", null));
        PayInfoBean plain = plan("p", 0, "", 0);
        CloudPlanAdapter adapter = new CloudPlanAdapter(payInfo -> chosen[0] = payInfo);
        adapter.setList(new ArrayList<>(Arrays.asList(tagged, plain)));

        ItemCloudPlanBinding t = bind(adapter, 0);
        assertEquals("plan t", t.cloudPlanTitleTv.getText().toString());
        assertEquals("4.99", t.payPriceTv.getText().toString());
        assertEquals(View.VISIBLE, t.payOriPriceTv.getVisibility());
        assertEquals("9.99", t.payOriPriceTv.getText().toString());
        assertEquals("$", t.payOriSymbolTv.getText().toString());
        assertEquals("HOT", t.cloudPlanTipTv.getText().toString());
        ItemCloudPlanBinding p = bind(adapter, 1);
        // Without a tag, the second price, its line and the corner label are all GONE rather than
        // just empty.
        assertEquals(View.GONE, p.payOriPriceTv.getVisibility());
        assertEquals(View.GONE, p.oriPriceLine.getVisibility());
        assertEquals(View.GONE, p.cloudPlanTipTv.getVisibility());

        p.subscribeCloudBtn.performClick();
        // assertSame checks identity, so the callback must receive the very bean in the list.
        assertSame(plain, chosen[0]);
    }
}
