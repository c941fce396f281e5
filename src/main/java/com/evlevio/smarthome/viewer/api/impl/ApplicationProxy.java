package com.evlevio.smarthome.viewer.api.impl;

import android.app.Application;

/**
 * Holds the Application that the app hands to the SDK at start, for the SDK code that needs a
 * Context (receivers, resources, the preset database).
 */
public class ApplicationProxy {

    public static Application application;

    public static final Companion Companion = new Companion();

    public static Application getApplication() {
        return application;
    }

    public static final class Companion {

        private Companion() {
        }

        public void setApplication(Application app) {
            application = app;
        }

        public Application getApplication() {
            return application;
        }
    }
}
