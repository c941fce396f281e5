/*
 * Shared Gson wrappers for parsing and writing JSON. The parse methods return null on malformed
 * input.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class GsonUtils {
    /**
     * HTML escaping is off, so characters such as < > & = stay literal in the output.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> fromJsonList(String json, Type type) {
        try {
            // type should describe a List, for example one built with a TypeToken; the cast to
            // List<T> is unchecked.
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> String toJsonList(ArrayList<T> list) {
        return GSON.toJson(list);
    }
}
