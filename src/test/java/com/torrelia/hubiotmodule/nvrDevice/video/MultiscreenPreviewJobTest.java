/*
 * Checks the NVR multi-screen preview under Robolectric. The main screen's first device opens
 * NVRSubdeviceListActivity, whose more-preview layout opens MultiscreenPreviewActivity, which
 * pages its channels in a ViewPager2. pictured walks the current page's LiveVideoView items and
 * keeps those whose render view holds a drawable. CloudStandIn counts the open live streams for
 * each channel id, such as V1_6. doubleTap switches one channel between filling the screen width
 * and sitting in the page's grid.
 */
package com.torrelia.hubiotmodule.nvrDevice.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.nvrDevice.NVRSubdeviceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * An NVR on the device list opens the list of its cameras, whose preview row opens their
 * multi-screen preview: four channels to a page, in channel order, and the page shown plays its
 * channels' pictures. A double tap shows one channel alone, another the page's grid again.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiscreenPreviewJobTest {

    @Test
    public void previewShowsFourChannelsThenTwoOnTheNextPage() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("V1", "recorder");
        CloudStandIn.get().deviceIsNvr("V1", 1);
        // names[channel - 1] gives each channel its name. Channel 5's name is empty, and the
        // preview shows it as Camera 5.
        String[] names = {"gate", "yard", "door", "shed", "", "road"}; // channel 5 unnamed
        // Channels are added from 6 down to 1, so the ascending order on screen has to come from
        // the channel numbers, not from the order they were added.
        for (int channel = 6; channel >= 1; channel--) {
            CloudStandIn.get().nvrHasCamera("V1", channel, names[channel - 1]);
        }
        CareMainActivity main = AppSession.openMainScreen();
        RecyclerView devices = main.findViewById(R.id.device_list_rv);
        layOut(devices);
        devices.getLayoutManager().findViewByPosition(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NVRSubdeviceListActivity.class.getName(), next.getComponent().getClassName());
        NVRSubdeviceListActivity cameras = Robolectric.buildActivity(NVRSubdeviceListActivity.class, next).setup().get();
        assertEquals(6, ((RecyclerView) cameras.findViewById(R.id.nvr_subdevice_list)).getAdapter().getItemCount());

        cameras.findViewById(R.id.nvr_ic_more_preview_layout).performClick();
        next = shadowOf(cameras).getNextStartedActivity();
        ActivityController<MultiscreenPreviewActivity> preview = Robolectric.buildActivity(MultiscreenPreviewActivity.class, next).setup();
        AppSession.settle();
        ViewPager2 pages = (ViewPager2) preview.get().findViewById(R.id.view_pager2);
        // Six channels at four to a page give two pages.
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals(List.of("gate", "yard", "door", "shed"), pictured(preview.get()));
        // Channel 4, on the first page, has one live stream open.
        assertEquals(1, CloudStandIn.get().openLiveStreams("V1_4"));

        pages.setCurrentItem(1); // the user swipes to the next page
        AppSession.settle();
        assertEquals(List.of("Camera 5", "road"), pictured(preview.get()));
        // After the swipe, channel 1 from the first page has no stream open, and channel 6 on the
        // second page has one.
        assertEquals(0, CloudStandIn.get().openLiveStreams("V1_1"));
        assertEquals(1, CloudStandIn.get().openLiveStreams("V1_6"));

        // The view for channel 6 is looked up in MultiplexedView's map by its channel id.
        LiveVideoView road = MultiplexedView.getMapMultiplexed().get("V1_6");
        ViewGroup grid = (ViewGroup) road.getParent();
        doubleTap(road);
        // After one double tap the grid holds only this channel, at the display's full width. A
        // second double tap restores the page's two channels.
        assertEquals(1, grid.getChildCount());
        assertEquals(preview.get().getResources().getDisplayMetrics().widthPixels, road.getLayoutParams().width);
        doubleTap(road);
        assertEquals(2, grid.getChildCount());
        preview.pause().stop().destroy();
    }

    private static void doubleTap(View view) {
        // Sends two taps 100 ms apart: the loop runs for at = now and at = now + 100, each a down
        // then an up 10 ms later at point (10, 10). Idling the looper for one second then runs any
        // delayed gesture handling.
        long now = SystemClock.uptimeMillis();
        for (long at = now; at <= now + 100; at += 100) {
            view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10, 10, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + 10, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The names of the channels whose video view on the shown page holds a picture. */
    private static List<String> pictured(MultiscreenPreviewActivity preview) {
        List<String> names = new ArrayList<>();
        // Only views that are shown count, so channels on other pages, or hidden while one channel
        // fills the screen, are left out.
        for (LiveVideoView video : videoViews(preview.findViewById(R.id.view_pager2), new ArrayList<>())) {
            if (video.isShown() && hasPicture(video.findViewById(R.id.video_render_view))) {
                names.add(((TextView) video.findViewById(R.id.title_text)).getText().toString());
            }
        }
        return names;
    }

    /**
     * Does not descend into a LiveVideoView, so a nested one would not be found. It adds to the
     * passed list and returns that same list.
     */
    private static List<LiveVideoView> videoViews(View view, List<LiveVideoView> found) {
        if (view instanceof LiveVideoView) {
            found.add((LiveVideoView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                videoViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * Returns true when any ImageView at or below the view has a drawable, searching depth-first
     * and stopping at the first one found.
     */
    private static boolean hasPicture(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasPicture(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
