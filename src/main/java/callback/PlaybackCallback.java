package callback;

/**
 * Told when a recorded tone was renamed in the rename dialog and when a tone finished playing.
 */
public interface PlaybackCallback {
    void renameConfirm(String newName);

    void videoPlayCompleted();
}
