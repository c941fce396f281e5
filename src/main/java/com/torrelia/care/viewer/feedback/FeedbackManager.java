/*
 * Keeps one process-wide instance, created lazily and once by the JVM when getInstance first loads
 * the nested holder class.
 */
package com.torrelia.care.viewer.feedback;

import android.app.Application;

public class FeedbackManager {
    private FeedbackManager() {

    }


    private static class InstanceHolder {
        private static FeedbackManager instance = new FeedbackManager();
    }

    public static FeedbackManager getInstance() {
        return InstanceHolder.instance;
    }

    public void init(Application application) {

    }

    public void release() {

    }

}
