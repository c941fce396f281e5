/*
 * Shows a device's intelligent services as pages of a ViewPager2. initData registers the page
 * callbacks on the given FragmentManager, reads the device's algorithm events through ZJViewerSdk
 * into EventServiceTypeBean objects, splits them into EventServiceFragment pages and sets a new
 * adapter. Each time a page's list view is created, the callbacks attach the item click, which is
 * passed on to the listener. updateItemStatus changes the beans in services, the same objects
 * handed to the pages' event lists, and then refreshes every page list that has a view.
 */
package com.torrelia.hubiotmodule.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.AlgorithmInfoBean;
import com.evlevio.smarthome.viewer.bean.config.EventInfBean;

import java.util.ArrayList;
import java.util.List;

import event.service.EventServiceAdapter;
import event.service.EventServiceFragment;
import event.service.EventServiceTypeBean;
import event.service.FragmentPageAdapter;

/**
 * The device settings' intelligent (algorithm) services: the device's algorithm events with their
 * on/off state, shown PAGE_SIZE to a page in a pager of EventServiceFragment pages. A tap on a
 * service goes to the listener set with setClickItemListener.
 */
public class IntelligentServiceView extends LinearLayout {
    /**
     * Services per page; for example 10 services give pages of 4, 4 and 2.
     */
    private static final int PAGE_SIZE = 4;

    private final ViewPager2 viewPager;
    private final List<EventServiceTypeBean> services = new ArrayList<>();
    /**
     * The fragments of the current adapter: the callbacks act only on these, and updateItemStatus
     * refreshes their lists.
     */
    private final List<EventServiceFragment> pages = new ArrayList<>();
    private ui.listener.OnClickListener<EventServiceTypeBean> clickItemListener;
    /**
     * The manager the callbacks are registered on, kept so they can be unregistered when initData
     * gets a different one.
     */
    private FragmentManager fragmentManager;

    /** Hands each page's adapter the click listener once the page's list view exists. */
    private final FragmentManager.FragmentLifecycleCallbacks pageCallbacks =
            new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                  @NonNull View v, @Nullable Bundle savedInstanceState) {
                    // Registered non-recursively, so only fragments held directly by the manager
                    // arrive here, and only a page whose root view is an EventServiceAdapter list
                    // gets the click; this runs again whenever a page's view is recreated.
                    if (pages.contains(f) && v instanceof RecyclerView
                            && ((RecyclerView) v).getAdapter() instanceof EventServiceAdapter) {
                        ((EventServiceAdapter) ((RecyclerView) v).getAdapter())
                                .setOnItemClickListener(this::onItemClick);
                    }
                }

                // Reads clickItemListener at tap time, so the listener may be set before or after
                // initData; with none set, taps do nothing.
                private void onItemClick(EventServiceTypeBean item) {
                    if (clickItemListener != null) {
                        clickItemListener.onClick(item);
                    }
                }
            };

    public IntelligentServiceView(Context context) {
        this(context, null);
    }

    public IntelligentServiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager2(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Reads the device's algorithm events again and rebuilds the pages. */
    public void initData(String deviceId, FragmentManager fragmentManager, Lifecycle lifecycle) {
        // With the same manager again, the callbacks stay registered once instead of being added a
        // second time.
        if (this.fragmentManager != fragmentManager) {
            if (this.fragmentManager != null) {
                this.fragmentManager.unregisterFragmentLifecycleCallbacks(pageCallbacks);
            }
            this.fragmentManager = fragmentManager;
            fragmentManager.registerFragmentLifecycleCallbacks(pageCallbacks, false);
        }
        // Cleared first so services lists only this read; with no events or no event list, no
        // pages are built and the pager gets an empty adapter.
        services.clear();
        AlgorithmInfoBean algorithmEvents = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getAlgorithmEvents();
        if (algorithmEvents != null && algorithmEvents.getEventIdList() != null) {
            for (EventInfBean event : algorithmEvents.getEventIdList()) {
                EventServiceTypeBean service = new EventServiceTypeBean();
                service.setEventId(event.getEventId());
                service.setOpen(event.isOpenFlag());
                services.add(service);
            }
        }
        pages.clear();
        // For 10 services, start takes 0, 4 and 8; the last subList is 8 to min(12, 10), which is
        // 10.
        for (int start = 0; start < services.size(); start += PAGE_SIZE) {
            EventServiceFragment page = new EventServiceFragment();
            page.getEventList().addAll(services.subList(start, Math.min(start + PAGE_SIZE, services.size())));
            pages.add(page);
        }
        // The adapter gets its own copy, so clearing pages in the next initData leaves the list
        // passed here as it was.
        viewPager.setAdapter(new FragmentPageAdapter(fragmentManager, lifecycle, new ArrayList<>(pages)));
    }

    /** Shows the new on/off state of one service, as its setting screen returned it. */
    public void updateItemStatus(int eventId, boolean open) {
        // Every bean with that event id is updated, not only the first.
        for (EventServiceTypeBean service : services) {
            if (service.getEventId() == eventId) {
                service.setOpen(open);
            }
        }
        for (EventServiceFragment page : pages) {
            // A page whose view has not been created returns null and is skipped.
            View view = page.getView();
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
                ((RecyclerView) view).getAdapter().notifyDataSetChanged();
            }
        }
    }

    public void setClickItemListener(ui.listener.OnClickListener<EventServiceTypeBean> clickItemListener) {
        this.clickItemListener = clickItemListener;
    }
}
