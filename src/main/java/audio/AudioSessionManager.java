package audio;

import android.content.Context;

/**
 * The app-wide audio session of the prompt tone screens, one per application.
 */
public class AudioSessionManager {
    private static AudioSessionManager instance;

    private AudioSessionManager() {
    }

    public static synchronized AudioSessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioSessionManager();
        }
        return instance;
    }
}
