/*
 * Robolectric test of PayPackageAdapter: pkg builds packages, bind inflates and binds one row, and
 * the asserts compare each row's purchase-type TextView with the app's strings. A subscription
 * package shows its number in the month unit, a non-subscription 12-month package the yearly
 * renewal text, and a 3-month one the plain renewal text. A showServiceCycle of 2 shows the cycle
 * name, and 0 leaves the label invisible.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.hm.base.BaseApplication;
import com.torrelia.framwork.network.model.PayInfoBean;
import com.torrelia.hubiotmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The cloud package rows: which purchase-type text a package shows, and the first row chosen by default. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PayPackageAdapterTest {

    /**
     * Only poid, the cycle flag, subscription, number and unit vary between packages. The cycle
     * name is "cycle " plus the poid, so package 4 is expected to show "cycle 4".
     */
    private static PayInfoBean pkg(String poid, int showServiceCycle, int subscription, int number, String unit) {
        PayInfoBean bean = new PayInfoBean();
        bean.setPoid(poid);
        bean.setName("plan " + poid);
        bean.setShowServiceCycle(showServiceCycle);
        bean.setSubscription(subscription);
        bean.setNumber(number);
        bean.setUnit(unit);
        bean.setServiceCycleName("cycle " + poid);
        bean.setPrice("9.90");
        return bean;
    }

    /**
     * Each call inflates a fresh holder under a new FrameLayout parent with view type 0, then
     * binds it at the position.
     */
    private static PayPackageAdapter.PayPackageViewHolder bind(PayPackageAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        PayPackageAdapter.PayPackageViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void purchaseTypeFollowsSubscriptionAndCycle() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        PayInfoBean subscription = pkg("1", 1, 1, 3, "MONTH");
        // Packages 2 and 3 differ only in number (12 against 3), so the yearly renewal text turns
        // on that value alone.
        PayInfoBean yearly = pkg("2", 1, 0, 12, "MONTH");
        PayInfoBean monthly = pkg("3", 1, 0, 3, "MONTH");
        PayInfoBean named = pkg("4", 2, 0, 1, "YEAR");
        PayInfoBean none = pkg("5", 0, 0, 1, "YEAR");
        PayPackageAdapter adapter = new PayPackageAdapter(Arrays.asList(subscription, yearly, monthly, named, none));

        assertEquals(String.format(app.getString(R.string.unit_month), 3), bind(adapter, 0).getPurchaseTypeTv().getText().toString());
        assertEquals(app.getString(R.string.service_auto_renewal_year), bind(adapter, 1).getPurchaseTypeTv().getText().toString());
        assertEquals(app.getString(R.string.service_auto_renewal), bind(adapter, 2).getPurchaseTypeTv().getText().toString());
        PayPackageAdapter.PayPackageViewHolder namedRow = bind(adapter, 3);
        assertEquals("cycle 4", namedRow.getPurchaseTypeTv().getText().toString());
        assertEquals(View.VISIBLE, namedRow.getPurchaseTypeTv().getVisibility());
        assertEquals(View.INVISIBLE, bind(adapter, 4).getPurchaseTypeTv().getVisibility());
        // The first row bound becomes the selection when none was made.
        assertEquals(subscription, adapter.getSelectedBean());
    }
}
