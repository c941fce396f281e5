package com.torrelia.care.viewer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hm.base.utils.StorageUtils;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.main.LiveVideoActivity;
import com.torrelia.framwork.timeLine.SdCardTimeLineTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.time.Duration;
import java.time.LocalTime;

/** A clip recorded in the live view is listed in the local album's videos, plays, and is deleted. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {

    /** The live page that a tap on the main screen's first camera opens. */
    private static ActivityController<LiveVideoActivity> livePageOfTheFirstCamera(CareMainActivity main) {
        RecyclerView devices = main.findViewById(R.id.device_list_rv);
        devices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        devices.layout(0, 0, 1080, 1920);
        devices.getLayoutManager().findViewByPosition(0).performClick();
        ActivityController<LiveVideoActivity> shown = Robolectric.buildActivity(LiveVideoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        AppSession.settle();
        return shown;
    }

    @Test
    public void recordedClipIsListedPlayedAndDeleted() throws InterruptedException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CareMainActivity main = AppSession.openMainScreen();
        ActivityController<LiveVideoActivity> shown = livePageOfTheFirstCamera(main);
        shown.get().findViewById(R.id.record_imgBtn).performClick();
        for (int i = 0; i < 30; i++) { // three seconds
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        shown.get().findViewById(R.id.record_imgBtn).performClick();
        AppSession.settle();
        shown.get().findViewById(R.id.back_ll).performClick();
        shown.pause().stop().destroy();
        File clip = StorageUtils.getDir("Care/app_cache/local/video").listFiles()[0];

        VideoListActivity videos = albumList(main, R.id.relayout_time_loacal_video);

        ListView list = videos.findViewById(R.id.locallist_listview);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(String.format(videos.getString(R.string.video_list_video_time_duration_label_sec), 3),
                ((TextView) row.findViewById(R.id.videolist_cell_video_duration)).getText().toString());
        // the row shows Delete, its date, Share, the clip's duration and size, and nothing else
        assertEquals(List.of(videos.getString(R.string.delete),
                ((TextView) row.findViewById(R.id.videolist_cell_date)).getText().toString(),
                videos.getString(R.string.share_btn_label),
                String.format(videos.getString(R.string.video_list_video_time_duration_label_sec), 3),
                ((TextView) row.findViewById(R.id.videolist_cell_video_size)).getText().toString()), textsShown(row));
        list.performItemClick(null, 0, 0);
        Intent play = shadowOf(videos).getNextStartedActivity(); // the camera's JPEG stream plays in the app's player
        assertEquals(LocalFilePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(clip.getAbsolutePath(), play.getStringExtra("intent_file_path"));
        playsWithAPictureAndARunningTime(play);

        AppSession.topOnScreen(list);
        AppSession.tapOn(videos, list.getChildAt(0).findViewById(R.id.videolist_cell_arrow)); // Delete, by its word
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppSession.settle();
        assertFalse(clip.exists());
        assertEquals(View.VISIBLE, videos.findViewById(R.id.no_video_rl).getVisibility());
    }

    /** A clip recorded for an hour and a quarter plays on from its middle after a drag there. */
    @Test
    public void aLongClipPlaysFromTheMiddleAfterASeek() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CareMainActivity main = AppSession.openMainScreen();
        ActivityController<LiveVideoActivity> shown = livePageOfTheFirstCamera(main);
        shown.get().findViewById(R.id.record_imgBtn).performClick();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMinutes(75));
        shown.get().findViewById(R.id.record_imgBtn).performClick();
        AppSession.settle();
        shown.get().findViewById(R.id.back_ll).performClick();
        shown.pause().stop().destroy();

        VideoListActivity videos = albumList(main, R.id.relayout_time_loacal_video);
        ((ListView) videos.findViewById(R.id.locallist_listview)).performItemClick(null, 0, 0);
        playsFromTheMiddleAfterASeek(shadowOf(videos).getNextStartedActivity());
    }

    /** The texts a view shows (its own and its shown children's, in order), empty ones left out. */
    private static List<String> textsShown(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts.addAll(textsShown(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The app's player plays the clip: the camera's picture (64 x 36) shows, and the time shown runs on from 00:00:00. */
    public static void playsWithAPictureAndARunningTime(Intent play) {
        ActivityController<LocalFilePlayActivity> player = Robolectric.buildActivity(LocalFilePlayActivity.class, play).setup();
        TextView time = player.get().findViewById(com.evlevio.smarthome.viewer.R.id.cur_time_tv);
        for (int i = 0; i < 5 && time.getText().toString().compareTo("00:00:00") <= 0; i++) {
            AppSession.settle(); // the player asks for frames on its own thread
        }
        AppSession.settle();
        assertEquals(64, SdCardTimeLineTest.pictureWidth(player.get().findViewById(R.id.local_Play_view)));
        assertTrue(time.getText().toString(), time.getText().toString().compareTo("00:00:00") > 0);
        // one bar, at the top, titled with the clip's name; its Back leaves the player
        TextView title = player.get().findViewById(R.id.title_content);
        assertEquals(new File(play.getStringExtra("intent_file_path")).getName(), title.getText().toString());
        assertTrue(AppSession.topOnScreen(title) < 150);
        assertFalse(player.get().findViewById(com.evlevio.smarthome.viewer.R.id.back_rl).isShown());
        AppSession.tapOn(player.get(), player.get().findViewById(R.id.back_tv));
        assertTrue(player.get().isFinishing());
        player.pause().stop().destroy();
    }

    /** A drag to the middle of the player's seek bar plays the clip on from its middle. */
    public static void playsFromTheMiddleAfterASeek(Intent play) {
        ActivityController<LocalFilePlayActivity> player = Robolectric.buildActivity(LocalFilePlayActivity.class, play).setup();
        AppSession.settle();
        SeekBar bar = player.get().findViewById(com.evlevio.smarthome.viewer.R.id.seekBar);
        float middle = bar.getWidth() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, middle, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, middle, 1, 0));
        AppSession.settle();
        int total = LocalTime.parse(((TextView) player.get().findViewById(com.evlevio.smarthome.viewer.R.id.total_duration_tv)).getText()).toSecondOfDay();
        int shown = LocalTime.parse(((TextView) player.get().findViewById(com.evlevio.smarthome.viewer.R.id.cur_time_tv)).getText()).toSecondOfDay();
        assertTrue(shown + " s of " + total, shown >= total / 2 && shown < total / 2 + 30);
        player.pause().stop().destroy();
    }

    /**
     * The Share just tapped on the screen hands the share sheet the clip's "_format.mp4" copy beside
     * it, a file that is there (its size, as the app's file provider tells it).
     */
    public static void sharesTheClipsCopy(Activity screen, File clip) throws IOException {
        AppSession.settle(); // the copy is written on a worker thread
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(clip.getName().replace("_jpeg.mp4", "_format.mp4"), shared.getLastPathSegment());
        try (Cursor file = screen.getContentResolver().query(shared, new String[] {OpenableColumns.SIZE}, null, null, null)) {
            assertTrue(file.moveToFirst() && file.getLong(0) > 0); // a file that is not there has no bytes
        }
    }

    /** Each of two clips in the local album, shared from its row, hands the share sheet its own copy. */
    @Test
    public void eachClipSharedFromTheAlbumIsHandedOver() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppSession.loggedIn();
        File[] clips = new File[2]; // where the live view saves a camera's clip; the newer one is listed first
        for (int i = 0; i < 2; i++) {
            clips[i] = new File(StorageUtils.getDir("Care/app_cache/local/video"), "2026121409" + (30 - i) + "00_jpeg.mp4");
            java.nio.file.Files.write(clips[i].toPath(), ("clip " + i).getBytes());
            clips[i].setLastModified(1_700_000_000_000L - i * 600_000L);
        }
        VideoListActivity videos = albumList(AppSession.openMainScreen(), R.id.relayout_time_loacal_video);

        ListView list = videos.findViewById(R.id.locallist_listview);
        AppSession.topOnScreen(list);
        for (int i = 0; i < 2; i++) {
            AppSession.tapOn(videos, list.getChildAt(i).findViewById(R.id.videolist_cell_forward)); // Share, by its word
            sharesTheClipsCopy(videos, clips[i]);
        }
    }

    /** From the main screen's user tab, the local album's list behind the entry (its layout's id). */
    public static VideoListActivity albumList(CareMainActivity main, int entry) {
        main.findViewById(R.id.user_layout).performClick();
        AppSession.settle();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.loacal_album_layout).performClick();
        LocalAlbumActivity album = Robolectric.buildActivity(LocalAlbumActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        album.findViewById(entry).performClick();
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        AppSession.settle();
        return list;
    }

    @Test
    public void theNewestFileIsListedFirst() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppSession.loggedIn();
        File dir = StorageUtils.getDir("Care/app_cache/local/picture");
        for (String name : new String[]{"b.jpg", "a.jpg", "c.jpg"}) {
            new FileOutputStream(new File(dir, name)).close();
        }
        new File(dir, "b.jpg").setLastModified(1_700_000_000_000L);
        new File(dir, "a.jpg").setLastModified(1_700_000_600_000L); // ten minutes later
        new File(dir, "c.jpg").setLastModified(1_600_000_000_000L);
        VideoListActivity pictures = Robolectric.buildActivity(VideoListActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        AppSession.settle();

        ListView list = pictures.findViewById(R.id.locallist_listview);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.videolist_cell_date)).getText().toString());
        }
        List<String> newestFirst = new ArrayList<>(shown);
        newestFirst.sort(Comparator.reverseOrder());
        assertEquals(3, new java.util.HashSet<>(shown).size()); // three times, apart
        assertEquals(newestFirst, shown);
    }

    /** Volume keys pressed on the album's list are left to the phone, as on any other screen. */
    @Test
    public void volumeKeysAreNotSwallowedByTheList() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppSession.loggedIn();
        VideoListActivity pictures = albumList(AppSession.openMainScreen(), R.id.relayout_time_loacal_pic);

        assertFalse(pictures.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }
}
