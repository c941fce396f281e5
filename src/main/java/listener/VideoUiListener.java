package listener;

/**
 * The video screens of a group (VideoSession) as seen by the group's live view.
 */
public interface VideoUiListener {
}
