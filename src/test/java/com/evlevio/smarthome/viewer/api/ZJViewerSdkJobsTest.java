/*
 * Exercises SDK jobs started the way the app starts them. The launcher activity is built, its
 * agree button is clicked, and ViewerSdkHelper initialises the SDK, with CloudStandIn answering
 * for the cloud and the cameras. Each test then drives user, group, device, policy, message or
 * record calls, settling the main looper after each asynchronous call, and compares results or
 * read-back values. After each test the helper is released, so the next test's start initialises
 * the SDK again.
 */
package com.evlevio.smarthome.viewer.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.evlevio.smarthome.viewer.api.policy.IMotionAlarmPolicy;
import com.evlevio.smarthome.viewer.api.policy.ITimeRecordPolicy;
import com.evlevio.smarthome.viewer.api.policy.PolicyFactory;
import com.evlevio.smarthome.viewer.bean.Device;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.RecordBean;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.callback.IEventListCallback;
import com.evlevio.smarthome.viewer.callback.IRecordListCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.ServerStatusEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.AdvertisingActivity;
import com.torrelia.care.viewer.main.ViewerSdkHelper;

import com.torrelia.framwork.utiles.EasySpHelper;

import devicecache.DeviceConfigCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's jobs through its own code, started by the app (ViewerSdkHelper, once the consent is
 * given), with the native core's stand-in behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class ZJViewerSdkJobsTest {

    /**
     * Holds entries in "name:outcome" form; it is never cleared, so tests that register and log in
     * see those two entries first.
     */
    private final List<String> results = new ArrayList<>();

    /** The app's start: the launcher, the consent agreed, and ViewerSdkHelper initialises the SDK. */
    @Before
    public void appStarts() {
        EasySpHelper.getInstance(RuntimeEnvironment.getApplication()); // its statics outlive the last test's app
        CloudStandIn.get().reset();
        // Clearing the cached server status lets the first test prove that the start itself set
        // it.
        DeviceConfigCache.getInstance().setServerStatus(null);
        AdvertisingActivity launcher = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        // Clicking agree is what starts the SDK's initialisation; settle lets its posted work
        // finish before initialized is checked.
        launcher.findViewById(R.id.agree_btn).performClick();
        settle();
        assertTrue(ViewerSdkHelper.initialized);
    }

    /** The app's exit: the SDK is destroyed, so the next start initialises it again. */
    @After
    public void appExits() {
        ViewerSdkHelper.getInstance(RuntimeEnvironment.getApplication()).release();
    }

    /**
     * Advances the main looper by eight seconds of virtual time so that posted and delayed
     * callbacks run.
     */
    private static void settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(8));
    }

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
     * Used by the tests that need a logged-in user; when both calls succeed it leaves
     * "register:ok" and "login:ok" at the head of results.
     */
    private void registerAndLogin() {
        IZJViewerUser user = ZJViewerSdk.getInstance().getUserInstance();
        user.registerByEmail("a@b.c", "secret1", record("register"));
        settle();
        user.loginByEmail("a@b.c", "secret1", record("login"));
        settle();
    }

    @Test
    public void startInitialisesTheSdkWhichReportsTheServerStatus() {
        // SUCCESS here shows that the app's start reported the server status into
        // DeviceConfigCache.
        assertEquals(ServerStatusEnum.SUCCESS, DeviceConfigCache.getInstance().getServerStatus());
    }

    @Test
    public void userRegistersLogsInIsRefusedWithWrongPasswordAndLogsOut() {
        IZJViewerUser user = ZJViewerSdk.getInstance().getUserInstance();
        user.registerByEmail("a@b.c", "secret1", record("register"));
        settle();
        // A wrong password fails with USER_ACCOUNT_PWD_ERR and leaves the user logged out. The
        // correct password then succeeds, which gives the three entries checked below in call
        // order.
        user.loginByEmail("a@b.c", "wrong", record("wrong"));
        settle();
        assertFalse(user.isLogin());
        user.loginByEmail("a@b.c", "secret1", record("login"));
        settle();
        assertEquals(List.of("register:ok", "wrong:" + ErrorEnum.USER_ACCOUNT_PWD_ERR.intValue(), "login:ok"), results);
        assertTrue(user.isLogin());
        // logout takes effect at once: isLogin is false without any settle.
        user.logout();
        assertFalse(user.isLogin());
    }

    @Test
    public void addedDeviceIsListedAndItsNameIsSetAndReadBack() {
        registerAndLogin();
        CloudStandIn.get().cameraOnline("D1", "camera");
        // An array cell lets the anonymous callback hand the new group id back.
        final String[] groupId = new String[1];
        ZJViewerSdk.getInstance().getGroupManagerInstance().createGroup("home", null, new ICreateGroupCallback() {
            @Override
            public void onSuccess(String id, String token) {
                groupId[0] = id;
            }

            @Override
            public void onError(int errorCode) {
                results.add("group:" + errorCode);
            }
        });
        settle();
        ZJViewerSdk.getInstance().newGroupInstance(groupId[0]).addDevice("D1", record("add"));
        settle();
        List<Device> devices = ZJViewerSdk.getInstance().getGroupManagerInstance().getDeviceListEntity()
                .getCameraDeviceList(RuntimeEnvironment.getApplication());
        assertEquals(1, devices.size());
        assertEquals("D1", devices.get(0).getDeviceId());

        // The new name is read back through a fresh device instance, so the name outlives the
        // instance that set it.
        ZJViewerSdk.getInstance().newDeviceInstance("D1").setDeviceName(RuntimeEnvironment.getApplication(), "porch", record("name"));
        settle();
        assertEquals("porch", ZJViewerSdk.getInstance().newDeviceInstance("D1").getDeviceInfo().getDeviceName());
    }

    @Test
    public void policiesAreSavedAndLoaded() {
        registerAndLogin();
        CloudStandIn.get().cameraOnline("D1", "camera");
        IMotionAlarmPolicy motion = PolicyFactory.getInstance().createMotionAlarmPolicy("D1");
        // setInterval returns the alarm bean that is then saved, and its policy id is what the
        // loaded policy is checked against.
        AlarmPolicyBean alarm = motion.setInterval(120);
        ZJViewerSdk.getInstance().newPolicyInstance("D1").setAlarmPolicy(alarm, record("alarm"));
        ITimeRecordPolicy timeRecord = PolicyFactory.getInstance().createTimeRecordPolicy("D1");
        TimePolicyBean time = timeRecord.getTimePolicyBean();
        time.setStartTime(3600);
        ZJViewerSdk.getInstance().newPolicyInstance("D1").setTimerPolicy(time, record("time"));
        // One settle covers both saves, and results expects the alarm save to finish before the
        // time save, in the order they were issued.
        settle();
        assertEquals(List.of("register:ok", "login:ok", "alarm:ok", "time:ok"), results);
        assertEquals(alarm.getPolicyId(), ZJViewerSdk.getInstance().newPolicyInstance("D1").getAlarmPolicyInfo().get(0).getPolicyId());
        // The time policy comes back with the start time of 3600 that was set before saving.
        assertEquals(3600, ZJViewerSdk.getInstance().newPolicyInstance("D1").getTimePolicyInfo().get(0).getStartTime());
    }

    @Test
    public void storedEventsAndRecordsAreListed() {
        registerAndLogin();
        EventBean event = new EventBean();
        event.setEventId(100);
        event.setCreateTime("2026-12-01 10:00:00");
        // The event and the record are stored for D1 directly; this test adds no camera to a group
        // first.
        CloudStandIn.get().cameraStoresEvent("D1", event);
        RecordBean recordBean = new RecordBean();
        recordBean.setStartTime("2026-12-01 10:00:00");
        recordBean.setEndTime("2026-12-01 10:00:30");
        CloudStandIn.get().cameraStoresRecord("D1", recordBean);
        final List<Object> listed = new ArrayList<>();
        // Both list requests are issued before a single settle. The events reach listed first,
        // which is why index 0 is the event.
        ZJViewerSdk.getInstance().newMessageInstance("D1").getCloudEventList("2026-12-01", new IEventListCallback() {
            @Override
            public void onSuccess(boolean hasMore, List<EventBean> eventList) {
                listed.addAll(eventList);
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        ZJViewerSdk.getInstance().newRecordInstance("D1").getCloudRecordList("2026-12-01", new IRecordListCallback() {
            @Override
            public void onSuccess(List<RecordBean> recordList) {
                listed.addAll(recordList);
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        settle();
        // One stored event plus one stored record gives two entries.
        assertEquals(2, listed.size());
        assertEquals(100, ((EventBean) listed.get(0)).getEventId());
    }
}
