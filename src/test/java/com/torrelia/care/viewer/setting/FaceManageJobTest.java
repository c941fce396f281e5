package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.face_manage.FaceManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The camera's faces from its settings: the face manager lists the labels the camera learned,
 * newest first, and switching on auto input tells the camera to add faces by itself.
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

    private static FaceLabelBean label(String name, String createTime) {
        FaceLabelBean label = new FaceLabelBean();
        label.setFaceLabelName(name);
        label.setFaceLabelID(name);
        label.setCreateTime(createTime);
        return label;
    }
}
