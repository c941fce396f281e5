package com.torrelia.framwork.manager;

import static org.junit.Assert.assertTrue;

import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.main.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A camera's motion alarm policy, as the manager reads and writes it on the camera. */
@RunWith(RobolectricTestRunner.class)
public class MotionAlarmManagerTest {

    /** Face detection turned on for a camera whose motion part has no face entry is saved on the camera. */
    @Test
    public void faceDetectionTurnedOnIsSavedForACameraWithoutAFaceEntry() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraHasPart("D1", AIIoTTypeEnum.MOTION, "{\"Motion\":{\"Sensitive\":\"25\",\"Status\":\"0\",\"Interval\":\"30\"}}");

        MotionAlarmManager.create("D1").setFaceDetection("D1", true);
        AppSession.settle();

        assertTrue(MotionAlarmManager.create("D1").isFaceDetectionEnabled());
    }
}
