package ui.listener;

/**
 * A prompt-tone screen's player and recorder: playback finished, a name confirmed, the seconds
 * recorded so far, and the playback position against the whole length. onSeek takes a video ID
 * as well as the target position.
 */
public interface PlayerListener {

    void videoPlayCompleted();

    void renameConfirm(String message);

    void onRecordProgress(long duration);

    void onPlayProgress(long played, long total);

    default void onProgress(long position) {
    }

    default void onSeek(long videoId, long position) {
    }
}
