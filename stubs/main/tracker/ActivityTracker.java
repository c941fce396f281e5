package tracker;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the analytics service's page tracking and push aliases (an analytics service that
 * can't be had here). It reports nothing anywhere; it only keeps the pages entered and not yet left,
 * and the aliases bound to this install.
 */
public class ActivityTracker {
    private static final Deque<String> PAGES = new ArrayDeque<>();
    private static final Set<String> ALIASES = new HashSet<>();

    private ActivityTracker() {
    }

    public static synchronized void pageEnter(String page) {
        PAGES.push(page);
    }

    public static synchronized void pageExit(String page) {
        PAGES.remove(page);
    }

    public static synchronized void removeAlias(Context context, String alias) {
        ALIASES.remove(alias);
    }
}
