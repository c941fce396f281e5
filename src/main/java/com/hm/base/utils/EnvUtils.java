/*
 * Reports whether a developer-config switch is on by reading a properties file in the app's env
 * directory, parsing one property's text as JSON and reading a boolean key from it. The result is
 * true only when the file exists, loads, parses and holds that key as true; any other outcome
 * gives false.
 */
package com.hm.base.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.json.JSONObject;

import com.torrelia.framwork.tools.PathUtils;

import org.jetbrains.annotations.NotNull;

public final class EnvUtils {

    @NotNull
    public static final String RUNTIME_ENVIRONMENT_KEY = "RuntimeEnvironment";

    @NotNull
    public static final String SDK_DEV_CONFIG_KEY = "sdkDevConfig";

    @NotNull
    public static final EnvUtils INSTANCE = new EnvUtils();


    public final boolean isDevConfigEnabled() {
        File envDir = PathUtils.getDirectory("Care/app_files/env");
        String envPath = envDir.getAbsolutePath() + "/devconfig.properties";
        File file = new File(envPath);
        // A missing file means the switch is off, and no stream is opened.
        if (!file.exists()) {
            return false;
        }

        Properties properties = new Properties();
        FileInputStream fileInputStream = null;
        try {
            boolean devConfig = false;
            fileInputStream = new FileInputStream(file);
            properties.load(fileInputStream);
            String env = properties.getProperty(RUNTIME_ENVIRONMENT_KEY);
            // The property text must be a JSON object. Unparsable text or a missing key throws,
            // and the empty catch turns that into the false return below.
            JSONObject jsonObject = new JSONObject(env);
            if (jsonObject.getBoolean(SDK_DEV_CONFIG_KEY)) {
                devConfig = true;
            }
            return devConfig;
        } catch (Exception ignored) {
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    // A failure while closing is rethrown unchecked, so unlike read or parse
                    // errors it escapes to the caller.
                    throw sneakyThrow(e);
                }
            }
        }
        return false;
    }

    private EnvUtils() {
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
