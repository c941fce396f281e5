/*
 * Exercises the live view's controls the way a user reaches them. Each test declares cameras and
 * their abilities through AppSession and CloudStandIn, then opens the live view from the main
 * screen's device list. It acts on views as a user would and checks the outcome in two places: the
 * SDK's device, camera, preset and policy state, and what CloudStandIn reports for the camera. The
 * shown field carries the live view's controller from openLiveView to leave, which presses back
 * and ends its lifecycle after every test; the @Before step first clears the preset list that
 * PresetViewModel keeps on its companion. Results that arrive later are awaited with
 * AppSession.settle or aMoment, and every RecyclerView is laid out by hand before its rows are
 * read.
 */
package com.torrelia.care.viewer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.CruiseBean;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.databinding.PresetEditBinding;
import com.torrelia.care.viewer.main.cruise.IntelligentCruiseActivity;
import com.torrelia.care.viewer.databinding.PresetEditItemBinding;
import com.torrelia.care.viewer.databinding.PresetRenameDialogBinding;
import com.torrelia.care.viewer.preset.PresetEditActivity;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.care.viewer.preset.viewmodle.PresetViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The live view's controls beyond the stream: the function tab's switches, pan and tilt, zoom, presets. */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoFunctionsTest {

    /**
     * Null until a live view is built, so leave does nothing when a test fails before that; the
     * last test reassigns it to a second live view.
     */
    private ActivityController<LiveVideoActivity> shown;

    @Before
    public void loggedIn() {
        AppSession.loggedIn();
        // The list is held on PresetViewModel's companion, so a value set in one test would still
        // be there in the next unless it is cleared here.
        PresetViewModel.Companion.getPresetList().setValue(null); // the preset list a former process showed
    }

    /** The user leaves by the back button, which releases the stream and the SDK's render thread. */
    @After
    public void leave() {
        if (shown != null) {
            // Back is pressed before the lifecycle is ended so that the activity's own leaving
            // path runs, as it does for a user.
            shown.get().findViewById(R.id.back_ll).performClick();
            shown.pause().stop().destroy();
            AppSession.settle();
        }
    }

    /** The user taps the account's camera in the device list; the live view it starts opens. */
    private LiveVideoActivity openLiveView() {
        CareMainActivity main = AppSession.openMainScreen();
        RecyclerView list = main.findViewById(R.id.device_list_rv);
        // Without this layout findViewByPosition(0) would return null, because the list has no row
        // views yet.
        layOut(list, 1080, 1920);
        list.getLayoutManager().findViewByPosition(0).performClick();
        Intent live = shadowOf(main).getNextStartedActivity();
        // setup takes the activity through create, start and resume; the controller is kept in the
        // field for leave.
        shown = Robolectric.buildActivity(LiveVideoActivity.class, live).setup();
        AppSession.settle();
        return shown.get();
    }

    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** A second on the main looper: shorter than the one-click alarm's countdown. */
    private static void aMoment() {
        // Each round idles the main looper for 100 ms and then calls SystemClock.sleep(30); ten
        // rounds give one second of looper time.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
            SystemClock.sleep(30);
        }
    }

    /** The function tab's item that reads the string, as the user finds it in the grid. */
    private static View function(LiveVideoActivity live, int text) {
        RecyclerView grid = live.findViewById(R.id.function_list);
        // The grid is laid out before the search, since it has no children until then.
        layOut(grid, 1080, 800);
        String name = live.getString(text);
        // getChildCount counts only the item views that fit in the 800-pixel height, so a function
        // laid out below that is not found and the AssertionError is thrown.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            // Items are matched by their label rather than their position; contentEquals compares
            // the TextView's CharSequence by content, so styled text still matches.
            if (name.contentEquals(((TextView) item.findViewById(R.id.function_text)).getText())) {
                return item;
            }
        }
        throw new AssertionError("no function " + name);
    }

    private static LiveVideoActivity functionTab(LiveVideoActivity live) {
        live.findViewById(R.id.dunction_imgBtn).performClick();
        // The tab is opened and settled before the activity is returned, so callers can chain this
        // on openLiveView.
        AppSession.settle();
        return live;
    }

    @Test
    public void indicatorLightSwitchesTheCamerasStatusLamp() {
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraHasStatusLamp("D1");
        LiveVideoActivity live = functionTab(openLiveView());

        // The item is looked up again after each click instead of being kept, so every check reads
        // the view the grid shows at that moment.
        function(live, R.string.text_indicator_light).performClick();
        aMoment();
        // After the first click the SDK's device info for D1 reads LED status 1; the second click
        // below brings it back to 0.
        assertEquals(1, ZJViewerSdk.getInstance().newDeviceInstance("D1").getDeviceInfo().getCurLedStatus());
        ImageView icon = function(live, R.string.text_indicator_light).findViewById(R.id.function_img);
        // getCreatedFromResId gives the resource the icon's drawable was loaded from, so this
        // checks the selected-lamp icon is shown.
        assertEquals(R.drawable.fun_working_light_indilamp_select_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());

        function(live, R.string.text_indicator_light).performClick();
        aMoment();
        assertEquals(0, ZJViewerSdk.getInstance().newDeviceInstance("D1").getDeviceInfo().getCurLedStatus());
    }

    @Test
    public void oneClickAlarmSoundsTheSirenUntilTappedAgain() {
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraHasSiren("D1");
        LiveVideoActivity live = functionTab(openLiveView());

        function(live, R.string.one_click_alarm).performClick();
        // One second is shorter than the alarm's countdown, so when checked the siren still sounds
        // and the countdown text is visible.
        aMoment();
        assertTrue(CloudStandIn.get().sirenSounds("D1"));
        assertEquals(View.VISIBLE, function(live, R.string.one_click_alarm).findViewById(R.id.countdown_textview).getVisibility());

        // A second tap before the countdown ends silences the siren and hides the countdown.
        function(live, R.string.one_click_alarm).performClick();
        aMoment();
        assertFalse(CloudStandIn.get().sirenSounds("D1"));
        assertEquals(View.GONE, function(live, R.string.one_click_alarm).findViewById(R.id.countdown_textview).getVisibility());
    }

    @Test
    public void cameraSwitchTurnsTheCameraOffAndEndsTheStream() {
        AppSession.accountHasCamera("D1", "porch");
        LiveVideoActivity live = functionTab(openLiveView());

        // The switch reads camera_on while the camera is on; one click sets the SDK's camera-open
        // flag to false and leaves no live stream of D1 open.
        function(live, R.string.camera_on).performClick();
        AppSession.settle();
        assertFalse(ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().isCameraOpenFlag());
        assertEquals(0, CloudStandIn.get().openLiveStreams("D1"));
        // function throws AssertionError when no item reads the text, so this call alone checks
        // the switch's new label.
        function(live, R.string.camera_off); // the switch now offers to turn it on
    }

    @Test
    public void rockerTurnsTheLensWhileHeldAndStopsOnRelease() {
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraPansAndTilts("D1");
        LiveVideoActivity live = openLiveView();
        View rocker = live.findViewById(R.id.rocker_view);
        // With the rocker laid out at 300 by 300, (150, 150) is its centre.
        layOut(rocker, 300, 300);

        long now = SystemClock.uptimeMillis();
        rocker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, 150, 0));
        // The finger moves from the centre to (20, 150), 130 pixels left on the same row, and
        // CloudStandIn then reports LEFT as the lens's turning direction.
        rocker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 20, 150, 0));
        aMoment();
        assertEquals(PTZCtrlTypeEnum.LEFT.intValue(), CloudStandIn.get().lensTurning("D1"));
        rocker.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 20, 150, 0));
        aMoment();
        // The test takes -1 as the turning value of a lens at rest, so lifting the finger has
        // stopped the turn.
        assertEquals(-1, CloudStandIn.get().lensTurning("D1"));
    }

    /** Fingers on the picture at these points (x, y of each, the first finger first), as the screen passes them on. */
    private static MotionEvent fingers(long down, long at, int action, float... xy) {
        // Points come as x, y pairs, so xy.length / 2 pointers are built with ids 0, 1 and so on;
        // for example 250, 300, 850, 300 gives finger 0 at (250, 300) and finger 1 at (850, 300).
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] where = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            where[i] = new MotionEvent.PointerCoords();
            where[i].x = xy[2 * i];
            where[i].y = xy[2 * i + 1];
        }
        // After the pointer arrays come meta state 0, button state 0, x and y precision 1, device
        // id 0, edge flags 0, the touchscreen source and flags 0.
        return MotionEvent.obtain(down, at, action, ids.length, ids, where, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** A finger dragged across the picture turns the lens; when a second finger pinches before both lift, the lens still stops. */
    @Test
    public void lensTurnedByADragStopsWhenAPinchFollowsBeforeTheFingersLift() {
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraPansAndTilts("D1");
        LiveVideoActivity live = openLiveView();
        View picture = live.hmMediaRenderView;
        AppSession.topOnScreen(picture);

        long now = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(fingers(now, now, MotionEvent.ACTION_DOWN, 600, 300));
        // One finger dragged from (600, 300) to (300, 300) moves 300 pixels left, which turns the
        // lens LEFT.
        picture.dispatchTouchEvent(fingers(now, now + 50, MotionEvent.ACTION_MOVE, 300, 300));
        aMoment();
        assertEquals(PTZCtrlTypeEnum.LEFT.intValue(), CloudStandIn.get().lensTurning("D1"));
        // Shifting 1 by ACTION_POINTER_INDEX_SHIFT puts pointer index 1 into the action, so the
        // POINTER_DOWN and POINTER_UP below name the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        picture.dispatchTouchEvent(fingers(now, now + 100, MotionEvent.ACTION_POINTER_DOWN | second, 300, 300, 700, 300));
        // The fingers' gap grows from 400 pixels (300 to 700) to 600 (250 to 850), a widening
        // pinch.
        picture.dispatchTouchEvent(fingers(now, now + 150, MotionEvent.ACTION_MOVE, 250, 300, 850, 300));
        picture.dispatchTouchEvent(fingers(now, now + 200, MotionEvent.ACTION_POINTER_UP | second, 250, 300, 850, 300));
        // Only the first finger is left for the final UP; the check after it expects -1 even
        // though the gesture began as a drag.
        picture.dispatchTouchEvent(fingers(now, now + 250, MotionEvent.ACTION_UP, 250, 300));
        aMoment();
        assertEquals(-1, CloudStandIn.get().lensTurning("D1"));
    }

    /** The preset panel that the live view holds in preset_bit_favorites. */
    private static PresetFragment presetPanel(LiveVideoActivity live) {
        // The cast fails with ClassCastException if anything other than a PresetFragment sits in
        // that container.
        return (PresetFragment) live.getSupportFragmentManager().findFragmentById(R.id.preset_bit_favorites);
    }

    @Test
    public void presetAddedFromTheLiveFrameIsKeptByTheCameraAndTurnedTo() {
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraPansAndTilts("D1");
        LiveVideoActivity live = openLiveView();

        live.findViewById(R.id.added_preset_icon).performClick();
        AppSession.settle();
        // The panel's add icon starts the frame capture that leads to the name form.
        presetPanel(live).getBinding().addIcon.performClick();
        // the frame is captured off the main thread; the name form follows (within 20 s of real time on a busy machine)
        Dialog form = ShadowDialog.getLatestDialog();
        // The loop waits for a dialog holding preset_name, since getLatestDialog may first return
        // null or another dialog; after 20 s of wall-clock time it stops, and the next line fails.
        for (long until = System.currentTimeMillis() + 20_000; (form == null || form.findViewById(R.id.preset_name) == null)
                && System.currentTimeMillis() < until; ) {
            aMoment();
            form = ShadowDialog.getLatestDialog();
        }
        assertFalse(form.findViewById(R.id.save_btn).isEnabled()); // no name yet
        ((EditText) form.findViewById(R.id.preset_name)).setText("frontdoor");
        // Once text is entered, save is enabled.
        assertTrue(form.findViewById(R.id.save_btn).isEnabled());
        form.findViewById(R.id.save_btn).performClick();
        AppSession.settle();
        // "frontdoor" has nine characters; the camera keeps "frontd", its first six.
        assertEquals(Collections.singletonList("frontd"), CloudStandIn.get().presetNames("D1")); // names keep 6 characters

        RecyclerView presets = presetPanel(live).getBinding().presetList;
        layOut(presets, 1080, 300);
        // The panel shows one row, the preset just saved.
        assertEquals(1, presets.getChildCount());
        presets.getChildAt(0).performClick();
        AppSession.settle();
        // The preset id is read from the SDK's preset info, where saving put it, rather than fixed
        // in the test, and clicking the row must turn the lens to that id.
        int id = ZJViewerSdk.getInstance().newDeviceInstance("D1").getPresetInfo().getPresetList().get(0).getPresetId();
        assertEquals(id, CloudStandIn.get().lensAtPreset("D1"));
    }

    @Test
    public void zoomButtonsMoveTheCamerasZoomLensStepByStep() {
        AppSession.accountHasCamera("D1", "porch");
        AppSession.accountHasCamera("D2", "garden");
        CloudStandIn.get().cameraPansAndTilts("D1");
        CloudStandIn.get().cameraHasZoomLens("D1", 4);
        CloudStandIn.get().cameraHasWhiteLamp("D1");
        LiveVideoActivity live = openLiveView();

        AppSession.tapOn(live, live.findViewById(R.id.ptz_imgBtn));
        // Opening the pan and tilt tab leaves the zoom panel hidden; only electronic_zoom_icon
        // shows it.
        assertEquals(View.GONE, live.findViewById(R.id.change_video_zoom).getVisibility());
        AppSession.tapOn(live, live.findViewById(R.id.electronic_zoom_icon));
        assertEquals(View.VISIBLE, live.findViewById(R.id.change_video_zoom).getVisibility());
        aMoment(); // the panel shows the zoom it opened at
        AppSession.tapOn(live, live.findViewById(R.id.add_video_zoom_btn));
        aMoment();
        // With cameraHasZoomLens("D1", 4), one tap on add takes the SDK's current zoom to 2.0 and
        // one tap on minus below takes it back to 1.0; doubles are compared within 0.01.
        assertEquals(2.0, ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().getCurZoom(), 0.01);
        View zoomOut = live.findViewById(R.id.minus_video_zoom_btn); // inside its panel, and the panel inside the window
        View panel = live.findViewById(R.id.change_video_zoom);
        // Bottom edges are compared: the minus button's must not pass the panel's, and the panel's
        // must stay within the 1920-pixel height the window is given.
        assertTrue(AppSession.topOnScreen(zoomOut) + zoomOut.getHeight() <= AppSession.topOnScreen(panel) + panel.getHeight());
        assertTrue(AppSession.topOnScreen(panel) + panel.getHeight() <= 1920);
        AppSession.tapOn(live, zoomOut);
        aMoment();
        assertEquals(1.0, ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().getCurZoom(), 0.01);
        View reset = live.findViewById(R.id.live_direction_recovery_view); // the tab's controls stay in the window
        assertTrue(AppSession.topOnScreen(reset) + reset.getHeight() <= 1920);
        // a tap on the slider's area keeps the panel; only a tap beside the controls closes it
        AppSession.tapOn(live, live.findViewById(R.id.change_video_zoom_control_frame));
        assertEquals(View.VISIBLE, live.findViewById(R.id.change_video_zoom).getVisibility());
        // the panel lies over the tabs: a touch on another tab's place closes it, so it never covers that tab's panel
        AppSession.tapOn(live, live.findViewById(R.id.dunction_imgBtn));
        assertEquals(View.GONE, panel.getVisibility());
        // Light right after the zoom panel closes it, so its Infrared row is touched, and this camera alone keeps it
        AppSession.tapOn(live, live.findViewById(R.id.ptz_imgBtn));
        AppSession.tapOn(live, live.findViewById(R.id.electronic_zoom_icon));
        AppSession.tapOn(live, live.findViewById(R.id.light_imgBtn));
        // The Infrared row is looked up inside new_light_setting, so the tap lands on the light
        // panel's row and not on a view with the same id elsewhere.
        AppSession.tapOn(live, live.findViewById(R.id.new_light_setting).findViewById(R.id.light_ir)); // the light panel's row
        AppSession.settle();
        assertEquals(IRModeEnum.AUTO_NOLAMP, ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().getCurIRWorkMode());
        // D2 is an account camera that was never opened; its mode stays AUTO, so the change
        // reached D1 only.
        assertEquals(IRModeEnum.AUTO, ZJViewerSdk.getInstance().newDeviceInstance("D2").getCamInfo().getCurIRWorkMode());
    }

    @Test
    public void zoomOfAPictureCorrectingCameraEnlargesThePictureOnly() {
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraCorrectsItsPicture("D1");
        LiveVideoActivity live = openLiveView();

        live.findViewById(R.id.electronic_zoom_icon).performClick();
        live.findViewById(R.id.add_video_zoom_btn).performClick();
        aMoment();
        // For a camera that corrects its picture, one zoom step doubles the render view's
        // electronic zoom while the camera's own zoom stays 0.0.
        assertEquals(2.0, live.hmMediaRenderView.getElectronicZoom(), 0.01);
        assertEquals(0.0, ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().getCurZoom(), 0.01);
    }

    @Test
    public void nightVisionButtonSetsTheCamerasNightMode() {
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraHasInfrared("D1");
        LiveVideoActivity live = openLiveView();

        View nightVision = live.findViewById(R.id.infrared_imgBtn);
        assertEquals(View.VISIBLE, nightVision.getVisibility());
        nightVision.performClick();
        // The night-mode choices open in a dialog, so the full-colour row is taken from the latest
        // dialog.
        View fullColor = ShadowDialog.getLatestDialog().findViewById(R.id.night_mode_setting_colorful_clayout);
        assertTrue(AppSession.topOnScreen(fullColor) < 1920); // the full-colour row is on screen
        fullColor.performClick();
        AppSession.settle();
        assertEquals(IRModeEnum.FULLCOLOR, ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().getCurIRWorkMode());
    }

    @Test
    public void lightButtonShowsTheWhiteLightsScheduleWhoseCustomPeriodIsSet() {
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraHasWhiteLamp("D1");
        LiveVideoActivity live = openLiveView();

        View light = live.findViewById(R.id.light_imgBtn);
        assertEquals(View.VISIBLE, light.getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.new_light_setting).getVisibility());
        AppSession.tapOn(live, light);
        assertEquals(View.VISIBLE, live.findViewById(R.id.new_light_setting).getVisibility());
        ViewGroup panel = live.findViewById(R.id.new_light_setting);
        assertTrue(AppSession.topOnScreen(panel) + panel.getHeight() <= 1920); // its rows and the tabs in the window
        View talkTab = live.findViewById(R.id.mic_imgBtn);
        // The talk tab's bottom edge must lie at or above the panel's top, so the panel does not
        // cover it.
        assertTrue(AppSession.topOnScreen(talkTab) + talkTab.getHeight() <= AppSession.topOnScreen(panel));
        assertEquals(live.getString(R.string.double_light_mode), ((TextView) panel.findViewById(R.id.textView0)).getText().toString());
        ArrayList<View> idNamed = new ArrayList<>();
        // findViewsWithText matches case-insensitively on any part of a label, so the empty result
        // shows no view's text contains "Textview" at all.
        panel.findViewsWithText(idNamed, "Textview", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(idNamed.isEmpty());
        for (int unhandled : new int[] {R.id.day_long_open, R.id.timer_switch_close, R.id.timer_switch_status, R.id.timing_open}) {
            assertEquals(View.GONE, panel.findViewById(unhandled).getVisibility()); // no code acts on them
        }

        AppSession.tapOn(live, panel.findViewById(R.id.custom_time_period)); // a touch on "Custom period": its picker
        // The picker is confirmed as it opened, and that saves a time policy.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        AppSession.settle();
        TimePolicyBean lamp = ZJViewerSdk.getInstance().newPolicyInstance("D1").getTimePolicyInfo().get(0);
        // The first time policy of D1 is the white lamp's first schedule.
        assertEquals(DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue(), lamp.getPolicyId());
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(61)); // the schedule row's next refresh
        CheckBox on = panel.findViewById(R.id.time_slot_1_checked); // "On" shows whether the period runs now
        assertTrue(on.isShown() && AppSession.topOnScreen(on) + on.getHeight() <= 1920);
        // The state is recorded before the tap, so the check after it shows that tapping does not
        // change the box.
        boolean runs = on.isChecked();
        AppSession.tapOn(live, on);
        assertEquals(runs, on.isChecked());
    }

    /** The preset panel's edit button opens the preset list's edit screen. */
    private PresetEditActivity editPresets(LiveVideoActivity live) {
        live.findViewById(R.id.added_preset_icon).performClick();
        AppSession.settle();
        presetPanel(live).getBinding().moreIcon.performClick();
        // The edit button starts PresetEditActivity by intent, and the screen is built from that
        // intent as the live view is.
        Intent edit = shadowOf(live).getNextStartedActivity();
        PresetEditActivity screen = Robolectric.buildActivity(PresetEditActivity.class, edit).setup().get();
        AppSession.settle();
        return screen;
    }

    /** The binding of the layout that a screen or dialog shows (it marks its root). */
    private static ViewDataBinding contentBinding(View content) {
        // getBinding works only on a binding's root view, which is the first child of the content
        // frame.
        return DataBindingUtil.getBinding(((ViewGroup) content).getChildAt(0));
    }

    /** The first row of the edit screen's list (a row fills the list). */
    private static PresetEditItemBinding firstPresetRow(PresetEditActivity screen) {
        RecyclerView rows = ((PresetEditBinding) contentBinding(screen.findViewById(android.R.id.content))).recyclerView;
        layOut(rows, 1080, 1200);
        // findBinding also searches the row view's parents, so it finds the binding of the row's
        // layout.
        return DataBindingUtil.findBinding(rows.getLayoutManager().findViewByPosition(0));
    }

    @Test
    public void presetsAreRenamedAndDeletedOnTheCamera() {
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraPansAndTilts("D1");
        CloudStandIn.get().cameraHasPreset("D1", 11, "gate");
        CloudStandIn.get().cameraHasPreset("D1", 12, "yard");
        PresetEditActivity screen = editPresets(openLiveView());

        // The first row is the preset "gate" (id 11); its picture icon opens the rename dialog.
        firstPresetRow(screen).picIcon.performClick();
        PresetRenameDialogBinding rename = (PresetRenameDialogBinding) contentBinding(
                ShadowDialog.getLatestDialog().findViewById(android.R.id.content));
        rename.nameInput.setText("garden");
        rename.confirmText.performClick();
        AppSession.settle();
        assertEquals(Arrays.asList("garden", "yard"), CloudStandIn.get().presetNames("D1"));

        firstPresetRow(screen).addIcon.performClick(); // the row's delete icon
        // right_btn confirms the deletion in the dialog that follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        AppSession.settle();
        assertEquals(Collections.singletonList("yard"), CloudStandIn.get().presetNames("D1"));
        assertEquals(1010, shadowOf(screen).getResultCode());
    }

    @Test
    public void aCameraKeepsAtMostSixPresets() {
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraPansAndTilts("D1");
        for (int i = 1; i <= 6; i++) {
            // Six presets, p1 to p6, are on the camera before the live view opens.
            CloudStandIn.get().cameraHasPreset("D1", i, "p" + i);
        }
        LiveVideoActivity live = openLiveView();

        live.findViewById(R.id.added_preset_icon).performClick();
        AppSession.settle();
        presetPanel(live).getBinding().addIcon.performClick();
        aMoment();
        // This local named shown hides the field of the same name inside the method; leave still
        // reads the field.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown == null || shown.findViewById(R.id.preset_name) == null); // no name is asked for
        // The camera still holds six presets, so the tap added none.
        assertEquals(6, CloudStandIn.get().presetNames("D1").size());
    }

    /** The preset panel's cruise tasks, laid out: a camera that cruises shows its task there. */
    private static RecyclerView cruiseTasks(LiveVideoActivity live) {
        live.findViewById(R.id.added_preset_icon).performClick();
        AppSession.settle();
        RecyclerView tasks = presetPanel(live).getBinding().deviceList;
        // Laying the list out creates the task rows the callers read with getChildAt.
        layOut(tasks, 1080, 800);
        return tasks;
    }

    /** The view of the dialog shown last that reads the string. */
    private static View dialogOption(int text) {
        ArrayList<View> found = new ArrayList<>();
        // The label is resolved from the application's resources, and findViewsWithText matches
        // any part of a text, so the assertion of exactly one match keeps a longer label from
        // being picked.
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(found, RuntimeEnvironment.getApplication().getString(text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void cruiseTaskIsSwitchedOnAndDeletedFromThePresetPanel() {
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraPansAndTilts("D1");
        CloudStandIn.get().cameraCruises("D1");
        CloudStandIn.get().cameraHasPreset("D1", 11, "gate");
        RecyclerView tasks = cruiseTasks(openLiveView());

        assertEquals(1, tasks.getChildCount()); // the camera's first task, not yet on it
        assertEquals("Intelligent tasks: 1", ((TextView) tasks.getChildAt(0).findViewById(R.id.task_number_tv)).getText().toString());
        // Switching the task on stores a cruise for D1 in CloudStandIn.
        tasks.getChildAt(0).findViewById(R.id.cruising_task_switch).performClick();
        AppSession.settle();
        CruiseBean kept = CloudStandIn.get().cruises("D1").get(0);
        assertEquals(1, kept.getOpenFlag());
        // The stored cruise is open (flag 1) and its first point is preset 11, the camera's only
        // preset.
        assertEquals(11, kept.getCruisePointList().get(0).getPresetId());

        tasks.getChildAt(0).findViewById(R.id.more_select).performClick();
        dialogOption(R.string.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        AppSession.settle();
        assertTrue(CloudStandIn.get().cruises("D1").isEmpty());
        // The list is laid out again so its child count follows the adapter after the deletion.
        layOut(tasks, 1080, 800);
        assertEquals(0, tasks.getChildCount());
    }

    @Test
    public void cruiseTaskEditorShowsItsTrackAndSwitchesItsTimeOff() {
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraPansAndTilts("D1");
        CloudStandIn.get().cameraCruises("D1");
        CloudStandIn.get().cameraHasPreset("D1", 11, "gate");
        TimePolicyBean morning = new TimePolicyBean(); // the cruise's time, as the owner set it before
        morning.setPolicyId(DefaultPolicyIDEnum.TIME_INTELLIGENT_CRUISE.intValue());
        // Times are seconds of the day: 8 * 3600 = 28800 and 10 * 3600 = 36000.
        morning.setStartTime(8 * 3600);
        morning.setEndTime(10 * 3600);
        // 127 sets all seven low bits of the week flag.
        morning.setWeekFlag(127);
        morning.setOpenFlag(true);
        ZJViewerSdk.getInstance().newPolicyInstance("D1").setTimerPolicy(morning, AppSession.IGNORE);
        AppSession.settle();
        // The policy is stored before the live view opens, so the editor reads it when it starts.
        LiveVideoActivity live = openLiveView();
        RecyclerView tasks = cruiseTasks(live);

        tasks.getChildAt(0).findViewById(R.id.more_select).performClick();
        dialogOption(R.string.cruise_edit).performClick();
        Intent edit = shadowOf(live).getNextStartedActivity();
        IntelligentCruiseActivity editor = Robolectric.buildActivity(IntelligentCruiseActivity.class, edit).setup().get();
        AppSession.settle();
        View point = cardRow(editor, R.id.track_view);
        assertEquals("gate", ((TextView) point.findViewById(R.id.tv_name)).getText().toString());
        View time = cardRow(editor, R.id.time_view);
        // 28800 to 36000 seconds are shown as "08:00-10:00".
        assertEquals("08:00-10:00", ((TextView) time.findViewById(R.id.tv_time_duration)).getText().toString());

        // Turning the time row's switch off clears the open flag of the stored policy.
        time.findViewById(R.id.switch_time).performClick();
        AppSession.settle();
        assertFalse(ZJViewerSdk.getInstance().newPolicyInstance("D1").getTimePolicyInfo().get(0).isOpenFlag());
        assertEquals(1010, shadowOf(editor).getResultCode());
    }

    /** The first row of one of the editor's cards. */
    private static View cardRow(IntelligentCruiseActivity editor, int card) {
        // Each card's first child is taken to be its RecyclerView; the cast fails with
        // ClassCastException if it is not one.
        RecyclerView rows = (RecyclerView) ((ViewGroup) editor.findViewById(card)).getChildAt(0);
        layOut(rows, 1080, 600);
        return rows.getChildAt(0);
    }

    @Test
    public void cruiseFunctionSweepsTheCorrectedPictureUntilSwitchedOff() {
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraCorrectsItsPicture("D1");
        LiveVideoActivity live = functionTab(openLiveView());

        // For a camera that corrects its picture, the cruise function toggles automatic movement
        // in the render view and shows the selected icon; a second click turns the movement off.
        function(live, R.string.cruise).performClick();
        assertTrue(live.hmMediaRenderView.isOpenAutoPtzMove());
        ImageView icon = function(live, R.string.cruise).findViewById(R.id.function_img);
        assertEquals(R.drawable.video_ic_cruise_select, shadowOf(icon.getDrawable()).getCreatedFromResId());
        function(live, R.string.cruise).performClick();
        assertFalse(live.hmMediaRenderView.isOpenAutoPtzMove());
    }


    /** A camera without presets shows none in its preset panel, not those of the camera viewed before it. */
    @Test
    public void cameraWithoutPresetsShowsNoneOfTheCameraViewedBefore() {
        AppSession.accountHasCamera("D1", "porch");
        AppSession.accountHasCamera("D2", "garden");
        CloudStandIn.get().cameraPansAndTilts("D1");
        CloudStandIn.get().cameraPansAndTilts("D2");
        CloudStandIn.get().cameraHasPreset("D1", 11, "gate");
        LiveVideoActivity porch = openLiveView();
        porch.findViewById(R.id.added_preset_icon).performClick();
        AppSession.settle();
        // D1's one preset fills the preset list held on the companion.
        assertEquals(1, presetPanel(porch).getBinding().presetList.getAdapter().getItemCount());
        // leave closes D1's live view here; shown is then replaced, so the @After call closes only
        // the second live view.
        leave();

        CareMainActivity main = AppSession.openMainScreen();
        RecyclerView list = main.findViewById(R.id.device_list_rv);
        layOut(list, 1080, 1920);
        // Row 1 is D2, the account's second camera.
        list.getLayoutManager().findViewByPosition(1).performClick();
        shown = Robolectric.buildActivity(LiveVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        AppSession.settle();
        LiveVideoActivity garden = shown.get();
        garden.findViewById(R.id.added_preset_icon).performClick();
        AppSession.settle();
        // The panel must show zero items, though the list held D1's preset a moment before.
        assertEquals(0, presetPanel(garden).getBinding().presetList.getAdapter().getItemCount());
    }
}
