/*
 * Sorts five EventBean values with CreateTimeDescComparator and checks the resulting order of
 * create times. The times span three days, include two times on the same day, and one time is
 * null.
 */
package com.torrelia.care.viewer.message;

import static org.junit.Assert.assertEquals;

import com.evlevio.smarthome.viewer.bean.config.EventBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The message list's order: newest event first, across days; an event without a time last. */
public class CreateTimeDescComparatorTest {

    private static EventBean event(String createTime) {
        EventBean bean = new EventBean();
        bean.setCreateTime(createTime);
        return bean;
    }

    @Test
    public void newestFirstAcrossDaysAndUntimedLast() {
        // The null is second in the input and the two times of the 13th come in ascending order,
        // so the input order already differs from the expected one.
        List<EventBean> events = new ArrayList<>(Arrays.asList(
                event("2026-12-12 23:59:59"),
                event(null),
                event("2026-12-13 08:00:00"),
                event("2026-12-13 17:30:05"),
                event("2026-11-30 12:00:00")));
        events.sort(new CreateTimeDescComparator());

        List<String> times = new ArrayList<>();
        for (EventBean e : events) times.add(e.getCreateTime());
        // The 12th at 23:59:59 sorts below the 13th at 08:00, and the null time goes last.
        assertEquals(Arrays.asList("2026-12-13 17:30:05", "2026-12-13 08:00:00",
                "2026-12-12 23:59:59", "2026-11-30 12:00:00", null), times);
    }
}
