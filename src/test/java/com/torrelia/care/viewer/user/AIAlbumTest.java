/*
 * Opens a camera's AI album from the live page, with CloudStandIn holding the album's files and a
 * local HTTP server serving their content. The first test checks the day list, one day's pictures,
 * the layout of the edit bar, deleting a chosen picture and sharing another. The second checks
 * that a chosen picture stays chosen after its cell is scrolled away and reused. The laidOut and
 * row helpers measure views at a fixed 1080 × 1920, so rows are bound and their positions can be
 * compared.
 */
package com.torrelia.care.viewer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.main.LiveVideoActivity;
import com.torrelia.framwork.utiles.DateUtil2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

/** A camera's AI album, from the live view's functions: its days, one day's pictures, and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class AIAlbumTest {

    /**
     * Measures and lays out the list at exactly 1080 × 1920, so its layout manager binds the rows
     * that fit; without a layout pass, findViewByPosition returns null.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The screen measured and laid out as the phone's window does it. */
    private static View laidOut(Activity screen) {
        // The decor view is laid out as a whole, so the list's bounds reflect the header and the
        // edit bar around it.
        View window = screen.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        return window;
    }

    /** The list's row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only requests the scroll; the layout pass in laidOut performs it and
        // binds the row.
        list.scrollToPosition(position);
        return laidOut(list).getLayoutManager().findViewByPosition(position);
    }

    /** The main screen's camera, then the live page's last function: the album. */
    private static AIAlbumActivity openAlbumFromTheLivePage() {
        CareMainActivity main = AppSession.openMainScreen();
        // The first camera on the main screen opens its live page.
        laidOut(main.findViewById(R.id.device_list_rv)).getLayoutManager().findViewByPosition(0).performClick();
        ActivityController<LiveVideoActivity> shown = Robolectric.buildActivity(LiveVideoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        AppSession.settle();
        LiveVideoActivity live = shown.get();
        RecyclerView functions = laidOut(live.findViewById(R.id.function_list));
        // The album is the last entry of the live page's function list, so the last bound position
        // is clicked.
        functions.getLayoutManager().findViewByPosition(functions.getAdapter().getItemCount() - 1).performClick();
        // The album intent is captured before the live page is backed out and destroyed; the album
        // is then built from that intent.
        Intent open = shadowOf(live).getNextStartedActivity();
        live.findViewById(R.id.back_ll).performClick();
        shown.pause().stop().destroy();
        AIAlbumActivity album = Robolectric.buildActivity(AIAlbumActivity.class, open).setup().get();
        AppSession.settle();
        return album;
    }

    @Test
    public void albumListsItsDaysAndADaysPicturesOneOfWhichIsDeletedAndAnotherShared() throws Exception {
        // The file host starts first, so that pictures loaded by the screens can be fetched.
        albumServiceServesFiles();
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn cloud = CloudStandIn.get();
        // The camera gets an album IoT part with empty JSON properties.
        cloud.cameraHasPart("D1", AIIoTTypeEnum.AIIOT_TYPE_ALBUM, "{}");
        String today = DateUtil2.formatDate("yyyy-MM-dd", new Date());
        // Yesterday is now minus 86,400,000 ms, which is 24 hours, formatted the same way as
        // today.
        String yesterday = DateUtil2.formatDate("yyyy-MM-dd", new Date(System.currentTimeMillis() - 86_400_000L));
        // Yesterday gets a video and one picture; today gets four pictures and no video.
        cloud.albumKeepsVideo("D1", yesterday, 30);
        cloud.albumKeepsPicture("D1", yesterday);
        for (int i = 0; i < 4; i++) {
            cloud.albumKeepsPicture("D1", today);
        }

        AIAlbumActivity album = openAlbumFromTheLivePage();
        RecyclerView days = laidOut(album.findViewById(R.id.ai_album_list_rv));
        assertEquals(2, days.getAdapter().getItemCount());
        assertFalse(album.findViewById(R.id.ai_album_no_data_tv).isShown());
        for (int header : new int[]{R.id.ai_album_device_name_txt, R.id.ai_album_service_status_txt, R.id.ai_album_service_time_txt}) {
            assertEquals("", ((TextView) album.findViewById(header)).getText().toString()); // nothing fills them
        }
        // Days are listed newest first, so position 0 is today.
        View todayRow = row(days, 0); // newest first
        assertEquals(View.GONE, todayRow.findViewById(R.id.ia_video_cl).getVisibility());
        // a picture-only day shows no part of a video, and its date as day/ month
        for (int part : new int[]{R.id.ai_album_video_img, R.id.ai_album_video_stop_img, R.id.ai_album_video_time_txt}) {
            assertFalse(todayRow.findViewById(part).isShown());
        }
        java.time.LocalDate date = java.time.LocalDate.now();
        // For example, on the 7th the day field reads "7/".
        assertEquals(date.getDayOfMonth() + "/", ((TextView) todayRow.findViewById(R.id.ia_day_tv)).getText().toString());
        assertEquals(date.getMonthValue() + album.getString(R.string.calender_m), ((TextView) todayRow.findViewById(R.id.ia_month_tv)).getText().toString());
        assertEquals(View.VISIBLE, todayRow.findViewById(R.id.ia_pic_more_iv).getVisibility());
        View yesterdayRow = row(days, 1);
        assertEquals(View.VISIBLE, yesterdayRow.findViewById(R.id.ia_video_cl).getVisibility());
        // Yesterday has one picture, so its second picture slot is kept in place but invisible.
        assertEquals(View.INVISIBLE, yesterdayRow.findViewById(R.id.ia_pic_two_iv).getVisibility());

        // Images are loaded before the tap, so the rows are not rebound while they are tapped.
        AppSession.settle(); // the rows' pictures loaded, so the rows stay as they are while tapped
        laidOut(album); // the list lies in the window, under its header
        AppSession.tapOn(album, days.getLayoutManager().findViewByPosition(0).findViewById(R.id.ia_pic_more_iv));
        AIDailyAlbumListActivity day = Robolectric.buildActivity(AIDailyAlbumListActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        AppSession.settle();
        RecyclerView pictures = laidOut(day.findViewById(R.id.day_album_list_rv));
        assertEquals(4, pictures.getAdapter().getItemCount());
        // the page shows every picture, down to its foot while the edit bar is hidden
        laidOut(day);
        // All four pictures fit, so four cells are bound. The list reaches its parent's bottom
        // while the edit bar is hidden.
        assertEquals(4, pictures.getChildCount());
        assertEquals(((View) pictures.getParent()).getHeight(), pictures.getBottom());

        // the edit bar (delete, download, share) shows in edit mode only
        for (int action : new int[]{R.id.day_album_delete_cl, R.id.day_album_download_cl, R.id.day_album_share_cl}) {
            assertFalse(day.findViewById(action).isShown());
        }
        // The right button enters edit mode.
        day.findViewById(R.id.right_btn).performClick();
        for (int action : new int[]{R.id.day_album_delete_tv, R.id.day_album_download_tv, R.id.day_album_share_tv}) {
            assertTrue(day.findViewById(action).isShown());
        }
        laidOut(day); // and end above the edit bar once it shows
        // Once the edit bar shows, the list must end exactly at the bar's top.
        assertEquals(day.findViewById(R.id.day_album_edit_cl).getTop(), pictures.getBottom());
        row(pictures, 0).findViewById(R.id.ai_album_pic_img).performClick();
        // Each picture cell's tag holds its file name, which is compared with the names
        // CloudStandIn keeps after the delete.
        String chosen = (String) pictures.getLayoutManager().findViewByPosition(0).getTag();
        day.findViewById(R.id.day_album_delete_cl).performClick();
        AppSession.settle();
        // One picture fewer is listed, and the chosen file must be gone from the cloud's files.
        assertEquals(3, pictures.getAdapter().getItemCount());
        assertFalse(day.findViewById(R.id.day_album_edit_cl).isShown()); // done, edit mode left
        List<String> kept = cloud.albumFiles("D1");
        assertEquals(4, kept.size());
        assertFalse(kept.contains(chosen));

        // a chosen picture shared: downloaded from the album service, then offered to the phone's share sheet
        while (shadowOf(day).getNextStartedActivity() != null) {
            // what the page opened before
        }
        // Edit mode is entered again because the delete left it.
        day.findViewById(R.id.right_btn).performClick();
        row(pictures, 0).findViewById(R.id.ai_album_pic_img).performClick();
        AppSession.tapOn(day, day.findViewById(R.id.day_album_share_cl));
        // The download goes over the local HttpServer, whose handler runs on the server's own
        // threads, so real time is allowed to pass before settling.
        Thread.sleep(300);
        AppSession.settle();
        Intent sheet = shadowOf(day).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        Intent shared = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shared.getAction());
        List<Uri> files = shared.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, files.size());
        // The tag is read after the delete, so it names the picture now at position 0, which was
        // the one chosen for sharing.
        String picture = (String) pictures.getLayoutManager().findViewByPosition(0).getTag();
        // The picture is saved in the app's external Downloads folder as <name>.jpg. Its content
        // must be exactly what the file host served for that name.
        java.io.File saved = new java.io.File(day.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), picture + ".jpg");
        assertEquals(saved.getName(), files.get(0).getLastPathSegment());
        assertEquals("picture of " + picture, new String(java.nio.file.Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aChosenPictureScrolledOutOfSightStaysChosen() throws Exception {
        albumServiceServesFiles();
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn cloud = CloudStandIn.get();
        cloud.cameraHasPart("D1", AIIoTTypeEnum.AIIOT_TYPE_ALBUM, "{}");
        String today = DateUtil2.formatDate("yyyy-MM-dd", new Date());
        // 99 pictures are enough that the list must scroll and reuse cells.
        for (int i = 0; i < 99; i++) {
            cloud.albumKeepsPicture("D1", today);
        }

        AIAlbumActivity album = openAlbumFromTheLivePage();
        RecyclerView days = laidOut(album.findViewById(R.id.ai_album_list_rv));
        laidOut(album);
        AppSession.tapOn(album, days.getLayoutManager().findViewByPosition(0).findViewById(R.id.ia_pic_more_iv));
        AIDailyAlbumListActivity day = Robolectric.buildActivity(AIDailyAlbumListActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        AppSession.settle();
        RecyclerView pictures = laidOut(day.findViewById(R.id.day_album_list_rv));
        laidOut(day);

        // in edit mode the first picture is chosen, then the list is scrolled down to its end and its cells are reused
        day.findViewById(R.id.right_btn).performClick();
        laidOut(day);
        row(pictures, 0).findViewById(R.id.ai_album_pic_img).performClick();
        String chosen = (String) pictures.getLayoutManager().findViewByPosition(0).getTag();
        // Scrolls 200 px at a time, at most 60 times (12,000 px), stopping when the list can no
        // longer scroll down.
        for (int i = 0; i < 60 && pictures.canScrollVertically(1); i++) {
            pictures.scrollBy(0, 200);
        }
        // No bound view holds position 0 any more, so the choice must be kept outside the cells.
        assertTrue(pictures.getLayoutManager().findViewByPosition(0) == null); // its cell now shows another picture
        day.findViewById(R.id.day_album_delete_cl).performClick();
        AppSession.settle();
        List<String> kept = cloud.albumFiles("D1");
        // 99 minus the one chosen leaves 98 files.
        assertEquals(98, kept.size());
        assertFalse(kept.contains(chosen));
    }

    private HttpServer albumFiles;

    /** The album service's file host (on this machine): each file's content names it. */
    private void albumServiceServesFiles() throws Exception {
        albumFiles = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        albumFiles.createContext("/album/", exchange -> {
            // The regex removes everything up to the last slash and a trailing .jpg; for example,
            // /album/d/p3.jpg becomes p3.
            String name = exchange.getRequestURI().getPath().replaceAll(".*/|\\.jpg$", "");
            // Each file's content is "picture of " plus its name, which lets the share check
            // confirm which file was downloaded.
            byte[] answer = ("picture of " + name).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        albumFiles.start();
    }

    @After
    public void stopServing() {
        // The host exists only if the test started it, so the null check keeps this method from
        // failing otherwise.
        if (albumFiles != null) {
            albumFiles.stop(0);
        }
    }
}
