/*
 * Checks, under Robolectric, that NvrSubDeviceAdapter.hasMotionAlarm answers from the motion alarm
 * policy saved for camera N1 through the ZJViewerSdk policy instance. Before each test, initSdk
 * resets CloudStandIn, initialises the SDK, registers and logs in an account and brings N1 online.
 * savePolicy then writes a policy, and settle lets the main looper run the queued callbacks before
 * the adapter is asked.
 */
package com.torrelia.hubiotmodule.nvrDevice.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The NVR alarm list's rule for a channel's motion alarm, read back from the stand-in camera's
 * saved alarm policy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NvrSubDeviceAdapterTest {

    /**
     * Callback for calls whose outcome the tests read back some other way. Both results are
     * dropped, so a failed register, login or save shows up only as a later assertion failing.
     */
    private static final IResultCallback IGNORE = new IResultCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int errorCode) {
        }
    };

    @Before
    public void initSdk() {
        // The reset comes first so that accounts, cameras and policies from an earlier test cannot
        // leak into this one.
        CloudStandIn.get().reset();
        Application app = RuntimeEnvironment.getApplication();
        // The SDK is handed the Robolectric application before init, and init must return true for
        // the rest of the setup to run.
        ApplicationProxy.Companion.setApplication(app);
        assertTrue(ZJViewerSdk.getInstance().init(app, "company", "app"));
        ZJViewerSdk.getInstance().getUserInstance().registerByEmail("a@b.c", "secret1", IGNORE);
        settle();
        // Registration is settled before login because both complete through the main looper.
        ZJViewerSdk.getInstance().getUserInstance().loginByEmail("a@b.c", "secret1", IGNORE);
        settle();
        CloudStandIn.get().cameraOnline("N1", "nvr");
    }

    /**
     * Idles the main looper for eight seconds of virtual time, running every callback posted
     * within that span; no real time passes.
     */
    private static void settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(8));
    }

    private static PolicyEventBean event(int eventId, boolean open) {
        PolicyEventBean event = new PolicyEventBean();
        event.setEventId(eventId);
        event.setOpenFlag(open);
        return event;
    }

    /**
     * Builds a policy from the given events in the order passed and saves it for N1, then settles
     * so the save has completed before the next check.
     */
    private static void savePolicy(int ioTType, int policyId, PolicyEventBean... events) {
        AlarmPolicyBean policy = new AlarmPolicyBean();
        policy.setIoTType(ioTType);
        policy.setPolicyId(policyId);
        List<PolicyEventBean> list = new ArrayList<>();
        for (PolicyEventBean e : events) {
            list.add(e);
        }
        policy.setPolicyEventList(list);
        ZJViewerSdk.getInstance().newPolicyInstance("N1").setAlarmPolicy(policy, IGNORE);
        settle();
    }

    @Test
    public void motionAlarmCountsOnlyAnOpenMotionEventOtherThanTheExcludedOne() {
        NvrSubDeviceAdapter adapter = new NvrSubDeviceAdapter();
        assertFalse(adapter.hasMotionAlarm("N1"));

        // With no policy saved the adapter answers false. Here 100002 is open but 100000 is
        // closed, and the answer stays false, so an open 100002 on its own does not count.
        savePolicy(AIIoTTypeEnum.MOTION.intValue(), 1, event(100002, true), event(100000, false));
        assertFalse(adapter.hasMotionAlarm("N1"));

        // Opening 100000 as well turns the answer true.
        savePolicy(AIIoTTypeEnum.MOTION.intValue(), 1, event(100002, true), event(100000, true));
        assertTrue(adapter.hasMotionAlarm("N1"));
    }
}
