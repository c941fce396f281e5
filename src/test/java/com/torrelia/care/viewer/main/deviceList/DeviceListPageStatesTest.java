/*
 * Drives DeviceListViewModel directly with refresh events and loaded device lists. It reads the
 * refreshing flag from the page state and the list state from a separate value. An empty load
 * gives EmptyState, a load with one device gives IdleState, and a refresh while a list is already
 * shown stays idle. The timeout is checked on the main looper, one millisecond at a time at its
 * edge.
 */
package com.torrelia.care.viewer.main.deviceList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evlevio.smarthome.viewer.bean.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;

/**
 * The device list page's states: a refresh shows loading (a shown list stays shown) until the
 * devices arrive, an account without devices gets the empty state, and a refresh that gets no
 * answer stops spinning after the wait.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceListPageStatesTest {

    private static boolean refreshing(DeviceListViewModel model) {
        return model.getPageState().getValue().getRefreshing();
    }

    @Test
    public void refreshLoadsUntilTheDevicesArrive() {
        DeviceListViewModel model = new DeviceListViewModel();

        model.onEvent(DeviceListEvent.RefreshEvent.INSTANCE);
        assertTrue(refreshing(model));
        // With nothing shown yet, a refresh turns the list state to loading.
        assertEquals(DeviceListState.LoadingState.INSTANCE, model.getState().getValue());

        model.onDevicesLoaded(Collections.emptyList());
        assertFalse(refreshing(model));
        assertEquals(DeviceListState.EmptyState.INSTANCE, model.getState().getValue());

        model.onEvent(DeviceListEvent.RefreshEvent.INSTANCE);
        model.onDevicesLoaded(Collections.singletonList(new Device()));
        assertEquals(DeviceListState.IdleState.INSTANCE, model.getState().getValue());

        // A refresh after devices were shown keeps IdleState, so the list is not swapped for the
        // loading state while it reloads.
        model.onEvent(DeviceListEvent.RefreshEvent.INSTANCE);
        assertEquals(DeviceListState.IdleState.INSTANCE, model.getState().getValue());
    }

    @Test
    public void unansweredRefreshStopsAfterTheWait() {
        DeviceListViewModel model = new DeviceListViewModel();
        model.onEvent(DeviceListEvent.RefreshEvent.INSTANCE);

        // Running the main looper to one millisecond short of REFRESH_TIMEOUT_MILLIS leaves the
        // model refreshing, and the next millisecond reaches the timeout and stops it. For a
        // timeout of T ms, that means still refreshing at T - 1 and stopped at T.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DeviceListViewModel.REFRESH_TIMEOUT_MILLIS - 1));
        assertTrue(refreshing(model));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(refreshing(model));
    }
}
