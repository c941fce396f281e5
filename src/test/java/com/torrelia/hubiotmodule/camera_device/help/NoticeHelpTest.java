/*
 * Runs NoticeHelp.refreshNoticeSettings against ZJViewerSdk backed by CloudStandIn. Each test
 * registers, logs in and puts camera D1 online, stores a motion alarm policy on D1 through the
 * SDK, and then reads what NoticeHelp derives from that policy. SDK callbacks arrive through the
 * main looper, so settle follows every asynchronous call. The results list records each callback
 * in order, so a failed register, login or policy write shows up with its error code instead of as
 * a wrong value further on.
 */
package com.torrelia.hubiotmodule.camera_device.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.output.EventOutputParam;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.PushTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.evlevio.smarthome.viewer.util.JsonSerializer;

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
 * The notice settings a camera's motion alarm policy holds, read back through NoticeHelp from the
 * stand-in camera: seconds become whole minutes with a floor of one, a time window of 0..0 is none,
 * and only a push type other than CLOSE turns notices on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoticeHelpTest {

    /**
     * Callback outcomes as name:ok or name:errorCode, in the order they arrive. JUnit makes a new
     * instance for each test, so the lists never mix.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void cameraOnline() {
        // Clears whatever an earlier test left in CloudStandIn before anything is registered.
        CloudStandIn.get().reset();
        Application app = RuntimeEnvironment.getApplication();
        // The proxy gets the application before the SDK is initialised, and init has to return
        // true for the calls below to be meaningful.
        ApplicationProxy.Companion.setApplication(app);
        assertTrue(ZJViewerSdk.getInstance().init(app, "company", "app"));
        ZJViewerSdk.getInstance().getUserInstance().registerByEmail("a@b.c", "secret1", record("register"));
        settle();
        ZJViewerSdk.getInstance().getUserInstance().loginByEmail("a@b.c", "secret1", record("login"));
        settle();
        // D1 is put online after login, so the policy calls below have a camera to reach.
        CloudStandIn.get().cameraOnline("D1", "camera");
    }

    private static void settle() {
        // Advances the main looper's clock by 8 seconds and runs every task that falls due in that
        // span, including delayed SDK callbacks.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(8));
    }

    /**
     * Builds a callback that only appends its outcome to results under the given name.
     */
    private IResultCallback record(final String name) {
        return new IResultCallback() {
            @Override
            public void onSuccess() {
                results.add(name + ":ok");
            }

            @Override
            public void onError(int errorCode) {
                results.add(name + ":" + errorCode);
            }
        };
    }

    /**
     * Builds a motion alarm policy with the default motion alarm policy id and a single event.
     * That event holds a single EVENT output whose parameters, serialized to JSON, carry the
     * interval in seconds, the push type, the start and end times and week flag 0x3e. The policy
     * is then written to D1 and settled.
     */
    private void cameraHoldsMotionPolicy(int intervalSeconds, PushTypeEnum push, int start, int end) {
        EventOutputParam param = new EventOutputParam();
        param.setInterval(intervalSeconds);
        param.setPushFlag(push.intValue());
        param.setStartTime(start);
        param.setEndTime(end);
        param.setWeek(0x3e);
        PolicyEventBean event = new PolicyEventBean();
        // The output's type is EVENT and its parameter text is the serialized param, which is
        // where NoticeHelp reads the settings from.
        event.getOutputList().add(new OutputBean(AIIoTTypeEnum.EVENT.intValue(), 0L, JsonSerializer.serialize(param)));
        AlarmPolicyBean policy = new AlarmPolicyBean();
        policy.setIoTType(AIIoTTypeEnum.MOTION.intValue());
        policy.setPolicyId(DefaultPolicyIDEnum.MOTION_ALARM.intValue());
        List<PolicyEventBean> events = new ArrayList<>();
        events.add(event);
        policy.setPolicyEventList(events);
        ZJViewerSdk.getInstance().newPolicyInstance("D1").setAlarmPolicy(policy, record("policy"));
        settle();
    }

    @Test
    public void pushIntervalAndTimeWindowAreReadFromTheCamerasMotionPolicy() {
        cameraHoldsMotionPolicy(300, PushTypeEnum.PUSH_IMAGE, 3600, 7200);
        NoticeHelp help = NoticeHelp.INSTANCE.refreshNoticeSettings("D1");
        // All three callbacks succeeded, in order, so the values below come from the policy just
        // stored.
        assertEquals(List.of("register:ok", "login:ok", "policy:ok"), results);
        // 300 seconds reads back as 5 whole minutes.
        assertEquals(5, help.getInterval());
        assertEquals(PushTypeEnum.PUSH_IMAGE.intValue(), help.getPushType());
        assertTrue(help.getNoticeEnabled());
        // The start time, end time and week flag are read back as the same numbers that were
        // stored.
        assertEquals(3600, help.getTimeModel().getStartTime());
        assertEquals(7200, help.getTimeModel().getEndTime());
        assertEquals(0x3e, help.getTimeModel().getWeekFlag());
    }

    @Test
    public void intervalsUnderAMinuteCountAsOneAndClosedPushTurnsNoticesOff() {
        cameraHoldsMotionPolicy(30, PushTypeEnum.CLOSE, 0, 0);
        NoticeHelp help = NoticeHelp.INSTANCE.refreshNoticeSettings("D1");
        // 30 seconds is under a minute and is raised to 1 rather than rounded down to 0.
        assertEquals(1, help.getInterval());
        // A CLOSE push type leaves notices off.
        assertFalse(help.getNoticeEnabled());
    }
}
