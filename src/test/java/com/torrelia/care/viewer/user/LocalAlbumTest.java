package com.torrelia.care.viewer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.hm.base.utils.StorageUtils;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The local album, from the user tab: a snapshot the app saved is listed, opens, and is deleted. */
@RunWith(RobolectricTestRunner.class)
public class LocalAlbumTest {

    @Test
    public void savedSnapshotIsListedOpenedAndDeleted() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppSession.loggedIn();
        // where the live video screen saves a snapshot
        File shot = new File(StorageUtils.getDir("Care/app_cache/local/picture"), "20261214093000.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[]{1, 2, 3});
        }
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.user_layout).performClick();
        AppSession.settle();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.loacal_album_layout).performClick();
        LocalAlbumActivity album = Robolectric.buildActivity(LocalAlbumActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        album.findViewById(R.id.relayout_time_loacal_pic).performClick();
        VideoListActivity pictures = Robolectric.buildActivity(VideoListActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        AppSession.settle();

        ListView list = pictures.findViewById(R.id.locallist_listview);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent view = shadowOf(pictures).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());

        list.getAdapter().getView(0, null, list).findViewById(R.id.videolist_cell_arrow).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppSession.settle();
        assertFalse(shot.exists());
        assertEquals(View.VISIBLE, pictures.findViewById(R.id.no_video_rl).getVisibility());
    }
}
