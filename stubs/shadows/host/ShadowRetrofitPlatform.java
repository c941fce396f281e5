package host;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The Android host's part for Retrofit (Robolectric, the host here, runs on a plain JVM, where
 * Retrofit finds no Android and answers each call on the HTTP client's own thread): on Android,
 * Retrofit hands a call's answer to the main thread, and so it does here.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return mainThread::post;
    }
}
