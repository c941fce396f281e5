package com.evlevio.smarthome.viewer.stub;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for NativeClient's JNI methods (the SDK's native client core): it starts, and once
 * started it reports the service as reachable through NativeInternal.onServerStatusChange. Its
 * local cache is the folder that init names: its size is what the files there hold, and a clean
 * deletes them.
 */
@Implements(className = "com.evlevio.smarthome.viewer.business.impl.NativeClient", isInAndroidSdk = false)
public class ShadowNativeClient {

    /** The folder where the core keeps what it fetched (pictures, clips), as init names it. */
    private String cachePath;

    @Implementation
    protected int init(String configPath, String cachePath) {
        this.cachePath = cachePath;
        return 0;
    }

    /** Answers the size of the cache in KB. */
    @Implementation
    protected int getLocalCacheSize() {
        long bytes = 0;
        for (File file : cacheFiles()) {
            bytes += file.length();
        }
        int requestId = CloudStandIn.get().newRequestId();
        CloudStandIn.get().answer("onGetDiskCacheSize", new Class<?>[]{int.class, int.class}, requestId, (int) (bytes / 1024));
        return requestId;
    }

    /**
     * Deletes the cached files, but for those of the last keepDays days (0 keeps none). The files'
     * times are the wall clock's, so the days are counted from it (the host's System clock starts
     * near 1970).
     */
    @Implementation
    protected int cleanLocalCache(String path, int keepDays) {
        long keepFrom = new java.util.Date().getTime() - keepDays * 24L * 3600 * 1000;
        for (File file : cacheFiles()) {
            if (keepDays == 0 || file.lastModified() < keepFrom) {
                file.delete();
            }
        }
        int requestId = CloudStandIn.get().newRequestId();
        CloudStandIn.get().answerCommon(requestId, 0);
        return requestId;
    }

    private List<File> cacheFiles() {
        List<File> files = new ArrayList<>();
        List<File> folders = new ArrayList<>();
        if (cachePath != null) {
            folders.add(new File(cachePath));
        }
        while (!folders.isEmpty()) {
            File[] children = folders.remove(0).listFiles();
            for (File child : children == null ? new File[0] : children) {
                (child.isDirectory() ? folders : files).add(child);
            }
        }
        return files;
    }

    @Implementation
    protected int start() {
        // ServerStatusEnum.SUCCESS, no error
        CloudStandIn.get().answer("onServerStatusChange", new Class<?>[]{int.class, int.class}, 0, 0);
        return 0;
    }
}
