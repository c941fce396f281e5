/*
 * The ordering from CountryItem's compareTo (through Collections.sort) is checked here, along with
 * DataAdapter's letter-to-index lookup and SortListView's mapping from touch height to index
 * letter. The sort and lookup tests build plain items and read names and positions. The touch test
 * lays out the bar at a fixed size so each letter slot has a known pixel height.
 */
package com.torrelia.login.countryView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The country picker's list: entries sort by the first letter of their (pinyin) name, keeping the
 * given order within a letter, and the index bar jumps to the first entry of a letter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountryListTest {

    /**
     * Only the name takes part in ordering and lookup here; the zone is set but never asserted.
     */
    private static CountryItem item(String name, String zone) {
        CountryItem item = new CountryItem();
        item.setName(name);
        item.setZone(zone);
        return item;
    }

    @Test
    public void sortsByFirstLetterAndIndexesEachLetter() {
        ArrayList<CountryItem> items = new ArrayList<>();
        items.add(item("Zambia", "260"));
        items.add(item("Angola", "244"));
        items.add(item("Brazil", "55"));
        items.add(item("Albania", "355"));
        // Collections.sort is stable, so items with the same first letter keep their insertion
        // order. That is why Angola, added before Albania, stays first even though it is later
        // alphabetically.
        Collections.sort(items);

        assertEquals("Angola", items.get(0).getName());
        assertEquals("Albania", items.get(1).getName());
        assertEquals("Brazil", items.get(2).getName());
        assertEquals("Zambia", items.get(3).getName());

        DataAdapter adapter = new DataAdapter(items);
        // getPosition gives the index of the first entry for a letter: A is at 0, B at 2 and Z at
        // 3. A letter with no entry gives null rather than -1.
        assertEquals(Integer.valueOf(0), adapter.getPosition("A"));
        assertEquals(Integer.valueOf(2), adapter.getPosition("B"));
        assertEquals(Integer.valueOf(3), adapter.getPosition("Z"));
        assertNull(adapter.getPosition("Q"));
    }

    @Test
    public void chineseNamesSortByTheirPinyin() {
        ArrayList<CountryItem> items = new ArrayList<>();
        // The expected order follows the pinyin initials: 阿 begins with a, 巴 with b, and 中 with z.
        items.add(item("中国", "86"));
        items.add(item("巴西", "55"));
        items.add(item("阿根廷", "54"));
        Collections.sort(items);

        assertEquals("阿根廷", items.get(0).getName());
        assertEquals("巴西", items.get(1).getName());
        assertEquals("中国", items.get(2).getName());
    }

    @Test
    public void indexBarTouchReportsTheLetterOfTheSlotUnderTheFinger() {
        SortListView bar = new SortListView(RuntimeEnvironment.getApplication());
        // The 540 px height split into 27 letters gives slot = y / 20. So y 5 is slot 0 ("#"), y
        // 45 is slot 2 ("B") and y 539 is slot 26 ("Z").
        bar.layout(0, 0, 40, 540); // 27 slots of 20 px
        List<String> touched = new ArrayList<>();
        bar.setmOnTouchListener(touched::add);

        touch(bar, MotionEvent.ACTION_DOWN, 5);
        touch(bar, MotionEvent.ACTION_MOVE, 45);
        touch(bar, MotionEvent.ACTION_MOVE, 539);
        touch(bar, MotionEvent.ACTION_MOVE, 560); // below the bar: dropped
        touch(bar, MotionEvent.ACTION_UP, 100);   // lifting the finger picks nothing

        // At y 560 the slot would be 28, past the last letter, so nothing is added; the UP event
        // adds nothing either.
        assertEquals(java.util.Arrays.asList("#", "B", "Z"), touched);
    }

    /**
     * x 20 is the middle of the 40 px bar. The event is recycled after dispatch to return it to
     * the pool.
     */
    private static void touch(SortListView bar, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 20, y, 0);
        bar.dispatchTouchEvent(event);
        event.recycle();
    }
}
