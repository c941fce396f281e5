package analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Usage statistics of the app (the analytics service's part): the events reported, the user id
 * and channel they are reported under, the activity state and count. No analytics service runs
 * here: events are kept in memory until {@link #upload}, which hands them off and clears them.
 */
public final class ActivityTracker {
    /** One reported event. */
    public static final class Event {
        public final String id;
        public final Map<String, String> params;
        public final int mode;
        public final String userId;
        public final String channel;

        Event(String id, Map<String, String> params, int mode, String userId, String channel) {
            this.id = id;
            this.params = params == null ? Collections.emptyMap() : new HashMap<>(params);
            this.mode = mode;
            this.userId = userId;
            this.channel = channel;
        }
    }

    private static final List<Event> pending = new ArrayList<>();
    private static boolean initialized;
    private static boolean activityFlag;
    private static int activityCount;
    private static String userId;
    private static String channel;

    private ActivityTracker() {
    }

    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /** A state above 0 counts an activity that starts, 0 or below one that stops. */
    public static synchronized void trackActivityState(Context context, int state) {
        if (state > 0) {
            activityCount++;
        } else if (activityCount > 0) {
            activityCount--;
        }
    }

    public static synchronized void setActivityFlag(boolean flag) {
        activityFlag = flag;
    }

    public static synchronized boolean getActivityFlag() {
        return activityFlag;
    }

    public static synchronized int getActivityCount() {
        return activityCount;
    }

    public static void trackEvent(Context context, String eventId) {
        sendEventWithType(context, eventId, null, 0);
    }

    public static void sendEvent(Context context, String eventId, HashMap<String, String> params) {
        sendEventWithType(context, eventId, params, 0);
    }

    public static synchronized void sendEventWithType(Context context, String eventId,
                                                      HashMap<String, String> params, int mode) {
        if (eventId == null) {
            return;
        }
        pending.add(new Event(eventId, params, mode, userId, channel));
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }

    public static synchronized void setChannel(String channelId) {
        channel = channelId;
    }

    /** The events reported since the last upload. */
    public static synchronized List<Event> pendingEvents() {
        return new ArrayList<>(pending);
    }

    /** Hands the reported events off and clears them. */
    public static synchronized List<Event> upload(Context context) {
        List<Event> sent = new ArrayList<>(pending);
        pending.clear();
        return sent;
    }
}
