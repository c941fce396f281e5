package com.torrelia.care.viewer.preset.viewmodle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.torrelia.care.viewer.preset.model.IntelligentCruiseModel;
import com.torrelia.framwork.utiles.WeekFlagUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

/**
 * When a cruise task is due: the task is switched on, its time policy is on and includes today,
 * and now lies in the policy's window (a window that ends before it starts runs through midnight).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CruisingTaskViewModelTest {

    private static final int ALL_DAYS = 0x7F;

    /** Starts at 00:02 (due from 00:01) and ends at 00:00:59: it runs through midnight, all day. */
    private static TimePolicyBean allDayPolicy(int weekFlag, boolean open) {
        TimePolicyBean policy = new TimePolicyBean();
        policy.setLoopType(0);
        policy.setStartTime(120);
        policy.setEndTime(59);
        policy.setWeekFlag(weekFlag);
        policy.setOpenFlag(open);
        return policy;
    }

    private static boolean dueWith(boolean taskOpen, TimePolicyBean policy) {
        IntelligentCruiseModel task = new IntelligentCruiseModel();
        task.setOpen(taskOpen);
        task.setTimePolicyList(Collections.singletonList(policy));
        CruisingTaskViewModel.Companion.getCruiseLiveData().setValue(Collections.singletonList(task));
        return new CruisingTaskViewModel().isTaskDueNow();
    }

    @Test
    public void anOpenTaskInItsWindowIsDue() {
        assertTrue(dueWith(true, allDayPolicy(ALL_DAYS, true)));
    }

    @Test
    public void aTaskIsNotDueWhenItOrItsPolicyIsOffOrTodayIsNotInTheWeek() {
        assertFalse(dueWith(false, allDayPolicy(ALL_DAYS, true)));
        assertFalse(dueWith(true, allDayPolicy(ALL_DAYS, false)));
        int today = WeekFlagUtil.bitOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        assertFalse(dueWith(true, allDayPolicy(ALL_DAYS & ~today, true)));
    }

    /** A task that is off, listed first, hides no later task that is on and in its window. */
    @Test
    public void aLaterOpenTaskInItsWindowIsDueAfterAClosedOne() {
        IntelligentCruiseModel closed = new IntelligentCruiseModel();
        closed.setOpen(false);
        closed.setTimePolicyList(Collections.singletonList(allDayPolicy(ALL_DAYS, true)));
        IntelligentCruiseModel open = new IntelligentCruiseModel();
        open.setOpen(true);
        open.setTimePolicyList(Collections.singletonList(allDayPolicy(ALL_DAYS, true)));
        CruisingTaskViewModel.Companion.getCruiseLiveData().setValue(Arrays.asList(closed, open));
        assertTrue(new CruisingTaskViewModel().isTaskDueNow());
    }
}
