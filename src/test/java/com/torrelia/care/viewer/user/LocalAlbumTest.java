/*
 * Writes a red JPEG into the folder the album's picture list reads, then opens that list through
 * the user tab with LocalVideoTest.albumList. The test follows the single row from its thumbnail
 * to the viewer intent and then to deletion. The thumbnail decodes asynchronously, so the test
 * samples a pixel of the row's image over a bounded number of settle rounds until it turns red.
 */
package com.torrelia.care.viewer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hm.base.utils.StorageUtils;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The local album, from the user tab: a snapshot the app saved is listed with its picture, opens, and is deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode for real
public class LocalAlbumTest {

    /** The red of the middle of the picture the view shows, less its green. */
    private static int redness(ImageView view) {
        // Draws the view's drawable into an off-screen 48 by 48 bitmap, so its colour can be read
        // whatever size the view has. A pure red centre pixel gives 255 - 0 = 255, and a grey or
        // white one gives 0.
        Bitmap shown = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        view.getDrawable().setBounds(0, 0, 48, 48);
        view.getDrawable().draw(new Canvas(shown));
        int pixel = shown.getPixel(24, 24);
        return Color.red(pixel) - Color.green(pixel);
    }

    @Test
    public void savedSnapshotIsListedOpenedAndDeleted() throws IOException {
        // Storage is marked as mounted before any directory is requested, so the app sees external
        // storage as available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppSession.loggedIn();
        // where the live video screen saves a snapshot
        File shot = new File(StorageUtils.getDir("Care/app_cache/local/picture"), "20261214093000.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap red = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            // JPEG is lossy, so the threshold of 200 used below allows red that is not exactly 255
            // and green that is not exactly 0.
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        VideoListActivity pictures = LocalVideoTest.albumList(AppSession.openMainScreen(), R.id.relayout_time_loacal_pic);

        ListView list = pictures.findViewById(R.id.locallist_listview);
        // The folder holds only the snapshot written above, so the adapter must have exactly one
        // row.
        assertEquals(1, list.getAdapter().getCount());
        // the row's thumbnail is the (red) snapshot, decoded from its JPEG
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // The list is measured and laid out by hand at 1080 by 1920 so that it creates its first
        // row as a child view; otherwise getChildAt(0) would have nothing to return.
        list.layout(0, 0, 1080, 1920);
        ImageView thumbnail = list.getChildAt(0).findViewById(R.id.videolist_cell_icon);
        // Runs at most ten settle rounds and stops early once the picture is red enough; the
        // assertion after the loop fails if ten rounds were not enough.
        for (int i = 0; i < 10 && redness(thumbnail) < 200; i++) {
            AppSession.settle(); // Glide decodes on its own threads
        }
        assertTrue(redness(thumbnail) >= 200);
        TextView empty = pictures.findViewById(R.id.network_txt);
        assertFalse(empty.isShown());
        // A null view with position 0 and id 0 still reaches the list's item-click handling for
        // the first row.
        list.performItemClick(null, 0, 0);
        Intent view = shadowOf(pictures).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());

        // A fresh row view from the adapter supplies the delete control; its click must raise a
        // dialog whose positive button performs the delete.
        list.getAdapter().getView(0, null, list).findViewById(R.id.videolist_cell_arrow).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppSession.settle();
        // After the delete, the test checks both the file on disk and the empty-state panel with
        // its no-pictures message.
        assertFalse(shot.exists());
        assertEquals(View.VISIBLE, pictures.findViewById(R.id.no_video_rl).getVisibility());
        assertTrue(empty.isShown());
        assertEquals(pictures.getString(R.string.warnning_no_picture_clips), empty.getText().toString());
    }
}
