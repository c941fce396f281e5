package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        CloudStandIn.get().cameraLearnsFace("D1", "ai1", label("Ann", "2026-01-01 10:00:00"));
        CloudStandIn.get().cameraLearnsFace("D1", "ai1", label("Bob", "2026-02-01 10:00:00"));
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        FaceManagerActivity faces = DeviceSettingsScreen.openRow(settings, R.id.face_manage_layout, FaceManagerActivity.class);
        AppSession.settle();

        RecyclerView list = faces.findViewById(R.id.face_list_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.photo_name);
        assertEquals("Bob", first.getText().toString());

        SwitchCompat auto = faces.findViewById(R.id.auto_input_switch);
        auto.setPressed(true);
        auto.performClick();
        AppSession.settle();
        assertTrue(CloudStandIn.get().autoInputsFaces("D1"));
    }

    @Test
    public void autoInputTurnedOnStaysOnForACameraWithNoFaces() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        SwitchCompat auto = openFaces().findViewById(R.id.auto_input_switch);
        auto.setPressed(true);
        auto.performClick();
        AppSession.settle();

        assertTrue(auto.isChecked());
        assertTrue(((SwitchCompat) openFaces().findViewById(R.id.auto_input_switch)).isChecked());
    }

    @Test
    public void autoInputTurnedOffByTheDialogsTurnOffButtonIsOffOnTheCamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        AppSession.accountHasCamera("D2", "garden");
        ZJViewerSdk.getInstance().newAIInstance("D1").setAutoInputFaceFlag(true, AppSession.IGNORE);
        ZJViewerSdk.getInstance().newAIInstance("D2").setAutoInputFaceFlag(true, AppSession.IGNORE);
        AppSession.settle();
        SwitchCompat auto = openFaces().findViewById(R.id.auto_input_switch);
        auto.setPressed(true);
        auto.performClick();

        Dialog asking = ShadowDialog.getLatestDialog();
        TextView off = asking.findViewById(R.id.left_btn);
        assertEquals(off.getContext().getString(R.string.auto_input_turn_off), off.getText().toString());
        assertEquals(off.getContext().getString(R.string.auto_input_keep_on), ((TextView) asking.findViewById(R.id.right_btn)).getText().toString());
        off.performClick();
        AppSession.settle();
        assertFalse(CloudStandIn.get().autoInputsFaces("D1"));
        assertTrue(CloudStandIn.get().autoInputsFaces("D2"));
    }

    @Test
    public void labelsAreRenamedDeletedAndClearedOnTheCamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraLearnsFace("D1", "ai1", label("Ann", "2026-01-01 10:00:00"));
        CloudStandIn.get().cameraLearnsFace("D1", "ai1", label("Bob", "2026-02-01 10:00:00"));
        FaceManagerActivity faces = openFaces();

        EditFaceManagerFragment edit = openEditor(faces);
        row(edit.requireView().findViewById(R.id.recycler_view), 1).performClick(); // Ann
        edit.requireView().findViewById(R.id.merge).performClick();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.face_name_edit)).setText("Anna");
        naming.findViewById(R.id.btn_done).performClick();
        AppSession.settle();
        row(edit.requireView().findViewById(R.id.recycler_view), 0).performClick(); // Bob
        edit.requireView().findViewById(R.id.delete).performClick();
        confirm();
        faces.getSupportFragmentManager().popBackStackImmediate();
        AppSession.settle();
        assertEquals(Collections.singletonList("Anna"), names(faces.findViewById(R.id.face_list_view)));

        edit = openEditor(faces);
        edit.requireView().findViewById(R.id.right_tv).performClick(); // clear all
        confirm();
        assertEquals(0, ((RecyclerView) edit.requireView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        faces.getSupportFragmentManager().popBackStackImmediate();
        AppSession.settle();
        assertEquals(View.VISIBLE, faces.findViewById(R.id.not_face_parompt).getVisibility());
    }

    @Test
    public void capturedFacesAreDeletedFromTheCamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraLearnsFace("D1", "ai1", label("Ann", "2026-01-01 10:00:00"));
        CloudStandIn.get().cameraCapturesFace("D1", "Ann", "f1");
        CloudStandIn.get().cameraCapturesFace("D1", "Ann", "f2");
        FaceManagerActivity faces = openFaces();
        row(faces.findViewById(R.id.face_list_view), 0).performClick();
        AppSession.settle();
        FaceCaptureFragment captured = (FaceCaptureFragment) faces.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        assertEquals("2", ((TextView) captured.requireView().findViewById(R.id.face_number)).getText().toString());

        captured.requireView().findViewById(R.id.delete_face_title).performClick();
        View editing = captured.requireView().findViewById(R.id.edit_face_capture_layout);
        row((RecyclerView) ((View) editing.getParent()).findViewById(R.id.recycler_view), 0).performClick();
        captured.requireView().findViewById(R.id.delete).performClick();
        confirm();
        faces.getSupportFragmentManager().popBackStackImmediate();
        AppSession.settle();
        row(faces.findViewById(R.id.face_list_view), 0).performClick();
        AppSession.settle();
        captured = (FaceCaptureFragment) faces.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        assertEquals("1", ((TextView) captured.requireView().findViewById(R.id.face_number)).getText().toString());
    }

    private static FaceManagerActivity openFaces() {
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        FaceManagerActivity faces = DeviceSettingsScreen.openRow(settings, R.id.face_manage_layout, FaceManagerActivity.class);
        AppSession.settle();
        return faces;
    }

    /** The face manager's title-bar button opens the editing of its labels. */
    private static EditFaceManagerFragment openEditor(FaceManagerActivity faces) {
        faces.findViewById(R.id.right_tv).performClick();
        AppSession.settle();
        return (EditFaceManagerFragment) faces.getSupportFragmentManager().findFragmentById(R.id.content_layout);
    }

    /** The confirming dialog's right button, which reads the confirm word. */
    private static void confirm() {
        TextView right = ShadowDialog.getLatestDialog().findViewById(R.id.right_btn);
        assertEquals(right.getContext().getString(R.string.confirm), right.getText().toString());
        right.performClick();
        AppSession.settle();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.photo_name)).getText().toString());
        }
        return names;
    }

    private static FaceLabelBean label(String name, String createTime) {
        FaceLabelBean label = new FaceLabelBean();
        label.setFaceLabelName(name);
        label.setFaceLabelID(name);
        label.setCreateTime(createTime);
        return label;
    }
}
