package ui.listener;

/**
 * onSeek takes a video ID as well as the target position.
 */
public interface PlayerListener {

    void videoPlayCompleted();

    void renameConfirm(String message);

    void onProgress(long position);

    void onSeek(long videoId, long position);
}
