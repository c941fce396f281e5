/*
 * Wraps one shared Gson, built with HTML escaping off, behind static methods that turn objects
 * into JSON and back. toJson and fromJson only delegate to serialize and deSerialize.
 * Deserialization reports bad JSON by returning null rather than throwing. The Context overload
 * first loads an asset through getJson and parses it only when the text is non-empty.
 */
package com.evlevio.smarthome.viewer.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.util.LogUtil;

public final class JsonSerializer {
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public static String serialize(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> String serialize(ArrayList<T> list) {
        return gson.toJson(list);
    }

    /** The form most callers use for serialize. */
    public static String toJson(Object obj) {
        return serialize(obj);
    }

    /** The form most callers use for deSerialize. */
    public static <T> T fromJson(String jsonStr, Class<T> cls) {
        return deSerialize(jsonStr, cls);
    }

    public static <T> T deSerialize(String jsonStr, Class<T> cls) {
        try {
            // Gson returns null for empty input, and only syntax errors are caught and logged
            // here.
            return gson.fromJson(jsonStr, cls);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            LogUtil.INSTANCE.info("JsonParser", "error: " + e.getMessage());
            return null;
        }
    }

    /**
     * The Type, usually built with Gson's TypeToken, must describe a list, since the result is
     * handed back as List<T>.
     */
    public static <T> List<T> deSerialize(String jsonStr, Type type) {
        try {
            return gson.fromJson(jsonStr, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // Unlike the Class overload, this one does not log the failure.
            return null;
        }
    }

    public static <T> T deSerialize(Context context, String path, Class<T> cls) {
        // Stays null when the asset is missing or empty or when parsing throws, since that path
        // catches any Exception.
        T model = null;
        String content = getJson(context, path);
        if (!TextUtils.isEmpty(content)) {
            new StringBuilder().append("getPageFunctionModel: ").append(content);
            try {
                model = gson.fromJson(content, cls);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return model;
    }

    // Reads an asset file line by line and joins the lines without separators
    private static String getJson(Context context, String fileName) {
        // A null context or an empty name yields "", which deSerialize treats as no model.
        if (context == null || TextUtils.isEmpty(fileName)) {
            return "";
        }
        String json;
        // try-with-resources closes the reader and the asset stream even when reading fails.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String line = bf.readLine();
                if (line == null) {
                    break;
                }
                // Dropping line breaks is harmless for JSON, where they only appear as whitespace
                // between tokens.
                stringBuilder.append(line);
            }
            json = stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            // A missing asset makes open throw an IOException, which lands here and gives "".
            json = "";
        }
        return json;
    }
}
