package listener;

/**
 * Handles the sharing of a device from the group screens (GroupingViewModel keeps one).
 */
public interface DeviceShareHandler {
}
