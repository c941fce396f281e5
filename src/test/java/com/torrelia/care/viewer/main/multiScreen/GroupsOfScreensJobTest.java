/*
 * Robolectric tests that drive the multi-screen group feature through its screens, as a user
 * would, and check what the app shows and which commands reach the cameras. Each test starts at
 * the group list that openGroups reaches from the main screen. The newGroup helper builds a group
 * through the add screen's device list and name screen, then returns its row. The play helper taps
 * that row, builds the group live video activity into the live field and returns its data binding,
 * so play must come after newGroup. Camera-side effects, such as open streams, lens moves, sirens
 * and recordings, are read back from the shared CloudStandIn.get() object.
 */
package com.torrelia.care.viewer.main.multiScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.hm.base.utils.StorageUtils;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.databinding.GroupLiveVideoMainBinding;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;
import com.torrelia.care.viewer.preset.PresetEditActivity;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.grouping.data.entity.DeviceGroup;
import com.torrelia.grouping.ui.MoreScreenGroupActivity;
import com.torrelia.grouping.ui.activity.SelectDeviceActivity;
import com.torrelia.hubiotmodule.camera_device.model.LocalDataGroupBean;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Groups of screens from the device list: create one from chosen cameras and a name, see it, rename
 * it, delete it; its row opens its live video, titled with its name and the tapped cell's camera.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsOfScreensJobTest {
    /**
     * Controller of the group list screen, rebuilt before each test from the intent the main
     * screen's button starts. Tests call pause().resume() on it after the add screen finishes, and
     * each row assertion after a resume expects the newly saved group to appear.
     */
    private ActivityController<MultiScreenGroupActivity> groups;

    /**
     * Runs before every test: empty both group tables, log in, give the account cameras D1 (porch)
     * and D2 (garden), open the main screen and follow its multi-screen button to the group list.
     */
    @Before
    public void openGroups() {
        // LitePal's stand-in keeps its rows in statics, which outlive Robolectric's fresh application
        LitePal.deleteAll(DeviceGroup.class);
        // newGroup empties these tables again, so each group it makes is the list's only row.
        LitePal.deleteAll(LocalDataGroupBean.class);
        // D1 and D2 take the first two places in the add screen's device list, so a two-camera
        // group puts the porch in the first cell and the garden in the second.
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        AppSession.accountHasCamera("D2", "garden");
        CareMainActivity main = AppSession.openMainScreen();
        // Each getNextStartedActivity call removes one intent from the queue. The empty body just
        // drains the queue, so the intent read after the click is the one the button started and
        // not one the main screen opened by itself.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened on its own
        }
        // The button's label is checked before the click so the test is known to use the
        // multi-screen entry.
        assertEquals(main.getString(R.string.multi_screen_title), ((TextView) main.findViewById(R.id.multiScreenBtn)).getText().toString());
        main.findViewById(R.id.multiScreenBtn).performClick();
        // setup() takes the list activity through create, start and resume, so its views can be
        // found and clicked at once.
        groups = Robolectric.buildActivity(MultiScreenGroupActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    @Test
    public void createSeeRenameAndDeleteAGroup() {
        MultiScreenGroupActivity list = groups.get();
        // No groups exist yet, so the empty-state view is shown.
        assertEquals(View.VISIBLE, list.findViewById(R.id.noMultiScreenGroup).getVisibility());

        list.findViewById(R.id.newAddBtn).performClick();
        MoreScreenGroupActivity add = next(list);
        // laidOut measures and lays out the list first; without that the layout manager has no
        // children and findViewByPosition returns null.
        RecyclerView devices = laidOut(add.findViewById(R.id.recycler_view));
        // Clicking rows 0 and 1 selects D1 and D2.
        devices.getLayoutManager().findViewByPosition(0).performClick();
        devices.getLayoutManager().findViewByPosition(1).performClick();
        nextStep(add).performClick();
        // Lets posted work run so the name screen's field and button exist before name() searches
        // for them.
        AppSession.settle();
        name(add, "yard");
        // A finishing add screen shows the group was accepted and saved.
        assertTrue(add.isFinishing());

        groups.pause().resume();
        View row = groupRow(list);
        assertEquals("yard", ((TextView) row.findViewById(R.id.deviceNameTv)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.noMultiScreenGroup).getVisibility());

        // The more button opens an options dialog, which ShadowDialog.getLatestDialog returns
        // next.
        AppSession.tapOn(list, row.findViewById(R.id.moreBtn)); // the row's more button, inside the list
        TextView renameRow = ShadowDialog.getLatestDialog().findViewById(R.id.reset_name);
        assertEquals(list.getString(R.string.web_rename_group), renameRow.getText().toString());
        renameRow.performClick();
        // Renaming opens the same add screen class, and the check below shows its field is already
        // filled with the current name.
        MoreScreenGroupActivity rename = next(list);
        assertEquals("yard", find(rename.getWindow().getDecorView(), EditText.class).getText().toString());
        name(rename, "shed");
        groups.pause().resume();
        assertEquals("shed", ((TextView) groupRow(list).findViewById(R.id.deviceNameTv)).getText().toString());

        AppSession.tapOn(list, groupRow(list).findViewById(R.id.moreBtn));
        // The first click on the options dialog's delete row opens a confirmation prompt whose
        // confirm view has the same id, so getLatestDialog then returns that prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_group).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_group).performClick(); // the prompt
        // The adapter is read directly because groupRow would fail here: it requires exactly one
        // row.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.multiScreenRV)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.noMultiScreenGroup).getVisibility());
    }

    @Test
    public void aGroupNeedsADeviceAtMostFourAndANameWithoutSpaces() {
        // D3 to D5 are added before the add screen opens, so its list holds five cameras.
        AppSession.accountHasCamera("D3", "hall");
        AppSession.accountHasCamera("D4", "attic");
        AppSession.accountHasCamera("D5", "shed");
        groups.get().findViewById(R.id.newAddBtn).performClick();
        MoreScreenGroupActivity add = next(groups.get());
        // Next step with nothing chosen shows a toast and leaves the add screen open.
        nextStep(add).performClick();
        assertEquals(add.getString(com.hm.adbase.R.string.device_nocamare_select), ShadowToast.getTextOfLatestToast());

        RecyclerView devices = laidOut(add.findViewById(R.id.recycler_view));
        // Five clicks: the fifth is refused with the maximum-selection toast, and the first four
        // stay selected, as the cell tags checked later show.
        for (int i = 0; i < 5; i++) {
            devices.getLayoutManager().findViewByPosition(i).performClick();
        }
        assertEquals(add.getString(com.hm.adbase.R.string.device_multiscreen_maxselect), ShadowToast.getTextOfLatestToast());
        nextStep(add).performClick();
        AppSession.settle();

        // An empty name is refused with a toast, and the add screen stays open for another try.
        name(add, "");
        assertEquals(add.getString(com.hm.adbase.R.string.please_int_group_name), ShadowToast.getTextOfLatestToast());
        EditText field = find(add.getWindow().getDecorView(), EditText.class);
        // setText then append gives "my yard". name() finds the same text already in the field and
        // leaves it as it is.
        field.setText("my");
        field.append(" yard");
        name(add, field.getText().toString());
        assertTrue(add.isFinishing());
        groups.pause().resume();
        View row = groupRow(groups.get());
        // The saved name is "myyard": the space is removed, and the name is not refused.
        assertEquals("myyard", ((TextView) row.findViewById(R.id.deviceNameTv)).getText().toString());
        // Each cell's tag holds its camera id. Comparing sets ignores which cell holds which
        // camera and shows that D5 was left out.
        java.util.Set<Object> cells = new java.util.HashSet<>();
        for (int id : new int[] {R.id.deviceRealIv1, R.id.deviceRealIv2, R.id.deviceRealIv3, R.id.deviceRealIv4}) {
            cells.add(row.findViewById(id).getTag());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("D1", "D2", "D3", "D4")), cells);
    }

    @Test
    public void aGroupRowPlaysTheGroupsCamerasInItsCells() {
        // two cameras fill the first two cells; the other two stay empty
        AppSession.accountHasCamera("D3", "hall");
        // With the (String, int) overload, 2 means the first two cameras, D1 and D2, and leaves D3
        // unchosen.
        GroupLiveVideoMainBinding two = play(newGroup("pair", 2));
        assertEquals(1, CloudStandIn.get().openLiveStreams("D1"));
        assertEquals(1, CloudStandIn.get().openLiveStreams("D2"));
        // The cells are, in order, groupLiveInclude8, 12, 11 and 2. The first two play, so their
        // progress views are gone; the third and fourth show their empty-cell pictures.
        assertEquals(View.GONE, two.groupLiveInclude8.progressBar.getVisibility());
        assertEquals(View.GONE, two.groupLiveInclude12.thirdProgress.getVisibility());
        assertEquals(View.VISIBLE, two.groupLiveInclude11.firstImageView.getVisibility());
        assertEquals(View.VISIBLE, two.groupLiveInclude2.deviceIcon1.getVisibility());
        // a touch on the empty fourth cell, its add picture inside the cell, picks the camera to show there: the hall's plays there
        assertInside(two.groupLiveInclude2.getRoot(), two.groupLiveInclude2.deviceIcon1);
        // Drains what the screen started while opening, so the next intent read is the one the tap
        // on the add picture starts.
        while (shadowOf(live.get()).getNextStartedActivity() != null) {
            // what the screen opened on its own
        }
        AppSession.tapOn(live.get(), two.groupLiveInclude2.deviceIcon1);
        Intent pick = shadowOf(live.get()).getNextStartedActivity();
        assertEquals(SelectDeviceActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is told which cell it fills: 4 is the fourth cell. The -1 default would show
        // the extra is missing.
        assertEquals(4, pick.getIntExtra("position", -1));
        SelectDeviceActivity picker = Robolectric.buildActivity(SelectDeviceActivity.class, pick).setup().get();
        RecyclerView cameras = picker.findViewById(R.id.recycler_view);
        AppSession.topOnScreen(cameras);
        // Position 2 of the picker is the account's third camera, D3 (hall).
        AppSession.tapOn(picker, cameras.getLayoutManager().findViewByPosition(2));
        AppSession.tapOn(picker, picker.findViewById(R.id.option_tv)); // "Done"
        // Robolectric does not pass a result between activities by itself, so the picker's result
        // code and intent are handed to the live screen as the result for the pick intent.
        shadowOf(live.get()).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppSession.settle();
        assertEquals(1, CloudStandIn.get().openLiveStreams("D3"));
        assertEquals(View.GONE, two.groupLiveInclude2.deviceIcon1.getVisibility());
        // The live activity is taken down fully before the group is played again; the porch stream
        // count then returns to 0, so leaving the screen closes its streams.
        live.get().onBackPressed();
        live.pause().stop().destroy();
        AppSession.settle();
        assertEquals(0, CloudStandIn.get().openLiveStreams("D1"));
        // the group keeps it in its fourth cell
        groups.pause().resume();
        // Playing the same row again streams D3, so the chosen camera was saved with the group and
        // not only shown.
        play(groupRow(groups.get()));
        assertEquals(1, CloudStandIn.get().openLiveStreams("D3"));
        live.get().onBackPressed();
        live.pause().stop().destroy();
        AppSession.settle();

        // four cameras fill all four cells
        AppSession.accountHasCamera("D4", "attic");
        // newGroup empties the tables first, so "all" becomes the only row, with D1 to D4 in
        // order.
        GroupLiveVideoMainBinding four = play(newGroup("all", 4));
        for (String camera : new String[] {"D1", "D2", "D3", "D4"}) {
            // The camera id is passed as the assertion message, so a failure names the camera that
            // lacks a stream.
            assertEquals(camera, 1, CloudStandIn.get().openLiveStreams(camera));
        }
        // With all four cells filled, no empty-cell picture or progress view remains.
        assertEquals(View.GONE, four.groupLiveInclude11.firstImageView.getVisibility());
        assertEquals(View.GONE, four.groupLiveInclude11.secondProgressBar.getVisibility());
        assertEquals(View.GONE, four.groupLiveInclude2.deviceIcon1.getVisibility());
        assertEquals(View.GONE, four.groupLiveInclude2.videoTagWiFiSignalPb.getVisibility());
        live.get().onBackPressed();
        live.pause().stop().destroy();
        AppSession.settle();

        // a camera gone offline: its cell, touched, is selected and shows the offline notice inside it; a playing one's cell none
        AppSession.accountHasCamera("D7", "cellar"); // an id of its own: the core keeps a device's status for the process
        // Three arguments call the varargs overload, so 4 and 0 are list places: the fifth camera
        // (D7, after D1 to D4) and then the first (D1). With only two arguments, Java picks the
        // (String, int) overload, which takes a count.
        View row = newGroup("offline", 4, 0); // the cellar's camera in the first cell, the porch's in the second
        // D7 goes offline and the change settles before the group is played, so the cell opens
        // already offline.
        CloudStandIn.get().cameraOffline("D7");
        AppSession.settle();
        GroupLiveVideoMainBinding off = play(row);
        View cellar = off.groupLiveInclude8.getRoot();
        AppSession.tapOn(live.get(), cellar);
        // The title shows the selected camera's name, so the touch selected the cellar's cell.
        assertEquals("cellar", off.textView.getText().toString());
        View notice = off.groupLiveInclude8.contentLayout;
        assertTrue(notice.isShown());
        assertInside(cellar, notice);
        // The notice's first child holds the offline text.
        assertEquals(live.get().getString(R.string.device_offline), ((TextView) ((ViewGroup) notice).getChildAt(0)).getText().toString());
        // The second cell plays, so its container, checked here for the same notice, is not shown.
        assertFalse(off.groupLiveInclude12.secondContainer.isShown());
        assertEquals(0, CloudStandIn.get().openLiveStreams("D7"));
        assertEquals(1, CloudStandIn.get().openLiveStreams("D1"));
    }

    /** The panel lies within its cell, as the screen lays them out in its window. */
    private static void assertInside(View cell, View panel) {
        // Cell and panel are compared in screen coordinates after topOnScreen has placed the cell.
        AppSession.topOnScreen(cell);
        int[] c = new int[2];
        int[] p = new int[2];
        cell.getLocationOnScreen(c);
        panel.getLocationOnScreen(p);
        // A width above zero keeps an unlaid-out panel from passing. The other four terms keep its
        // left, top, right and bottom edges within the cell.
        assertTrue(panel + " at " + p[0] + "," + p[1] + " outside the cell at " + c[0] + "," + c[1],
                panel.getWidth() > 0 && p[0] >= c[0] && p[1] >= c[1] && p[0] + panel.getWidth() <= c[0] + cell.getWidth()
                        && p[1] + panel.getHeight() <= c[1] + cell.getHeight());
    }

    @Test
    public void groupLiveVideoNamesTheGroupAndTheTappedCamera() {
        GroupLiveVideoMainBinding video = play(newGroup("pair", 2));
        // textView3 shows the group's name, and textView shows the selected camera's name.
        assertEquals("pair", video.textView3.getText().toString());
        assertEquals(View.GONE, video.linearLayout2.getVisibility()); // the closed-camera bar: both cameras play

        View garden = find(video.groupLiveInclude12.getRoot(), ZJMediaRenderView.class); // the second cell
        // A down and an up at (10,10), 10 ms apart, make a plain tap on the second cell's render
        // view, the first shown one found inside it.
        long now = SystemClock.uptimeMillis();
        garden.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        garden.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals("garden", video.textView.getText().toString());
        assertEquals(View.GONE, video.linearLayout2.getVisibility());

        View empty = video.groupLiveInclude11.firstImageView; // the third cell, with no camera
        // These event times are set 500 ms after the earlier tap's.
        empty.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_DOWN, 10, 10, 0));
        empty.dispatchTouchEvent(MotionEvent.obtain(now, now + 510, MotionEvent.ACTION_UP, 10, 10, 0));
        // Selecting the empty third cell clears the camera name, since there is no camera to name.
        assertEquals("", video.textView.getText().toString());
        assertEquals("", video.groupLiveInclude8.statusText.getText().toString()); // its record time: none records
        // The buzzer label shows the one-click alarm text while nothing sounds.
        assertEquals(live.get().getString(R.string.one_click_alarm),
                ((TextView) live.get().findViewById(R.id.video_ic_buzzer_tv)).getText().toString());
        // no code switches a group cell's lens or shows its zoom slider
        assertEquals(View.GONE, live.get().findViewById(R.id.lens_button).getVisibility());
        assertEquals(View.GONE, live.get().findViewById(R.id.electronic_zoom_icon).getVisibility());
        // nor its light or night vision, the shared panels' icons that no code handles, the unlabelled tabs
        for (View unserved : new View[] {live.get().findViewById(R.id.light_imgBtn), video.groupLiveInclude7.thirdButton,
                live.get().findViewById(R.id.capture_img), live.get().findViewById(R.id.record_video_img), video.groupLiveInclude6.ivPlay,
                live.get().findViewById(R.id.plus_double_camer), live.get().findViewById(R.id.ptz_lock_icon),
                live.get().findViewById(R.id.ptz_help_icon), video.imageView2, video.bottomTabView, video.bottomTabView2,
                video.bottomTabView3, video.bottomTabView4, video.bottomTabView5}) {
            assertEquals(View.GONE, unserved.getVisibility());
        }
        // on a 1080x1920 window the four cells and the controls a user taps under them lie within it
        View window = live.get().getWindow().getDecorView();
        // Measured and laid out exactly at 1080x1920, the window takes a phone's portrait size
        // before positions are read.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        for (View control : new View[] {video.groupLiveInclude8.getRoot(), video.groupLiveInclude12.getRoot(),
                video.groupLiveInclude11.getRoot(), video.groupLiveInclude2.getRoot(), video.textView2, video.textView5,
                live.get().findViewById(R.id.sound_imgBtn), live.get().findViewById(R.id.record_imgBtn),
                live.get().findViewById(R.id.capture_imgBtn), live.get().findViewById(R.id.fullScreen_imgBtn),
                video.groupLiveInclude6.tvTime, video.groupLiveInclude9.rockerView, video.groupLiveInclude9.tipText,
                video.groupLiveInclude9.speedText, video.imageView}) {
            int[] at = new int[2];
            control.getLocationInWindow(at);
            // A control passes only if it is shown and its bottom edge is at or above 1920. The
            // message gives its top so a failure shows how far it sank.
            assertTrue(control + " at " + at[1], control.isShown() && at[1] + control.getHeight() <= 1920);
        }
    }

    @Test
    public void soundRockerAndFullScreenActOnTheSelectedCamera() throws InterruptedException {
        for (String camera : new String[] {"D1", "D2"}) {
            // Both cameras pan and tilt, so a move that reaches only D2 proves the selection
            // decides the target.
            CloudStandIn.get().cameraPansAndTilts(camera);
        }
        GroupLiveVideoMainBinding video = play(newGroup("pair", 2));
        tapSecondCell(video);

        live.get().findViewById(R.id.sound_imgBtn).performClick();
        // Sound is toggled on the selected cell's view model only, and a second click turns it off
        // again.
        assertTrue(video.groupLiveInclude12.getViewModel().isSoundOn());
        assertFalse(video.groupLiveInclude8.getViewModel().isSoundOn());
        live.get().findViewById(R.id.sound_imgBtn).performClick();
        assertFalse(video.groupLiveInclude12.getViewModel().isSoundOn());

        View rocker = video.groupLiveInclude9.rockerView;
        AppSession.topOnScreen(rocker); // the joystick as the screen lays it out
        // The touch goes down at the rocker's centre and moves to one-fifteenth of its width,
        // close to the left edge, so the drag points left.
        float middle = rocker.getHeight() / 2f, left = rocker.getWidth() / 15f;
        long now = SystemClock.uptimeMillis();
        rocker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rocker.getWidth() / 2f, middle, 0));
        rocker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, left, middle, 0));
        AppSession.settle();
        // lensTurning returns the running direction, and -1 where none runs, as D1 shows.
        assertEquals(PTZCtrlTypeEnum.LEFT.intValue(), CloudStandIn.get().lensTurning("D2"));
        assertEquals(-1, CloudStandIn.get().lensTurning("D1"));
        // Lifting the finger stops the turn.
        rocker.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, left, middle, 0));
        AppSession.settle();
        assertEquals(-1, CloudStandIn.get().lensTurning("D2"));

        // full screen shows the selected camera over the window; the bar's Back, its full-screen button
        // and the phone's Back each bring back the four cells
        AppSession.tapOn(live.get(), live.get().findViewById(R.id.fullScreen_imgBtn));
        View porch = video.groupLiveInclude8.getRoot(), garden = video.groupLiveInclude12.getRoot();
        fullScreenShows(video, garden, porch);
        // The landscape bar's Back, tapped in the turned window, leaves full screen.
        AppSession.tapInLandscape(live.get(), live.get().findViewById(R.id.land_back_ll));
        fourCellsAgain(video);
        View porchVideo = find(porch, ZJMediaRenderView.class);
        AppSession.tapOn(live.get(), porchVideo); // selects the porch's camera
        // Two taps in quick succession on the same cell count as a double tap, which opens full
        // screen for that cell.
        AppSession.tapOn(live.get(), porchVideo); // a second tap at once: full screen
        fullScreenShows(video, porch, garden);
        // The bar's full-screen button is the second way back to the grid.
        AppSession.tapInLandscape(live.get(), live.get().findViewById(R.id.screen_all_ll));
        fourCellsAgain(video);
        AppSession.tapOn(live.get(), live.get().findViewById(R.id.fullScreen_imgBtn));
        // The phone's Back key is the third way back. The screen must not finish, so the key only
        // leaves full screen.
        phoneTurns(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        live.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(live.get().isFinishing());
        fourCellsAgain(video);
    }

    /** The phone turns as the screen asks; its window is laid out as the turned phone's (1920x1080) or the upright one's. */
    private void phoneTurns(int orientation) {
        // Asserts the screen asked for this orientation before turning, so a screen that never
        // asked makes the helper fail.
        assertEquals(orientation, live.get().getRequestedOrientation());
        boolean land = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        // The "+" prefix adds the orientation to the current qualifiers, and configurationChange
        // passes the new configuration to the live activity.
        RuntimeEnvironment.setQualifiers(land ? "+land" : "+port");
        live.configurationChange();
        View window = live.get().getWindow().getDecorView();
        // Width and height are swapped for landscape, so the window is 1920 wide and 1080 high.
        window.measure(View.MeasureSpec.makeMeasureSpec(land ? 1920 : 1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(land ? 1080 : 1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, land ? 1920 : 1080, land ? 1080 : 1920);
    }

    /** Full screen: the cell fills the turned window, the other cell and the controls hidden; a tap on it shows the bar, whose unhandled controls stay hidden. */
    private void fullScreenShows(GroupLiveVideoMainBinding video, View cell, View other) throws InterruptedException {
        phoneTurns(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        int[] at = new int[2];
        cell.getLocationInWindow(at);
        // The four numbers are compared as one list, so a failure prints the full position and
        // size; (0, 0, 1920, 1080) means the cell fills the turned window.
        assertEquals(java.util.Arrays.asList(0, 0, 1920, 1080), java.util.Arrays.asList(at[0], at[1], cell.getWidth(), cell.getHeight()));
        assertTrue(cell.isShown());
        assertFalse(other.isShown() || video.textView2.isShown() || live.get().findViewById(R.id.sound_imgBtn).isShown());
        // A tap that follows the earlier ones too quickly could be counted with them as a double
        // tap, like the two quick taps on the porch's video.
        Thread.sleep(300); // a while after the taps that selected it (the cells time taps by the wall clock)
        // A tap on the full-screen video brings up the landscape bar with its Back and full-screen
        // controls.
        AppSession.tapInLandscape(live.get(), find(cell, ZJMediaRenderView.class));
        assertTrue(live.get().findViewById(R.id.land_back_ll).isShown() && live.get().findViewById(R.id.screen_all_ll).isShown());
        for (int id : new int[] {R.id.land_left_rocker_rl, R.id.land_quality_btn_ll, R.id.landSoundIcon, R.id.landscape_cap_img,
                R.id.landscape_record_video, R.id.landscape_mic_image, R.id.land_video_ic_buzzer_layout, R.id.change_inner_video_mode}) {
            // The resource entry name serves as the message, so a failure names the control that
            // appeared.
            assertFalse(live.get().getResources().getResourceEntryName(id), live.get().findViewById(id).isShown());
        }
    }

    /** Upright again: the four cells in their grid, the controls under them, the bar gone. */
    private void fourCellsAgain(GroupLiveVideoMainBinding video) {
        // In the 1080-wide upright window, a width of 540 puts each cell at half the width, which
        // means two cells per row.
        phoneTurns(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        for (View cell : new View[] {video.groupLiveInclude8.getRoot(), video.groupLiveInclude12.getRoot(),
                video.groupLiveInclude11.getRoot(), video.groupLiveInclude2.getRoot()}) {
            assertTrue(cell.isShown() && cell.getWidth() == 540);
        }
        assertTrue(video.textView2.isShown() && live.get().findViewById(R.id.sound_imgBtn).isShown());
        assertFalse(live.get().findViewById(R.id.land_screen_rl).isShown());
    }

    @Test
    public void qualitySwitchesTheSelectedCamerasStream() {
        GroupLiveVideoMainBinding video = play(newGroup("pair", 2));
        // Stream index 0 is the starting stream, labelled HD below; 1 is the stream labelled VGA.
        assertEquals(0, CloudStandIn.get().liveStreamIndex("D2"));
        tapSecondCell(video);

        video.textView2.performClick(); // "Quality"
        AppSession.settle();
        // Quality switches only the selected camera, D2, and the porch stays on its first stream.
        assertEquals(1, CloudStandIn.get().liveStreamIndex("D2"));
        assertEquals(0, CloudStandIn.get().liveStreamIndex("D1"));
        assertEquals(live.get().getString(R.string.streamer_qulity_label_vga), video.textView2.getText().toString());
        // selecting the other cell shows its camera's stream, and back again this one's
        AppSession.tapOn(live.get(), find(video.groupLiveInclude8.getRoot(), ZJMediaRenderView.class));
        assertEquals("porch", video.textView.getText().toString());
        assertEquals(live.get().getString(R.string.streamer_qulity_label_hd), video.textView2.getText().toString());
        AppSession.tapOn(live.get(), find(video.groupLiveInclude12.getRoot(), ZJMediaRenderView.class));
        assertEquals(live.get().getString(R.string.streamer_qulity_label_vga), video.textView2.getText().toString());
        // A second switch on the garden returns it to stream 0 and the HD label.
        AppSession.tapOn(live.get(), video.textView2);
        AppSession.settle();
        assertEquals(0, CloudStandIn.get().liveStreamIndex("D2"));
        assertEquals(live.get().getString(R.string.streamer_qulity_label_hd), video.textView2.getText().toString());
    }

    @Test
    public void captureRecordAndShareTakeTheSelectedCamerasPicture() throws InterruptedException {
        // External storage is set as mounted before the screen opens, since clips are saved there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage, where clips go
        GroupLiveVideoMainBinding video = play(newGroup("pair", 2));
        tapSecondCell(video);
        // Files already there are counted first, so files left by other tests do not matter; only
        // the increase by one is checked.
        int pictures = filesIn("Care/app_cache/local/picture").length;
        int clips = filesIn("Care/app_cache/local/video").length;

        live.get().findViewById(R.id.capture_imgBtn).performClick();
        assertEquals(pictures + 1, filesIn("Care/app_cache/local/picture").length);
        // The capture prompt shows after the picture is taken.
        assertEquals(View.VISIBLE, live.get().findViewById(R.id.record_capture_prompt_layout).getVisibility());

        // Recording starts on D2 only, and the second click stops it and leaves one new clip.
        live.get().findViewById(R.id.record_imgBtn).performClick();
        assertTrue(CloudStandIn.get().recordsLive("D2"));
        assertFalse(CloudStandIn.get().recordsLive("D1"));
        // A short wait between starting and stopping the recording.
        Thread.sleep(50);
        live.get().findViewById(R.id.record_imgBtn).performClick();
        AppSession.settle();
        assertFalse(CloudStandIn.get().recordsLive("D2"));
        File[] videos = filesIn("Care/app_cache/local/video");
        assertEquals(clips + 1, videos.length);

        video.textView5.performClick(); // "Share": the clip just recorded
        Intent chooser = shadowOf(live.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(".mp4"));
    }

    @Test
    public void sirenResetDirectionAndPresetsActOnTheSelectedCamera() {
        for (String camera : new String[] {"D1", "D2"}) {
            CloudStandIn.get().cameraHasSiren(camera);
            CloudStandIn.get().cameraPansAndTilts(camera);
        }
        // Only D2 has a preset, number 3, so moving to it can be seen on D2 alone.
        CloudStandIn.get().cameraHasPreset("D2", 3, "gate");
        GroupLiveVideoMainBinding video = play(newGroup("pair", 2));
        tapSecondCell(video);

        // The alarm turns on at the first click and off at the second, on the selected camera
        // only.
        video.groupLiveInclude6.tvTime.performClick(); // "One-click alarm"
        AppSession.settle();
        assertTrue(CloudStandIn.get().sirenSounds("D2"));
        assertFalse(CloudStandIn.get().sirenSounds("D1"));
        video.groupLiveInclude6.tvTime.performClick();
        AppSession.settle();
        assertFalse(CloudStandIn.get().sirenSounds("D2"));

        // Reset direction asks the selected camera for one lens self-check.
        video.groupLiveInclude9.tipText.performClick(); // "Reset direction"
        AppSession.settle();
        assertEquals(1, CloudStandIn.get().lensSelfChecks("D2"));
        assertEquals(0, CloudStandIn.get().lensSelfChecks("D1"));

        video.groupLiveInclude9.speedText.performClick(); // "Presets"
        AppSession.settle();
        // The presets panel is a fragment placed in control_content_layout.
        PresetFragment panel = (PresetFragment) live.get().getSupportFragmentManager().findFragmentById(R.id.control_content_layout);
        assertEquals(View.GONE, panel.getBinding().addIcon.getVisibility()); // adding takes the single live view's frame
        // the panel fills the room under the middle buttons: its actions above the presets, its list filling the rest
        View correction = panel.getBinding().titleBar.getRoot().findViewById(R.id.position_correction_tv);
        View edit = panel.getBinding().titleBar.getRoot().findViewById(R.id.preset_edit_tv);
        RecyclerView list = panel.getBinding().presetList;
        assertFalse(panel.getBinding().emptyState.getRoot().isShown()); // "No presets": the camera has one
        // Layout rules: the correction action lies above the list, the list's bottom meets
        // frameLayout's bottom, and the edit action stays within the 1920-high window.
        int listTop = AppSession.topOnScreen(list);
        assertTrue(AppSession.topOnScreen(correction) + correction.getHeight() <= listTop);
        assertEquals(AppSession.topOnScreen(video.frameLayout) + video.frameLayout.getHeight(), listTop + list.getHeight());
        assertTrue(AppSession.topOnScreen(edit) + edit.getHeight() <= 1920);
        AppSession.tapOn(live.get(), edit);
        // Edit opens the preset editing screen.
        assertEquals(PresetEditActivity.class.getName(), shadowOf(live.get()).getNextStartedActivity().getComponent().getClassName());
        // Laid out, the one preset row can be clicked, which moves D2 to preset 3 and leaves D1 at
        // -1.
        RecyclerView presets = laidOut(panel.getBinding().presetList);
        assertEquals(1, presets.getAdapter().getItemCount());
        presets.getLayoutManager().findViewByPosition(0).performClick();
        AppSession.settle();
        assertEquals(3, CloudStandIn.get().lensAtPreset("D2"));
        assertEquals(-1, CloudStandIn.get().lensAtPreset("D1"));
        AppSession.tapOn(live.get(), panel.getBinding().backIcon);
        // The panel's back icon hides the frame that holds the panel.
        assertEquals(View.GONE, video.frameLayout.getVisibility());
    }

    @Test
    public void aSwitchedOffCameraIsTurnedOnFromItsCell() {
        // both cameras switched off, as the live view's camera switch does
        for (String camera : new String[] {"D1", "D2"}) {
            // The cameras are switched off through the SDK's device instance before the group
            // opens, so neither starts a stream.
            ZJViewerSdk.getInstance().newDeviceInstance(camera).setCameraOpenFlag(false, AppSession.IGNORE);
        }
        AppSession.settle();
        GroupLiveVideoMainBinding video = play(newGroup("pair", 2));
        assertEquals(0, CloudStandIn.get().openLiveStreams("D1"));

        // a touch on the first cell's "Camera off" cover shows the bar that turns it on, over the cells and in the window
        View cover = video.groupLiveInclude8.bottomLinearLayout;
        // The tap lands on the first cell's off cover and shows the bar with the on switch.
        AppSession.tapOn(live.get(), cover);
        View onSwitch = live.get().findViewById(R.id.device_switch);
        assertTrue(onSwitch.isShown());
        // The switch's bottom edge must lie within the 1920-high window, so a user can reach it.
        assertTrue(AppSession.topOnScreen(onSwitch) + onSwitch.getHeight() <= 1920);
        AppSession.tapOn(live.get(), onSwitch);
        AppSession.settle();
        // The switch turns D1's open flag back on, starts its stream and removes the cover and the
        // closed bar.
        assertTrue(ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().isCameraOpenFlag());
        assertEquals(1, CloudStandIn.get().openLiveStreams("D1"));
        assertFalse(cover.isShown());
        assertFalse(live.get().findViewById(R.id.device_close_rl).isShown());
        // the garden's camera stays off
        assertEquals(0, CloudStandIn.get().openLiveStreams("D2"));
        // The second cell keeps its off layout and D2 has no stream, so the switch acted on one
        // camera only.
        assertTrue(video.groupLiveInclude12.firstLayout.isShown());
    }

    @Test
    public void eachCellTellsItsCameraIsOn() {
        AppSession.accountHasCamera("D3", "hall");
        GroupLiveVideoMainBinding video = play(newGroup("three", 3));
        // The first cell answers through its grouping helper and the other two through their UI
        // helpers, each for its own camera.
        assertTrue(video.groupLiveInclude8.getGroupingHelper().isCameraOpen("D1"));
        assertTrue(video.groupLiveInclude12.getUiHelper().isCameraOpen("D2"));
        assertTrue(video.groupLiveInclude11.getUiHelper().isCameraOpen("D3"));
    }

    /** The user taps the second cell's video: its camera (D2) becomes the selected one. */
    private static void tapSecondCell(GroupLiveVideoMainBinding video) {
        // Same plain tap as in the title test. The assertion makes sure the selection took hold
        // before a test acts on the selected camera.
        View garden = find(video.groupLiveInclude12.getRoot(), ZJMediaRenderView.class);
        long now = SystemClock.uptimeMillis();
        garden.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        garden.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals("garden", video.textView.getText().toString());
    }

    private static File[] filesIn(String dir) {
        File[] files = StorageUtils.getDir(dir).listFiles();
        // listFiles returns null when the directory does not exist, and an empty array keeps the
        // callers' length checks working.
        return files == null ? new File[0] : files;
    }

    /**
     * Set by play and replaced by each later play. A test takes it through pause, stop and destroy
     * before playing another group.
     */
    private ActivityController<GroupLiveVideoActivity1> live;

    /** A group of the account's first cameras, made from the groups list; its row, the only one. */
    private View newGroup(String name, int cameras) {
        // Places 0 to cameras-1; for example, 3 gives {0, 1, 2}, the account's first three cameras
        // in list order.
        int[] places = new int[cameras];
        for (int i = 0; i < cameras; i++) {
            places[i] = i;
        }
        return newGroup(name, places);
    }

    /** A group of the account's cameras at these places of the list, in this order. */
    private View newGroup(String name, int... places) {
        // Emptying both tables first leaves the new group as the list's only row, which groupRow
        // requires.
        LitePal.deleteAll(LocalDataGroupBean.class);
        LitePal.deleteAll(DeviceGroup.class);
        MultiScreenGroupActivity list = groups.get();
        list.findViewById(R.id.newAddBtn).performClick();
        MoreScreenGroupActivity add = next(list);
        RecyclerView devices = laidOut(add.findViewById(R.id.recycler_view));
        // Rows are clicked in the given order, which sets the cell order: newGroup(name, 4, 0)
        // puts place 4 in the first cell.
        for (int place : places) {
            devices.getLayoutManager().findViewByPosition(place).performClick();
        }
        nextStep(add).performClick();
        AppSession.settle();
        name(add, name);
        // Pause and resume bring the just-saved group into the list before its row is read.
        groups.pause().resume();
        return groupRow(list);
    }

    /** The user taps the group's row: the group's live video opens and plays. */
    private GroupLiveVideoMainBinding play(View row) {
        // The row's click starts the live screen, and that intent builds the activity.
        row.performClick();
        Intent intent = shadowOf(groups.get()).getNextStartedActivity();
        live = Robolectric.buildActivity(GroupLiveVideoActivity1.class, intent).setup();
        // Settling twice lets work that the first settle queues run too, so the streams are open
        // before the caller checks them.
        AppSession.settle();
        AppSession.settle();
        // The binding is taken from the first child of the content view, the root of the inflated
        // layout.
        return DataBindingUtil.getBinding(((ViewGroup) live.get().findViewById(android.R.id.content)).getChildAt(0));
    }

    private static MoreScreenGroupActivity next(Activity from) {
        // Builds the add screen from the intent the given screen started last and lets its posted
        // work run.
        MoreScreenGroupActivity next = Robolectric.buildActivity(MoreScreenGroupActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        AppSession.settle();
        return next;
    }

    /** Types the name and taps the name screen's button. */
    private static void name(Activity screen, String name) {
        EditText field = find(screen.getWindow().getDecorView(), EditText.class);
        // The field is set only when its text differs, so text the caller already typed, such as
        // one built with append, is kept.
        if (!name.equals(field.getText().toString())) {
            field.setText(name);
        }
        // Taps the first shown button found under the decor view, the name screen's confirm
        // button.
        find(screen.getWindow().getDecorView(), Button.class).performClick();
        AppSession.settle();
    }

    private static TextView nextStep(Activity add) {
        String label = add.getString(com.hm.adbase.R.string.next_step);
        // Matched by prefix because the label grows a count, such as "(2)", once cameras are
        // chosen.
        return find(add.getWindow().getDecorView(), TextView.class, v -> v.getText().toString().startsWith(label));
    }

    private static View groupRow(Activity list) {
        RecyclerView rows = laidOut(list.findViewById(R.id.multiScreenRV));
        // Fails unless the list holds exactly one group.
        assertEquals(1, rows.getAdapter().getItemCount());
        return rows.getLayoutManager().findViewByPosition(0);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Laid out at 1080 by 4000 so the rows the tests use get views; without a layout,
        // findViewByPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // Accepts the first shown view of the type.
        return find(v, type, t -> true);
    }

    private static <T extends View> T find(View v, Class<T> type, java.util.function.Predicate<T> wanted) {
        // Depth-first, in child order: a view is returned only if it has the type, is shown and
        // passes the test; otherwise its children are searched, and null comes back when nothing
        // matches.
        if (type.isInstance(v) && v.isShown() && wanted.test(type.cast(v))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void nextStepCountsTheChosenCameras() {
        groups.get().findViewById(R.id.newAddBtn).performClick();
        MoreScreenGroupActivity add = next(groups.get());
        RecyclerView devices = laidOut(add.findViewById(R.id.recycler_view));
        devices.getLayoutManager().findViewByPosition(0).performClick();
        devices.getLayoutManager().findViewByPosition(1).performClick();
        // With two cameras chosen, the label reads the next-step text followed by "(2)".
        assertEquals(add.getString(com.hm.adbase.R.string.next_step) + "(2)", nextStep(add).getText().toString());
    }

    @Test
    public void theAddScreenTurnedShowsItsPageOnce() {
        groups.get().findViewById(R.id.newAddBtn).performClick();
        ActivityController<MoreScreenGroupActivity> add = Robolectric.buildActivity(MoreScreenGroupActivity.class,
                shadowOf(groups.get()).getNextStartedActivity()).setup();
        AppSession.settle();
        // recreate rebuilds the add screen as a rotation would. One child in content_layout
        // afterwards shows its page was added once, not again on top of the first.
        add.recreate(); // the phone turns
        AppSession.settle();
        assertEquals(1, ((ViewGroup) add.get().findViewById(R.id.content_layout)).getChildCount());
    }
}
