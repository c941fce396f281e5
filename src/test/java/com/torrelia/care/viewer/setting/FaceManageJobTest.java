/*
 * Drives a camera's face manager, opened from its settings, with labels and captured faces set up
 * in the cloud beforehand. It checks list order and layout, the auto-input switch and its dialog,
 * renaming, deleting and clearing labels, and deleting captured faces. Each test logs in, adds
 * cameras, and reaches the screen through openFaces: device-list row, then settings, then the
 * face-manage row. Tests with two cameras open the second row and then check that the first camera
 * is left unchanged. The helpers row and names lay a list out before looking up positions, because
 * a RecyclerView creates row views only during layout.
 */
package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.face_manage.FaceManagerActivity;
import com.torrelia.face_manage.fragment.EditFaceManagerFragment;
import com.torrelia.face_manage.fragment.FaceCaptureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The camera's faces from its settings: the face manager lists the labels the camera learned,
 * newest first, and switching on auto input tells the camera to add faces by itself; its labels
 * are renamed, deleted and cleared, and the faces captured under a label deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceManageJobTest {

    @Test
    public void labelsOfTheCameraAreListedAndAutoInputIsSetOnIt() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        // Bob is created a month after Ann, so newest first puts Bob at position zero.
        CloudStandIn.get().cameraLearnsFace("D1", "ai1", label("Ann", "2026-01-01 10:00:00"));
        CloudStandIn.get().cameraLearnsFace("D1", "ai1", label("Bob", "2026-02-01 10:00:00"));
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        FaceManagerActivity faces = DeviceSettingsScreen.openRow(settings, R.id.face_manage_layout, FaceManagerActivity.class);
        AppSession.settle();

        RecyclerView list = faces.findViewById(R.id.face_list_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The list is measured and laid out at phone size by hand; without a layout pass,
        // findViewByPosition finds no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.photo_name);
        assertEquals("Bob", first.getText().toString());

        SwitchCompat auto = faces.findViewById(R.id.auto_input_switch);
        // The pressed state is set before the click, as a finger's touch would set it.
        auto.setPressed(true);
        auto.performClick();
        AppSession.settle();
        // The camera itself, not only the switch, must report auto input on after settle.
        assertTrue(CloudStandIn.get().autoInputsFaces("D1"));
    }

    /** No word that does nothing shows, and the second camera's five labels, newest first, all lie in the window. */
    @Test
    public void fiveLabelsLieInTheWindowUnderNoDeadWord() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        AppSession.accountHasCamera("D2", "garden");
        // D1 gets a single label, so a screen showing the wrong camera would list Zed.
        CloudStandIn.get().cameraLearnsFace("D1", "ai1", label("Zed", "2026-01-09 10:00:00"));
        for (int i = 1; i <= 5; i++) {
            // The labels are created on days 1 to 5 in order, so Face5 is the newest and comes
            // first.
            CloudStandIn.get().cameraLearnsFace("D2", "ai1", label("Face" + i, "2026-01-0" + i + " 10:00:00"));
        }
        // Row 1 of the device list is D2, the second camera added.
        FaceManagerActivity faces = openFaces("D2", 1);
        assertEquals(View.GONE, faces.findViewById(R.id.manual_input_tv).getVisibility());
        assertEquals(View.GONE, faces.findViewById(R.id.face_manage_instructions).getVisibility());

        RecyclerView list = faces.findViewById(R.id.face_list_view);
        // Each name must lie between the list's top and bottom on screen, so a row pushed past the
        // visible list fails.
        int listTop = AppSession.topOnScreen(list);
        for (int i = 0; i < 5; i++) { // each label inside the list, on the phone's screen
            assertNotNull("label " + i + " is laid out in the window", row(list, i));
            View name = row(list, i).findViewById(R.id.photo_name);
            int top = AppSession.topOnScreen(name);
            assertTrue("label " + i + " at " + top, top >= listTop && top + name.getHeight() <= listTop + list.getHeight());
        }
        assertTrue(AppSession.topOnScreen(row(list, 4)) > AppSession.topOnScreen(row(list, 0))); // the fifth under the first
        assertEquals(List.of("Face5", "Face4", "Face3", "Face2", "Face1"), names(list));
    }

    @Test
    public void autoInputTurnedOnStaysOnForACameraWithNoFaces() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        // openFaces() opens D1, which has no labels at all.
        SwitchCompat auto = openFaces().findViewById(R.id.auto_input_switch);
        auto.setPressed(true);
        auto.performClick();
        AppSession.settle();

        assertTrue(auto.isChecked());
        // A freshly opened face manager must also read the switch as on, so the state has to come
        // from the camera and not from the first screen.
        assertTrue(((SwitchCompat) openFaces().findViewById(R.id.auto_input_switch)).isChecked());
    }

    @Test
    public void autoInputTurnedOffByTheDialogsTurnOffButtonIsOffOnTheCamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        AppSession.accountHasCamera("D2", "garden");
        // Both cameras start with auto input on; IGNORE drops the replies, and settle lets both
        // calls finish.
        ZJViewerSdk.getInstance().newAIInstance("D1").setAutoInputFaceFlag(true, AppSession.IGNORE);
        ZJViewerSdk.getInstance().newAIInstance("D2").setAutoInputFaceFlag(true, AppSession.IGNORE);
        AppSession.settle();
        // Clicking a switch that is on opens a dialog instead of turning it off straight away.
        SwitchCompat auto = openFaces().findViewById(R.id.auto_input_switch);
        auto.setPressed(true);
        auto.performClick();

        Dialog asking = ShadowDialog.getLatestDialog();
        TextView off = asking.findViewById(R.id.left_btn);
        assertEquals(off.getContext().getString(R.string.auto_input_turn_off), off.getText().toString());
        assertEquals(off.getContext().getString(R.string.auto_input_keep_on), ((TextView) asking.findViewById(R.id.right_btn)).getText().toString());
        // After the turn-off button is pressed, only D1 may report auto input off, while D2 keeps
        // it on.
        off.performClick();
        AppSession.settle();
        assertFalse(CloudStandIn.get().autoInputsFaces("D1"));
        assertTrue(CloudStandIn.get().autoInputsFaces("D2"));
    }

    @Test
    public void labelsAreRenamedDeletedAndClearedOnTheCamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        AppSession.accountHasCamera("D2", "garden");
        // Both cameras get the same two labels, so the later check on D1 shows that edits made on
        // D2 stay on D2.
        for (String camera : new String[]{"D1", "D2"}) {
            CloudStandIn.get().cameraLearnsFace(camera, "ai1", label("Ann", "2026-01-01 10:00:00"));
            CloudStandIn.get().cameraLearnsFace(camera, "ai1", label("Bob", "2026-02-01 10:00:00"));
        }
        FaceManagerActivity faces = openFaces("D2", 1);

        // The editor lists the labels in the same newest-first order as the face list.
        EditFaceManagerFragment edit = openEditor(faces);
        AppSession.tapOn(faces, row(edit.requireView().findViewById(R.id.recycler_view), 1)); // Ann
        // Merge with one label selected asks for a name, and the dialog's done button renames that
        // label to Anna.
        AppSession.tapOn(faces, edit.requireView().findViewById(R.id.merge));
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.face_name_edit)).setText("Anna");
        AppSession.tapOn(naming, naming.findViewById(R.id.btn_done));
        AppSession.settle();
        AppSession.tapOn(faces, row(edit.requireView().findViewById(R.id.recycler_view), 0)); // Bob
        AppSession.tapOn(faces, edit.requireView().findViewById(R.id.delete));
        // Deleting a label waits on a confirm dialog; confirm checks its wording before pressing
        // it.
        confirm();
        // Popping the editor off the back stack returns to the face list, which must now show only
        // Anna.
        faces.getSupportFragmentManager().popBackStackImmediate();
        AppSession.settle();
        assertEquals(Collections.singletonList("Anna"), names(faces.findViewById(R.id.face_list_view)));
        // D1's face manager still shows both of its labels, untouched.
        assertEquals(List.of("Bob", "Ann"), names(openFaces().findViewById(R.id.face_list_view)));

        edit = openEditor(faces);
        // The editor's title-bar text clears every label; its own list must already be empty
        // before the editor is closed.
        AppSession.tapOn(faces, edit.requireView().findViewById(R.id.right_tv)); // clear all
        confirm();
        assertEquals(0, ((RecyclerView) edit.requireView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        faces.getSupportFragmentManager().popBackStackImmediate();
        AppSession.settle();
        // With no labels left, the face list shows its empty prompt.
        assertEquals(View.VISIBLE, faces.findViewById(R.id.not_face_parompt).getVisibility());
    }

    @Test
    public void capturedFacesAreDeletedFromTheCamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        AppSession.accountHasCamera("D2", "garden");
        for (String camera : new String[]{"D1", "D2"}) { // the same faces on both: the deletion is the first camera's
            CloudStandIn.get().cameraLearnsFace(camera, "ai1", label("Ann", "2026-01-01 10:00:00"));
            for (int i = 1; i <= 8; i++) {
                // Eight captured faces are filed under Ann on each camera.
                CloudStandIn.get().cameraCapturesFace(camera, "Ann", "f" + i);
            }
        }
        FaceManagerActivity faces = openFaces();
        // Tapping the label row opens its captured faces in the content layout, whose count must
        // read 8.
        AppSession.tapOn(faces, row(faces.findViewById(R.id.face_list_view), 0));
        AppSession.settle();
        FaceCaptureFragment captured = (FaceCaptureFragment) faces.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        assertEquals("8", ((TextView) captured.requireView().findViewById(R.id.face_number)).getText().toString());

        // The delete title switches the captured-faces view into picking mode.
        AppSession.tapOn(faces, captured.requireView().findViewById(R.id.delete_face_title));
        View editing = captured.requireView().findViewById(R.id.edit_face_capture_layout);
        // The search starts from the edit layout's parent, so the picking list is found beside
        // that layout.
        RecyclerView picking = ((View) editing.getParent()).findViewById(R.id.recycler_view);
        for (int i = 0; i < 8; i++) { // all eight in the window, two rows of four
            assertNotNull("face " + i + " is laid out in the window", row(picking, i));
            int[] at = new int[2];
            row(picking, i).getLocationInWindow(at);
            // Window coordinates from getLocationInWindow must keep every face inside the 1080 by
            // 1920 window.
            assertTrue("face " + i + " at " + at[1], at[0] >= 0 && at[0] + row(picking, i).getWidth() <= 1080 && at[1] >= 0 && at[1] + row(picking, i).getHeight() <= 1920);
            // Faces 0 to 3 must share face 0's top and faces 4 to 7 must share face 4's top, and i
            // < 4 picks which row start applies. The next assertion places the second row below
            // the first.
            assertEquals(AppSession.topOnScreen(row(picking, i < 4 ? 0 : 4)), AppSession.topOnScreen(row(picking, i)));
        }
        assertTrue(AppSession.topOnScreen(row(picking, 4)) > AppSession.topOnScreen(row(picking, 0)));
        // Only the first face is picked, so after the confirm and a reopen the count must drop
        // from 8 to 7.
        AppSession.tapOn(faces, row(picking, 0));
        AppSession.tapOn(faces, captured.requireView().findViewById(R.id.delete));
        confirm();
        faces.getSupportFragmentManager().popBackStackImmediate();
        AppSession.settle();
        // The label row is tapped again so that a new captured-faces fragment reads the camera's
        // updated count.
        AppSession.tapOn(faces, row(faces.findViewById(R.id.face_list_view), 0));
        AppSession.settle();
        captured = (FaceCaptureFragment) faces.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        assertEquals("7", ((TextView) captured.requireView().findViewById(R.id.face_number)).getText().toString());
    }

    /**
     * Shorthand for the first camera, D1, at device-list row 0.
     */
    private static FaceManagerActivity openFaces() {
        return openFaces("D1", 0);
    }

    /** The face manager of the camera at that row of the device list. */
    private static FaceManagerActivity openFaces(String deviceId, int row) {
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList(deviceId, row);
        FaceManagerActivity faces = DeviceSettingsScreen.openRow(settings, R.id.face_manage_layout, FaceManagerActivity.class);
        AppSession.settle();
        return faces;
    }

    /** The face manager's title-bar button opens the editing of its labels. */
    private static EditFaceManagerFragment openEditor(FaceManagerActivity faces) {
        AppSession.tapOn(faces, faces.findViewById(R.id.right_tv));
        AppSession.settle();
        return (EditFaceManagerFragment) faces.getSupportFragmentManager().findFragmentById(R.id.content_layout);
    }

    /** The confirming dialog's right button, which reads the confirm word. */
    private static void confirm() {
        // The wording is checked first, so the button pressed is known to be a confirm and not
        // another dialog's right button.
        TextView right = ShadowDialog.getLatestDialog().findViewById(R.id.right_btn);
        assertEquals(right.getContext().getString(R.string.confirm), right.getText().toString());
        AppSession.tapOn(ShadowDialog.getLatestDialog(), right);
        AppSession.settle();
    }

    /** The row at that place, the list laid out in the phone's window (1080x1920). */
    private static View row(RecyclerView list, int position) {
        // Called only to lay the list out; the top it returns is not used.
        AppSession.topOnScreen(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Each row is fetched through row, so a position with no laid-out view throws here rather
        // than being skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.photo_name)).getText().toString());
        }
        return names;
    }

    private static FaceLabelBean label(String name, String createTime) {
        FaceLabelBean label = new FaceLabelBean();
        label.setFaceLabelName(name);
        // The label's ID is its name, so in these tests the names also serve as IDs.
        label.setFaceLabelID(name);
        // The create time decides the order, since the face list shows the latest label first.
        label.setCreateTime(createTime);
        return label;
    }
}
