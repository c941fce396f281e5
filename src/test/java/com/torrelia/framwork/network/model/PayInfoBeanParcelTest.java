/*
 * Writes a PayInfoBean into a Parcel, rewinds it, reads it back through CREATOR and checks fields
 * of the bean, of its TagX and of its nested Relpkg. A second test parcels an empty bean to check
 * that the absent tag and related package come back as null rather than as empty objects.
 */
package com.torrelia.framwork.network.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A package handed between screens in a Parcel keeps its labels and its related package. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayInfoBeanParcelTest {

    private static PayInfoBean roundTrip(PayInfoBean bean) {
        Parcel p = Parcel.obtain();
        bean.writeToParcel(p, 0);
        // Reading starts at the current position, which writing left at the end; without rewinding
        // to 0, the creator would read past the written data.
        p.setDataPosition(0);
        PayInfoBean back = PayInfoBean.CREATOR.createFromParcel(p);
        p.recycle();
        return back;
    }

    @Test
    public void tagAndRelatedPackageSurviveAParcel() {
        PayInfoBean bean = new PayInfoBean();
        bean.setName("30 days");
        bean.setShow_price("4.99");
        bean.setTag(new TagX("HOT", "9.99", "0.17/day"));
        List<Infolist> infos = new ArrayList<>();
        infos.add(new Infolist());
        List<String> pay = new ArrayList<>();
        pay.add("google");
        // After the round trip, only the infolist size and the unit of the related package are
        // checked; the other constructor values just fill its fields.
        bean.setRelpkg(new Relpkg("$", 0, 0, 0, "k", infos, "", "year", 12, 7, pay, "p", "49.99",
                "", 1, "49.99", 1, new TagX("", null, null), "MONTH", 0));
        bean.setCanTrialBuy(1);

        PayInfoBean back = roundTrip(bean);
        // Two of the tag's three values are checked: the left subscript and the third value,
        // "0.17/day".
        assertEquals("HOT", back.getTag().getLeftSubscript());
        assertEquals("0.17/day", back.getTag().getType3());
        assertEquals(1, back.getRelpkg().getInfolist().size());
        assertEquals("MONTH", back.getRelpkg().getUnit());
        assertEquals(1, back.getCanTrialBuy());
        assertEquals("4.99", back.getShow_price());
    }

    @Test
    public void aPackageWithoutTagComesBackWithoutOne() {
        // A freshly built bean has no tag and no related package, so both must be written and read
        // back as absent.
        PayInfoBean back = roundTrip(new PayInfoBean());
        assertNull(back.getTag());
        assertNull(back.getRelpkg());
    }
}
