/*
 * Checks VideoHandler's light-scene edits on an InnerIoTBean whose buss field holds a
 * LightControlBuss as Gson JSON. Each call reads that JSON and changes the current mode id, the
 * two top-level custom values or the mode list, then returns new JSON that parse turns back into a
 * LightControlBuss for the asserts. In these tests mode id "0" is the custom mode and never
 * appears in the list.
 */
package com.torrelia.framwork.utiles;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.google.gson.Gson;
import com.torrelia.framwork.bean.prop.LightControlBuss;
import com.torrelia.framwork.bean.prop.LightControlMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The white lamp's light scenes: how adding, editing, deleting and restoring rewrite its buss JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoHandlerTest {

    /**
     * Builds a lamp whose current mode is curModeId, with custom values "50" and "40" and the
     * given scenes in an ArrayList, stored as JSON in a new bean.
     */
    private static InnerIoTBean lamp(String curModeId, LightControlMode... modes) {
        LightControlBuss buss = new LightControlBuss(curModeId, "50", "40", new ArrayList<>(Arrays.asList(modes)));
        InnerIoTBean bean = new InnerIoTBean();
        bean.setBuss(new Gson().toJson(buss));
        return bean;
    }

    private static LightControlBuss parse(String json) {
        return new Gson().fromJson(json, LightControlBuss.class);
    }

    @Test
    public void addingTakesTheLowestFreeIdAndBecomesCurrent() {
        InnerIoTBean bean = lamp("0", new LightControlMode("1", "Mode1", "100", "100"),
                new LightControlMode("2", "Read", "80", "30"), new LightControlMode("4", "Night", "10", "90"));
        // Ids 1, 2 and 4 are taken, so the lowest free id is 3. The new scene is appended at index
        // 3, not sorted between 2 and 4, and becomes the current mode.
        LightControlBuss result = parse(VideoHandler.INSTANCE.addScene(bean, "Tv", 60, 20));
        assertEquals(4, result.getModeList().size());
        assertEquals("3", result.getCurModeId());
        assertEquals(new LightControlMode("3", "Tv", "60", "20"), result.getModeList().get(3));
        // A bean with no buss JSON gives an empty string instead of JSON.
        assertEquals("", VideoHandler.INSTANCE.addScene(new InnerIoTBean(), "Tv", 60, 20));
    }

    @Test
    public void deletingTheCurrentSceneFallsBackToCustomMode() {
        InnerIoTBean bean = lamp("2", new LightControlMode("1", "Mode1", "100", "100"),
                new LightControlMode("2", "Read", "80", "30"));
        // Deleting scene 2, which is current, removes it and sets the current id to "0", leaving
        // only scene 1.
        LightControlBuss result = parse(VideoHandler.INSTANCE.deleteScene(bean, "2"));
        assertEquals("0", result.getCurModeId());
        assertEquals(1, result.getModeList().size());
        assertEquals("1", result.getModeList().get(0).getModeId());
    }

    @Test
    public void editingRewritesTheSceneAndSelectsIt() {
        InnerIoTBean bean = lamp("0", new LightControlMode("1", "Mode1", "100", "100"),
                new LightControlMode("2", "Read", "80", "30"));
        // Editing keeps scene 2 at index 1 with its id, replaces its name and both values with the
        // ints written as strings, and makes it current even though custom mode was current
        // before.
        LightControlBuss result = parse(VideoHandler.INSTANCE.editScene(bean, "2", "Study", 70, 35));
        assertEquals("2", result.getCurModeId());
        assertEquals(new LightControlMode("2", "Study", "70", "35"), result.getModeList().get(1));
    }

    @Test
    public void restoreKeepsASurvivingSceneAndResetsCustomValues() {
        InnerIoTBean now = lamp("1", new LightControlMode("1", "Mode1", "90", "90"));
        LightControlBuss backup = new LightControlBuss("1", "20", "30",
                new ArrayList<>(Arrays.asList(new LightControlMode("1", "Mode1", "100", "100"))));
        // The backup wins: scene 1 still exists, so it stays current. Its brightness goes from 90
        // back to the backup's 100, and the top-level brightness becomes the backup's 20 instead
        // of the lamp's 50.
        LightControlBuss result = parse(VideoHandler.INSTANCE.applyCancelRestore(backup, now));
        assertEquals("1", result.getCurModeId());
        assertEquals("100", result.getModeList().get(0).getBrightness());
        assertEquals("20", result.getBrightness());

        LightControlBuss gone = new LightControlBuss("5", "20", "30", new ArrayList<>());
        // A backup whose current id "5" matches none of its scenes (its list is empty) gives a
        // result that falls back to custom mode "0".
        assertEquals("0", parse(VideoHandler.INSTANCE.applyCancelRestore(gone, now)).getCurModeId());
    }

    @Test
    public void settingTheModeSyncsValuesOnlyForCustomMode() {
        InnerIoTBean bean = lamp("1", new LightControlMode("1", "Mode1", "100", "100"));
        // Choosing custom mode "0" copies the passed "33" into the top-level brightness.
        LightControlBuss custom = parse(VideoHandler.INSTANCE.setCurrentMode(bean, "0", "33", "44"));
        assertEquals("33", custom.getBrightness());
        // Choosing scene 1 leaves the top-level brightness at the lamp's "50" and only changes the
        // current id.
        LightControlBuss scene = parse(VideoHandler.INSTANCE.setCurrentMode(bean, "1", "33", "44"));
        assertEquals("50", scene.getBrightness());
        assertEquals("1", scene.getCurModeId());
        // With no buss JSON the handler starts from a default whose brightness is "100", and the
        // passed "33" is not applied because mode "2" is not custom.
        LightControlBuss fresh = parse(VideoHandler.INSTANCE.setCurrentMode(new InnerIoTBean(), "2", "33", "44"));
        assertEquals("100", fresh.getBrightness());
    }
}
