package logging;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Starts the app's log: the given sink receives the lines that the app logs through
 * {@link #log}; the first line names the app's package and version.
 */
public final class LogInitializer {
    /** Where the log lines go (tag, text). */
    public interface LogSink {
        void log(String tag, String message);
    }

    private static final String TAG = "LogInitializer";
    private static volatile LogSink sink;

    private LogInitializer() {
    }

    public static void init(Context context, LogSink logSink) {
        sink = logSink;
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName == null ? "" : info.versionName;
        } catch (Exception ignored) {
        }
        log(TAG, "log started: " + context.getPackageName() + " " + version);
    }

    public static void log(String tag, String message) {
        LogSink s = sink;
        if (s != null) {
            s.log(tag, message);
        }
    }
}
