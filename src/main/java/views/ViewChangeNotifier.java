package views;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tells its listeners that a ViewFinder's views are set. Listeners register with the current
 * notifier (a static slot) while a generated class sets itself up; replaceNotifier swaps the
 * current one and gives the previous back.
 */
public class ViewChangeNotifier {
    private static ViewChangeNotifier currentNotifier;

    private final Set<ViewChangeListener> listeners = new LinkedHashSet<>();

    public static ViewChangeNotifier replaceNotifier(ViewChangeNotifier notifier) {
        ViewChangeNotifier previous = currentNotifier;
        currentNotifier = notifier;
        return previous;
    }

    /** Registers with the current notifier; without one, the listener is not kept. */
    public static void registerListener(ViewChangeListener listener) {
        if (currentNotifier != null) {
            currentNotifier.listeners.add(listener);
        }
    }

    public void notifyViewChanged(ViewFinder hasViews) {
        for (ViewChangeListener listener : listeners) {
            listener.onViewChanged(hasViews);
        }
    }
}
