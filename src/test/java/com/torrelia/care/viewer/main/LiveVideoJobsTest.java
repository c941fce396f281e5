package com.torrelia.care.viewer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.business.impl.AudioDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.VODTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.evlevio.smarthome.viewer.ui.cameraview.record.CameraView;
import com.hm.base.utils.StorageUtils;
import com.torrelia.care.view.LiveVideoBottomTabView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.user.LocalVideoTest;
import com.torrelia.care.viewer.user.VideoListActivity;
import com.torrelia.framwork.utiles.EasySpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** The live video of a camera, opened from the device list: the stream and the buttons under it. */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoJobsTest {

    /**
     * Controller of the live view under test. openLiveView and the 3D test's loop set it,
     * landscape tests call configurationChange on it, and leave reads it; while it is null, leave
     * skips the teardown.
     */
    private ActivityController<LiveVideoActivity> shown;

    /**
     * Runs before every test, ahead of any screen being opened.
     */
    @Before
    public void loggedIn() {
        AppSession.loggedIn();
    }

    /** The user leaves the live view by its back button: its stream, render thread and SDK listeners end with it. */
    @After
    public void leave() {
        // Cleared before the null check, so a fake voice set by the mic test is dropped even when
        // no view was kept.
        ShadowAudioRecord.clearSource();
        // The 3D test runs leave itself and then sets shown to null, so this guard keeps the same
        // activity from being torn down twice.
        if (shown != null) {
            // The back click comes first, while the activity is still resumed; only then does the
            // controller walk it down through pause, stop and destroy.
            shown.get().findViewById(R.id.back_ll).performClick();
            shown.pause().stop().destroy();
            AppSession.settle();
        }
    }

    /** The user taps the account's camera in the device list; the live view it starts opens. */
    private LiveVideoActivity openLiveView() {
        // The list is measured and laid out by hand at a 1080 by 1920 portrait size, because
        // findViewByPosition returns null for a row that was never laid out; without this, row 0
        // could not be clicked.
        CareMainActivity main = AppSession.openMainScreen();
        RecyclerView list = main.findViewById(R.id.device_list_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(0).performClick();
        // The click only records the started intent, so the activity is built here from that
        // intent and keeps its extras, such as deviceId.
        Intent live = shadowOf(main).getNextStartedActivity();
        // setup runs create, start, postCreate, resume and visible in that order, so the view is
        // fully shown before any check.
        shown = Robolectric.buildActivity(LiveVideoActivity.class, live).setup();
        AppSession.settle();
        return shown.get();
    }

    /** A second on the main looper: less than the 5 s a record or capture prompt stays. */
    private static void aMoment() throws InterruptedException {
        // Ten rounds of 100 ms give 1000 ms of looper time in all. The 30 ms real sleep in each
        // round adds 300 ms of wall-clock time, so work on other threads can run between looper
        // steps.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /**
     * getCreatedFromResId gives the resource id the drawable was inflated from, so icons are
     * compared as R.drawable ids rather than as pictures. A view that is not an ImageButton throws
     * ClassCastException.
     */
    private static int shownIcon(LiveVideoActivity live, int id) {
        return shadowOf(((ImageButton) live.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * listFiles returns null when the folder does not exist or cannot be read. The empty array
     * stands in for that case, so callers can take the length or build lists without a null check;
     * for example, with no picture saved yet the count is 0.
     */
    private static File[] filesIn(String dir) {
        File[] files = StorageUtils.getDir(dir).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void liveViewPlaysTheCamerasStreamAndEndsLoading() {
        AppSession.accountHasCamera("D1", "porch");
        LiveVideoActivity live = openLiveView();

        // Exactly one open stream for D1: opening the view must not start a second stream.
        assertEquals(1, CloudStandIn.get().openLiveStreams("D1"));
        assertEquals(View.GONE, live.findViewById(R.id.loading_video_layout).getVisibility());
        AppSession.settle();
        AppSession.settle(); // past the SDK's 15 s wait for a first picture
        assertEquals(View.GONE, live.findViewById(R.id.connect_fail_view).getVisibility());
        assertEquals("porch", ((TextView) live.findViewById(R.id.camera_name)).getText().toString());
        // one title bar, at the top: the single view's, holding its name and settings (the other bar hides its own)
        View bar = live.findViewById(R.id.double_screen_title_rl);
        // topOnScreen of 0 puts the title bar at the very top of the screen.
        assertEquals(0, AppSession.topOnScreen(bar));
        assertFalse(live.findViewById(R.id.back_ll).isShown());
        assertEquals("porch", ((TextView) bar.findViewById(R.id.double_screen_camera_name)).getText().toString());
        AppSession.tapOn(live, bar.findViewById(R.id.double_screen_live_video_setting_iv));
        // Only checks that some activity was started, not which one.
        assertTrue(shadowOf(live).getNextStartedActivity() != null); // the camera's settings
    }

    @Test
    public void offlineCameraShowsTheConnectFailState() {
        AppSession.accountHasCamera("D9", "shed"); // the core keeps a device's status for the process: an id of its own
        CloudStandIn.get().cameraOffline("D9");
        LiveVideoActivity live = openLiveView();

        AppSession.settle();
        AppSession.settle(); // past the SDK's 15 s wait for a first picture
        assertEquals(View.VISIBLE, live.findViewById(R.id.connect_fail_view).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.loading_video_layout).getVisibility());
        // the mask over the video covers all of it, so no tap reaches the video meanwhile
        View window = live.getWindow().getDecorView();
        // The decor view is measured and laid out at 1080 by 1920 so the bounds read below are
        // real; unlaid views would all report 0 and match trivially.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        View video = live.findViewById(R.id.video_bg_rl);
        View mask = live.findViewById(R.id.disable_view);
        assertTrue(mask.isShown() && mask.isClickable());
        // getLeft, getTop, getRight and getBottom are relative to each view's parent, so equal
        // lists mean equal boxes within their parents.
        assertEquals(Arrays.asList(video.getLeft(), video.getTop(), video.getRight(), video.getBottom()),
                Arrays.asList(mask.getLeft(), mask.getTop(), mask.getRight(), mask.getBottom()));
    }

    @Test
    public void connectFailViewRetriesOnceTheCameraIsBack() {
        AppSession.accountHasCamera("D8", "gate"); // an id of its own, as the offline test's
        CloudStandIn.get().cameraOffline("D8");
        LiveVideoActivity live = openLiveView();
        AppSession.settle();
        AppSession.settle();
        ViewGroup failed = live.findViewById(R.id.connect_fail_view);
        assertEquals(View.VISIBLE, failed.getVisibility());

        // The camera comes back before the retry tap, so the retry has something to reach.
        CloudStandIn.get().cameraBackOnline("D8");
        AppSession.settle();
        // The retry button is taken as child 1 of connect_fail_view; the text check next confirms
        // that index points at the retry button.
        Button retry = (Button) failed.getChildAt(1);
        assertEquals(live.getString(R.string.retry_btn), retry.getText().toString());
        retry.performClick();
        AppSession.settle();
        AppSession.settle();
        assertEquals(View.GONE, failed.getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.loading_video_layout).getVisibility());
        // Only requires at least one open stream for D8 after the retry, not an exact count.
        assertTrue(CloudStandIn.get().openLiveStreams("D8") >= 1);
    }

    @Test
    public void soundButtonTurnsTheSoundOnAndOff() {
        AppSession.accountHasCamera("D1", "porch");
        LiveVideoActivity live = openLiveView();

        live.findViewById(R.id.sound_imgBtn).performClick();
        int first = shownIcon(live, R.id.sound_imgBtn);
        live.findViewById(R.id.sound_imgBtn).performClick();
        int second = shownIcon(live, R.id.sound_imgBtn);
        // The starting icon is not fixed, so either order passes as long as the two clicks show
        // opposite icons: off then on, or on then off. On then on fails.
        assertTrue(first == R.drawable.sound_on_selector && second == R.drawable.sound_off_selector
                || first == R.drawable.sound_off_selector && second == R.drawable.sound_on_selector);
    }

    @Test
    public void qualityButtonSwitchesTheStreamAndRemembersIt() {
        AppSession.accountHasCamera("D1", "porch");
        LiveVideoActivity live = openLiveView();
        TextView quality = live.findViewById(R.id.current_quality_tv);
        // The starting text is captured so the check needs no knowledge of which quality the view
        // opens with.
        String before = quality.getText().toString();

        AppSession.tapOn(live, live.findViewById(R.id.quality_btn_ll));
        AppSession.settle();
        assertFalse(before.equals(quality.getText().toString()));
        // The key is the device id followed by one_video_stream, here D1one_video_stream. The -1
        // default comes back when nothing was saved, and it fails the 0-or-1 check.
        int saved = EasySpHelper.getInstance(live).getInt("D1one_video_stream", -1);
        assertTrue(saved == 0 || saved == 1);
        // Still one stream after the switch, so the switch does not leave an extra stream open.
        assertEquals(1, CloudStandIn.get().openLiveStreams("D1"));
        assertEquals(View.GONE, live.findViewById(R.id.loading_video_layout).getVisibility());
    }

    @Test
    public void fullScreenButtonTurnsTheViewToLandscape() {
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraPansAndTilts("D1"); // its landscape view shows the rocker
        LiveVideoActivity live = openLiveView();
        View bar = live.findViewById(R.id.double_screen_title_rl); // in portrait the picture sits right under the title bar
        View video = live.findViewById(R.id.video_bg_rl);
        // In portrait, the picture's top equals the bar's top plus its height. For example, a bar
        // at 0 that is 150 high puts the picture at 150.
        assertEquals(AppSession.topOnScreen(bar) + bar.getHeight(), AppSession.topOnScreen(video));

        live.findViewById(R.id.fullScreen_imgBtn).performClick();
        // The click only requests landscape; the next lines rotate the phone by switching the
        // qualifiers and calling configurationChange.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land"); // the phone turns as asked
        shown.configurationChange();
        View window = live.getWindow().getDecorView();
        // Measured and laid out at 1920 by 1080 so locations in the window reflect the landscape
        // size.
        window.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1920, 1080);
        assertTrue(live.findViewById(R.id.land_back_ll).isShown());
        for (int id : new int[] {R.id.land_back_ll, R.id.land_quality_btn_ll, R.id.landSoundIcon,
                R.id.change_inner_video_mode, R.id.move_position_3D, R.id.navigation_3d, R.id.landZoomIcon,
                R.id.land_video_ic_buzzer_layout, R.id.landscape_cap_img, R.id.landscape_record_video,
                R.id.landscape_mic_image, R.id.landMicSwitch, R.id.landCameraSwitch, R.id.land_small_zoom,
                R.id.land_big_zoom, R.id.land_left_rocker}) {
            View control = live.findViewById(id);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            // Each control must be hidden or end at or above y 1080. The entry name is the failure
            // message, so a failure names the control; for example, a control at y 1000 that is
            // 100 high ends at 1100 and fails.
            assertTrue(live.getResources().getResourceEntryName(id),
                    !control.isShown() || at[1] + control.getHeight() <= 1080);
        }
        int[] at = new int[2]; // the picture fills the window
        video.getLocationInWindow(at);
        // The picture's position and size must be exactly 0, 0, 1920 and 1080.
        assertEquals(Arrays.asList(0, 0, 1920, 1080), Arrays.asList(at[0], at[1], video.getWidth(), video.getHeight()));
        for (int id : new int[] {R.id.sound_imgBtn, R.id.record_imgBtn, R.id.capture_imgBtn, R.id.fullScreen_imgBtn}) {
            // getGlobalVisibleRect returns false when no part of the view is visible, so none of
            // the portrait-only buttons may show in landscape.
            assertFalse(live.getResources().getResourceEntryName(id), live.findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        AppSession.settle(); // the view plays on in its new layout
        // Still exactly one stream after the rotation, so turning does not reopen the stream.
        assertEquals(1, CloudStandIn.get().openLiveStreams("D1"));
        assertEquals(View.GONE, live.findViewById(R.id.loading_video_layout).getVisibility());
    }

    /**
     * Same as shownIcon, but takes any ImageView.
     */
    private static int iconOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** The live view of one of two cameras that take video calls, the phone having a camera. */
    private LiveVideoActivity liveViewOfCamerasThatTakeCalls() {
        // Both permissions are granted up front, so the call flow can use the phone's microphone
        // and camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers camera 0 as front-facing, so the app finds a camera on the phone.
        ShadowCamera.addCameraInfo(0, front); // the phone has a camera
        // Both cameras get a speaker and video calls, so the call works whichever camera the list
        // shows in row 0; tests read the called id from the intent instead of assuming D1.
        for (String[] camera : new String[][] {{"D1", "porch"}, {"D2", "garden"}}) {
            AppSession.accountHasCamera(camera[0], camera[1]);
            CloudStandIn.get().cameraHasSpeaker(camera[0]);
            CloudStandIn.get().cameraTakesVideoCalls(camera[0]);
        }
        return openLiveView();
    }

    /** The word a call button shows under its picture. */
    private static String wordOf(View button) {
        // Assumes the button is a ViewGroup whose child at index 1 is a TextView.
        return ((TextView) ((ViewGroup) button).getChildAt(1)).getText().toString();
    }

    /** Upright, the Talk tab's call panel: each button shows its word; a video call, the phone's camera off, hang up. */
    @Test
    public void videoCallFromTheTalkTabTurnsThePhonesCameraOffAndHangsUp() {
        LiveVideoActivity live = liveViewOfCamerasThatTakeCalls();
        // The deviceId extra of the intent that opened the view names the camera being called.
        String called = live.getIntent().getStringExtra("deviceId");
        AppSession.tapOn(live, live.findViewById(R.id.mic_imgBtn));
        AppSession.settle();
        View video = live.findViewById(R.id.videoCallBtn);
        assertEquals(live.getString(R.string.text_video_call), wordOf(video));
        assertEquals(live.getString(R.string.text_voice_call), wordOf(live.findViewById(R.id.voiceCallBtn)));
        AppSession.tapOn(live, video);
        AppSession.settle();
        assertEquals(Arrays.asList("picture", "voice"), CloudStandIn.get().callCarries(called));
        View hangUp = live.findViewById(R.id.hangUpBtn);
        assertEquals(live.getString(R.string.text_hang_up), wordOf(hangUp));
        AppSession.tapOn(live, live.findViewById(R.id.cameraSwitchBtn));
        AppSession.settle();
        // With the phone's camera off, only voice remains in the call.
        assertEquals(Collections.singletonList("voice"), CloudStandIn.get().callCarries(called));
        AppSession.tapOn(live, hangUp);
        AppSession.settle();
        assertEquals(Collections.emptyList(), CloudStandIn.get().callCarries(called));
        // The hang-up button is gone once the call ends.
        assertFalse(hangUp.isShown());
    }

    /** In a video call, a new picture quality lets go of the phone's microphone and speaker it had before. */
    @Test
    public void qualityChangedInAVideoCallReleasesTheMicAndSpeakerItHad() {
        LiveVideoActivity live = liveViewOfCamerasThatTakeCalls();
        AppSession.tapOn(live, live.findViewById(R.id.mic_imgBtn));
        AppSession.settle();
        AppSession.tapOn(live, live.findViewById(R.id.videoCallBtn));
        AppSession.settle();
        // The private fields audioRecord and audioPlay of the AudioDevice instance are read before
        // the quality change, so the same objects can be checked afterwards.
        AudioRecord mic = ReflectionHelpers.getField(AudioDevice.getInstance(), "audioRecord");
        AudioTrack speaker = ReflectionHelpers.getField(AudioDevice.getInstance(), "audioPlay");

        AppSession.tapOn(live, live.findViewById(R.id.quality_btn_ll));
        AppSession.settle();
        // STATE_UNINITIALIZED is the state the platform's AudioRecord and AudioTrack report after
        // release, which shows both were let go.
        assertEquals(AudioRecord.STATE_UNINITIALIZED, mic.getState());
        assertEquals(AudioTrack.STATE_UNINITIALIZED, speaker.getState());
    }

    /** The camera ends the video call itself (its core reports the talk stream closed): the app ends it too. */
    @Test
    public void aVideoCallTheCameraClosesEndsOnThePhone() throws Exception {
        LiveVideoActivity live = liveViewOfCamerasThatTakeCalls();
        String called = live.getIntent().getStringExtra("deviceId");
        AppSession.tapOn(live, live.findViewById(R.id.mic_imgBtn));
        AppSession.settle();
        AppSession.tapOn(live, live.findViewById(R.id.videoCallBtn));
        AppSession.settle();
        assertTrue(CloudStandIn.get().talking(called));
        Field talks = CloudStandIn.class.getDeclaredField("talkStreams");
        talks.setAccessible(true);
        int streamId = ((Map<Integer, String>) talks.get(CloudStandIn.get())).keySet().iterator().next();
        // The private onMediaStreamState of the NativeInternal instance is invoked with that
        // stream id, the CLOSE value and 0, as a report from the core would arrive.
        Method state = NativeInternal.class.getDeclaredMethod("onMediaStreamState", int.class, int.class, int.class);
        state.setAccessible(true);
        state.invoke(NativeInternal.getInstance(), streamId, VODTypeEnum.CLOSE.intValue(), 0);
        AppSession.settle();
        assertFalse(CloudStandIn.get().talking(called));
    }

    @Test
    public void videoCallInLandscapeTurnsThePhonesCameraAndMicOffAndOnAndHangsUp() {
        LiveVideoActivity live = liveViewOfCamerasThatTakeCalls();
        String called = live.getIntent().getStringExtra("deviceId");
        // The camera not called, so the test can check that it has no call of its own.
        String other = "D1".equals(called) ? "D2" : "D1";
        AppSession.tapOn(live, live.findViewById(R.id.fullScreen_imgBtn));
        RuntimeEnvironment.setQualifiers("+land"); // the phone turns as asked
        shown.configurationChange();

        View talk = live.findViewById(R.id.landscape_mic_image);
        AppSession.tapInLandscape(live, talk); // Talk offers a video or a voice call
        // getLatestPopupWindow returns the last popup shown, here the call offer opened by Talk.
        PopupWindow offer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(offer.isShowing());
        AppSession.tapOn(offer, offer.getContentView().findViewById(R.id.videoCallBtn));
        AppSession.settle();
        List<String> both = Arrays.asList("picture", "voice");
        assertEquals(both, CloudStandIn.get().callCarries(called));
        assertEquals(Collections.emptyList(), CloudStandIn.get().callCarries(other));
        View camera = live.findViewById(R.id.landCameraSwitch);
        View mic = live.findViewById(R.id.landMicSwitch);
        CameraView phonesCamera = live.findViewById(R.id.cameraView);
        // Each call control must be shown and lie wholly inside the 1920 by 1080 window.
        for (int id : new int[] {R.id.landCameraSwitch, R.id.landMicSwitch, R.id.landCallTimerTv}) {
            View control = live.findViewById(id);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            assertTrue(live.getResources().getResourceEntryName(id), control.isShown()
                    && at[0] >= 0 && at[1] >= 0 && at[0] + control.getWidth() <= 1920 && at[1] + control.getHeight() <= 1080);
        }
        // At the start of a call, the camera and mic buttons show their on icons, and the phone's
        // camera previews.
        assertEquals(R.drawable.landscape_ic_video_on, iconOf(camera));
        assertEquals(R.drawable.land_hold_talk_press, iconOf(mic));
        assertTrue(phonesCamera.isPreViewing());

        AppSession.tapInLandscape(live, camera); // the phone's camera off: the voice goes on alone
        AppSession.settle();
        assertEquals(Collections.singletonList("voice"), CloudStandIn.get().callCarries(called));
        // The off icons come from mipmap and the on icons from drawable, so each comparison must
        // use the matching resource type.
        assertEquals(R.mipmap.landscape_ic_video_off, iconOf(camera));
        assertEquals(R.drawable.land_hold_talk_press, iconOf(mic));
        assertFalse(phonesCamera.isPreViewing());
        AppSession.tapInLandscape(live, camera); // and on again
        AppSession.settle();
        assertEquals(both, CloudStandIn.get().callCarries(called));
        assertEquals(R.drawable.landscape_ic_video_on, iconOf(camera));
        assertTrue(phonesCamera.isPreViewing());
        AppSession.tapInLandscape(live, mic); // the mic off: the picture goes on alone
        AppSession.settle();
        // With the mic off, only the picture remains.
        assertEquals(Collections.singletonList("picture"), CloudStandIn.get().callCarries(called));
        assertEquals(R.mipmap.landscape_ic_mic_off, iconOf(mic));
        assertEquals(R.drawable.landscape_ic_video_on, iconOf(camera));

        AppSession.tapInLandscape(live, talk); // Talk again hangs up
        AppSession.settle();
        assertEquals(Collections.emptyList(), CloudStandIn.get().callCarries(called));
        // After hang-up, none of the call controls show and the phone's camera no longer previews.
        assertFalse(camera.isShown() || mic.isShown() || phonesCamera.isPreViewing());
    }

    @Test
    public void threeDNavigationShowsInLandscapeOnlyOnACameraWithIt() {
        AppSession.accountHasCamera("D1", "porch");
        AppSession.accountHasCamera("D2", "garden");
        CloudStandIn.get().cameraHas3dPositioning("D2");
        CareMainActivity main = AppSession.openMainScreen();
        RecyclerView list = main.findViewById(R.id.device_list_rv);
        List<String> cameras = new ArrayList<>();
        // Two rounds, one per list row. The qualifiers go back to portrait each round, because the
        // round before switched them to landscape.
        for (int row = 0; row < 2; row++) {
            RuntimeEnvironment.setQualifiers("+port");
            // The list is measured and laid out again each round, so findViewByPosition can return
            // the row.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.getLayoutManager().findViewByPosition(row).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            // shown is reassigned, so leave tears down this round's activity.
            shown = Robolectric.buildActivity(LiveVideoActivity.class, opened).setup();
            AppSession.settle();
            LiveVideoActivity live = shown.get();
            AppSession.tapOn(live, live.findViewById(R.id.fullScreen_imgBtn));
            RuntimeEnvironment.setQualifiers("+land"); // the phone turns as asked
            shown.configurationChange();
            String camera = opened.getStringExtra("deviceId");
            cameras.add(camera);
            assertTrue(live.findViewById(R.id.land_back_ll).isShown());
            assertFalse(live.findViewById(R.id.move_position_3D).isShown()); // neither has two lenses
            // The camera id is the failure message; 3D navigation must show exactly when the
            // camera is D2.
            assertEquals(camera, "D2".equals(camera), live.findViewById(R.id.navigation_3d).isShown());
            if ("D2".equals(camera)) { // on, its prompt read and closed, a touch on the picture turns the lens there
                AppSession.tapInLandscape(live, live.findViewById(R.id.navigation_3d));
                assertTrue(live.findViewById(R.id.position_3d_prompt_layout).isShown());
                AppSession.tapInLandscape(live, live.findViewById(R.id.position_3d_prompt_close));
                assertFalse(live.findViewById(R.id.position_3d_prompt_black_layout).isShown());
                AppSession.tapInLandscape(live, live.hmMediaRenderView);
                AppSession.settle();
                assertTrue(CloudStandIn.get().spotTurnedTo("D2") != null);
            }
            // Each view is closed before the next opens. shown is then set to null, so the
            // teardown after the test skips.
            leave();
        }
        shown = null;
        // Compared as a set because the row order of the two cameras is not assumed; the two rows
        // must still open different cameras.
        assertEquals(new HashSet<>(Arrays.asList("D1", "D2")), new HashSet<>(cameras));
        // D1 never turned to a spot, as it has no 3D positioning.
        assertEquals(null, CloudStandIn.get().spotTurnedTo("D1"));
    }

    @Test
    public void snapshotIsSavedWhereThePictureListReadsIt() throws InterruptedException {
        AppSession.accountHasCamera("D1", "porch");
        LiveVideoActivity live = openLiveView();
        // Count before the capture, so the check below needs no empty folder.
        int before = filesIn("Care/app_cache/local/picture").length;

        live.findViewById(R.id.capture_imgBtn).performClick();
        aMoment();
        File[] pictures = filesIn("Care/app_cache/local/picture");
        // Exactly one new file per capture.
        assertEquals(before + 1, pictures.length);
        // listFiles gives no set order, so this reads whichever file it lists first.
        assertTrue(pictures[0].length() > 0);
        assertEquals(View.VISIBLE, live.findViewById(R.id.record_capture_prompt_layout).getVisibility());

        live.findViewById(R.id.record_capture_prompt_look).performClick();
        Intent album = shadowOf(live).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), album.getComponent().getClassName());
        // The album must be opened with a type extra of 2; 0 is the default returned when the
        // extra is missing.
        assertEquals(2, album.getIntExtra("type", 0));
    }

    @Test
    public void recordButtonRecordsAClipUntilTappedAgain() throws InterruptedException, IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage, where clips go
        AppSession.accountHasCamera("D1", "porch");
        LiveVideoActivity live = openLiveView();
        ImageButton record = live.findViewById(R.id.record_imgBtn);
        // The idle drawable's constant state is kept, so a later comparison can tell the recording
        // picture apart.
        Object idle = record.getDrawable().getConstantState();

        for (int take = 0; take < 2; take++) { // two clips, each shared from the prompt that follows it
            // Files listed before each take. removeAll then leaves only the clip this take made;
            // for example, one file before the second take and two after leaves one.
            List<File> clips = new ArrayList<>(Arrays.asList(filesIn("Care/app_cache/local/video")));
            AppSession.tapOn(live, record); // through the word shown over it
            aMoment();
            assertEquals(View.VISIBLE, live.findViewById(R.id.recording_rl).getVisibility());
            assertNotEquals(idle, record.getDrawable().getConstantState()); // recording shows its own picture
            live.findViewById(R.id.record_imgBtn).performClick();
            aMoment();
            assertEquals(View.GONE, live.findViewById(R.id.recording_rl).getVisibility());
            List<File> made = new ArrayList<>(Arrays.asList(filesIn("Care/app_cache/local/video")));
            made.removeAll(clips);
            assertEquals(1, made.size());
            assertTrue(made.get(0).getName().endsWith(".mp4"));
            // Earlier started activities are cleared, so the share check sees only the intent from
            // this prompt.
            shadowOf(live).clearNextStartedActivities();
            AppSession.tapOn(live, live.findViewById(R.id.record_capture_prompt_share));
            // The new clip is handed to LocalVideoTest's check of the shared copy.
            LocalVideoTest.sharesTheClipsCopy(live, made.get(0));
        }
        // Recording two clips leaves exactly one stream open for D1.
        assertEquals(1, CloudStandIn.get().openLiveStreams("D1")); // the stream plays on
    }

    @Test
    public void recordingWithThePhonesStorageUnavailableSaysSo() {
        // The storage reports unmounted, so recording has nowhere to go.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        AppSession.accountHasCamera("D1", "porch");
        LiveVideoActivity live = openLiveView();

        live.findViewById(R.id.record_imgBtn).performClick();
        AppSession.settle();
        assertEquals(View.GONE, live.findViewById(R.id.recording_rl).getVisibility());
        // The toast text must match exactly.
        assertEquals("The phone's storage is unavailable", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void holdingTheMicTalksAndReleasingItStops() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Each pair of bytes gets the value 1000 as a little-endian 16-bit sample: the low byte is
        // 1000 & 255, or 232, and the high byte is 1000 >> 8, or 3, so 3 × 256 + 232 = 1000. The
        // loop stops when fewer than two bytes remain, and the read always claims the full size.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() { // the user's voice: samples 1000 apart
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                for (int i = offsetInBytes; i + 1 < offsetInBytes + sizeInBytes; i += 2) {
                    audioData[i] = (byte) (1000 & 255);
                    audioData[i + 1] = (byte) (1000 >> 8);
                }
                return sizeInBytes;
            }
        });
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraHasSpeaker("D1");
        LiveVideoActivity live = openLiveView();
        View mic = live.findViewById(R.id.mic_image);
        // Talk is the panel shown when the view opens for this camera.
        assertEquals(Collections.singletonList("mic_layout"), shownPanels(live)); // the talk tab's
        assertTrue(AppSession.topOnScreen(mic) + mic.getHeight() <= 1920); // within the window

        // A long click starts talking; releasing it is sent as a separate touch event below.
        mic.performLongClick();
        AppSession.settle();
        // While talking, the capture button cannot be clicked and the sound shows as off.
        assertFalse(live.findViewById(R.id.capture_imgBtn).isClickable());
        assertEquals(R.drawable.sound_off_selector, shownIcon(live, R.id.sound_imgBtn));
        assertTrue(CloudStandIn.get().talking("D1"));
        // The looper is settled up to ten times, stopping once 320 or more samples are heard, so a
        // slow send still passes without looping forever.
        for (int i = 0; i < 10 && CloudStandIn.get().heardAudio("D1").size() < 320; i++) {
            AppSession.settle(); // the user holds on while the voice goes out
        }
        List<Short> heard = CloudStandIn.get().heardAudio("D1");
        assertTrue(heard.size() >= 320);
        // A set of just 1000 means every heard sample came through unchanged.
        assertEquals(Collections.singleton((short) 1000), new HashSet<>(heard));
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP event at 0, 0 with a down time of now and an event time 600 ms later is
        // passed straight to the activity's onTouch, as the finger lifts.
        live.onTouch(mic, MotionEvent.obtain(now, now + 600, MotionEvent.ACTION_UP, 0, 0, 0));
        AppSession.settle();
        assertTrue(live.findViewById(R.id.capture_imgBtn).isClickable());
        assertFalse(CloudStandIn.get().talking("D1"));
    }

    /** The bottom bar's panels that show: one at a time, the one of the selected tab. */
    private static List<String> shownPanels(LiveVideoActivity live) {
        // isShown is true only when the view and all its ancestors are visible, so a panel inside
        // a hidden parent is not counted.
        List<String> shown = new ArrayList<>();
        // The order of these ids sets the order of the returned list, which the tests compare as
        // ordered lists.
        for (int id : new int[] {R.id.ptz_layout, R.id.ptz_ability_layout, R.id.mic_layout, R.id.double_call_layout,
                R.id.dac_layout, R.id.control_content_layout}) {
            if (live.findViewById(id).isShown()) {
                shown.add(live.getResources().getResourceEntryName(id));
            }
        }
        return shown;
    }

    @Test
    public void bottomTabsShowTheirIconAndWordAndOnePanelAtATime() {
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraPansAndTilts("D1");
        HubIoTBean door = new HubIoTBean();
        door.setIoTType(AIIoTTypeEnum.DOOR_SWITCH.intValue());
        CloudStandIn.get().sensorJoinsHub("D1", door);
        LiveVideoActivity live = openLiveView();
        View bar = live.findViewById(R.id.bottom_ll);
        // Exact width and an unspecified height let the bar take the height it wants. The layout
        // after it gives every tab a real, non-zero height.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        bar.layout(0, 0, 1080, bar.getMeasuredHeight());

        // Each row pairs a tab's view id with the label it must show.
        int[][] tabs = {{R.id.ptz_imgBtn, R.string.live_tab_ptz}, {R.id.mic_imgBtn, R.string.live_tab_talk},
                {R.id.play_back_btn, R.string.live_tab_playback}, {R.id.dunction_imgBtn, R.string.live_tab_functions},
                {R.id.dac_imgBtn, R.string.live_tab_accessories}};
        for (int[] tab : tabs) {
            View shown = live.findViewById(tab[0]);
            assertTrue(shown.getHeight() > 0);
            assertEquals(live.getString(tab[1]), ((TextView) shown.findViewById(R.id.tabName)).getText().toString());
            assertTrue(((ImageView) shown.findViewById(R.id.tabIv)).getDrawable() != null);
        }
        // The pan-tilt tab shows two panels at once, in this order.
        assertEquals(Arrays.asList("ptz_layout", "ptz_ability_layout"), shownPanels(live)); // the pan-tilt tab's
        for (int id : new int[] {R.id.rocker_view, R.id.lens_button, R.id.live_direction_recovery_view}) {
            View control = live.findViewById(id); // the joystick, Lens and Reset direction lie within the window
            // Each control must be hidden or end at or above y 1920.
            assertTrue(live.getResources().getResourceEntryName(id),
                    !control.isShown() || AppSession.topOnScreen(control) + control.getHeight() <= 1920);
        }
        AppSession.tapOn(live, live.findViewById(R.id.live_direction_recovery_view));
        AppSession.settle();
        // Resetting the direction asks the camera for exactly one lens self-check.
        assertEquals(1, CloudStandIn.get().lensSelfChecks("D1"));
        live.findViewById(R.id.mic_imgBtn).performClick();
        assertEquals(Collections.singletonList("mic_layout"), shownPanels(live));
        live.findViewById(R.id.dac_imgBtn).performClick();
        assertEquals(Collections.singletonList("dac_layout"), shownPanels(live));
        live.findViewById(R.id.dunction_imgBtn).performClick();
        AppSession.settle();
        // The functions panel is checked only after a settle, whereas the talk and accessories
        // panels are checked right after their clicks.
        assertEquals(Collections.singletonList("control_content_layout"), shownPanels(live));
    }

    /** The bottom bar's tabs that show selected. */
    private static List<String> selectedTabs(LiveVideoActivity live) {
        // A tab counts as selected by its own isSelectStatus, not by view state.
        List<String> selected = new ArrayList<>();
        for (int id : new int[] {R.id.ptz_imgBtn, R.id.mic_imgBtn, R.id.play_back_btn, R.id.dunction_imgBtn, R.id.dac_imgBtn}) {
            if (((LiveVideoBottomTabView) live.findViewById(id)).isSelectStatus()) {
                selected.add(live.getResources().getResourceEntryName(id));
            }
        }
        return selected;
    }

    @Test
    public void fixedCameraWithoutSpeakerOrSirenShowsOnlyTheFunctionsTabAndPanel() {
        AppSession.accountHasCamera("D1", "porch"); // no pan-tilt, speaker or siren
        LiveVideoActivity live = openLiveView();

        // With no pan-tilt, speaker or siren, only the functions panel shows, and its tab is the
        // only one selected.
        assertEquals(Collections.singletonList("control_content_layout"), shownPanels(live));
        assertEquals(Collections.singletonList("dunction_imgBtn"), selectedTabs(live));
    }

    @Test
    public void portraitViewShowsNoLandscapePartTrafficTipAlarmBlockOrNightVisionWithoutNightVision() {
        AppSession.accountHasCamera("D1", "porch"); // neither infrared nor a white lamp
        CloudStandIn.get().cameraPansAndTilts("D1");
        LiveVideoActivity live = openLiveView();

        // Landscape parts, the traffic tip, the alarm block and both night-vision buttons must
        // stay hidden in portrait on this camera.
        for (int id : new int[] {R.id.land_screen_rl, R.id.land_record_capture_prompt_layout, R.id.device_traffic_tips,
                R.id.weak_alarm_view, R.id.infrared_imgBtn, R.id.light_imgBtn}) {
            assertFalse(live.getResources().getResourceEntryName(id), live.findViewById(id).isShown());
        }
    }
}
