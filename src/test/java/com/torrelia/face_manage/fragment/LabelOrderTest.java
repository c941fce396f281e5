/*
 * Checks the face list's ordering by wrapping sort keys in face label models, sorting them with
 * LabelNameComparator and comparing the key sequence read back. One helper turns a key into a
 * model and the other reads the keys back in list order.
 */
package com.torrelia.face_manage.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.torrelia.face_manage.model.FaceLabelModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The order of the face list: ascending by sort key, labels without a key first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LabelOrderTest {

    /**
     * Every label wraps an empty FaceLabelBean, so labels differ only in the sort key set next;
     * null passes through to make a label without a key.
     */
    private static FaceLabelModel label(String sortKey) {
        FaceLabelModel model = new FaceLabelModel(new FaceLabelBean());
        model.setSortKey(sortKey);
        return model;
    }

    private static List<String> keys(List<FaceLabelModel> list) {
        List<String> out = new ArrayList<>();
        for (FaceLabelModel model : list) {
            out.add(model.getSortKey());
        }
        return out;
    }

    @Test
    public void byNameSortsKeysAscendingWithMissingKeysFirst() {
        // The null key sits mid-list: mia, null, anna, zoe must come out as null, anna, mia, zoe.
        List<FaceLabelModel> list = new ArrayList<>(Arrays.asList(label("mia"), label(null), label("anna"), label("zoe")));
        list.sort(new LabelNameComparator());
        assertEquals(Arrays.asList(null, "anna", "mia", "zoe"), keys(list));
    }
}
