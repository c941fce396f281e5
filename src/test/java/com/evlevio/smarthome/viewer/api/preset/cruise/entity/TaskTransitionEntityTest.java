package com.evlevio.smarthome.viewer.api.preset.cruise.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.torrelia.care.viewer.preset.model.CruiseGarrisonTaskModel;
import com.torrelia.care.viewer.preset.model.CruiseScreenshotsTaskModel;
import com.torrelia.care.viewer.preset.model.task.BaseCruiseTaskModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A cruise point's task is read from its param JSON by its type: linger, capture, or none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskTransitionEntityTest {

    @Test
    public void lingerTaskKeepsItsDwellTime() {
        // The param the default cruise's start action carries.
        BaseCruiseTaskModel task = TaskTransitionEntity.INSTANCE.getCruiseTask(AIIoTTypeEnum.PTZ_CRUISE_GARRISON, "{\"DWell\":10}");

        assertTrue(task instanceof CruiseGarrisonTaskModel);
        assertEquals(10, ((CruiseGarrisonTaskModel) task).getDwell());
    }

    @Test
    public void captureTaskAndOtherTypes() {
        assertTrue(TaskTransitionEntity.INSTANCE.getCruiseTask(AIIoTTypeEnum.PTZ_CRUISE_CAPTURE, "{}") instanceof CruiseScreenshotsTaskModel);
        // Only the linger and capture types are cruise tasks.
        assertNull(TaskTransitionEntity.INSTANCE.getCruiseTask(AIIoTTypeEnum.MOTION, "{\"DWell\":10}"));
        // An empty param parses to nothing.
        assertNull(TaskTransitionEntity.INSTANCE.getCruiseTask(AIIoTTypeEnum.PTZ_CRUISE_GARRISON, ""));
    }
}
