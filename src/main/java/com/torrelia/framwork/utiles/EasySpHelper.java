/*
 * Wraps SharedPreferences for one named preference file at a time, with typed getters and putters
 * keyed by string or by string resource id. The preferences and their editor are static, so
 * getInstance changes which file every caller reads and writes, rebuilding the shared instance
 * whenever a different file name is asked for. Each putter applies its change at once and returns
 * the helper for chaining. Lists and maps are stored as JSON strings through Gson and read back
 * with getList and getMap.
 */
package com.torrelia.framwork.utiles;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hm.base.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EasySpHelper {

    public interface SpFileNames {
        String COMMON_FILE = "file_common";

        String PAIR_INFO_FILE = "sp_pair_info";

        String FULL_SCREEN_ALERT_FILE = "full_screen_alert";

        String PACKAGE_INFO_FILE = "package_info";
    }

    public interface SpKeys {
        String USER_ACCOUNT = "useraccount";

        String IS_LOGIN_BY_THIRD = "isLoginByThird";

        String NICKNAME = "nickname";

        String USER_ICON = "userIcon";

        String SHOW_APP_UPDATE_TIME = "show_app_update_time";

        String SHOW_APP_UPDATE_VERSION = "show_app_update_version";

        String SHOW_DEVICE_UPDATE_TIME = "show_device_update_time";

        String NOTIFICATION_ID = "notification_id";

        String EVENT = "Event";

        String STREAM_INDEX = "StreamIndex";

        String ONE_VIDEO_STREAM = "one_video_stream";

        String SHOW_DRAWOVERLAYS_DIALOG = "show_drawoverlays_dialog";

        String SAVE_WIFI_CONFIG = "save_wifi_config";


        String ALBUM_BUY_LAST_TIME = "album_buy_last_time";
        String ALBUM_UPDATE = "album_update";
    }

    private static final String TAG = "c0";

    public static final String APP_TAG = "PaidCloud";

    /**
     * Holds the application context, or the BaseApplication instance when null is passed, so the
     * static singleton does not hold an Activity; it is used to turn resource ids into keys.
     */
    private Context context;

    private static EasySpHelper instance;

    /**
     * Static, so every EasySpHelper, even one obtained before a file switch, reads the file that a
     * constructor opened most recently.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Editor for that same file, reused across calls; each putter applies its own change right
     * away.
     */
    private static SharedPreferences.Editor editor;

    private static final String DEFAULT_STRING = "";

    private static final int DEFAULT_INT = 0;

    private static final float DEFAULT_FLOAT = 0;

    private static final String EMPTY_STRING = "";

    private static final boolean DEFAULT_BOOLEAN = false;

    /**
     * Returned as-is by getStringSet when the key is missing, so every such caller gets this one
     * shared set.
     */
    private static final Set<String> EMPTY_SET = new HashSet<String>(0);

    /**
     * Name of the file the static preferences point at; getInstance compares against it to decide
     * whether to rebuild.
     */
    private static String currentFileName = EMPTY_STRING;

    private EasySpHelper(Context context) {
        this(context, EMPTY_STRING);
    }

    /**
     * Opens the file in private mode and points the static preferences, editor and currentFileName
     * at it, so building any instance switches the file for all callers.
     */
    private EasySpHelper(Context context, String spFileName) {
        this.context = context != null ? context.getApplicationContext() : BaseApplication.getInstance();
        sharedPreferences = this.context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        currentFileName = spFileName;
    }

    public static EasySpHelper getInstance(Context context) {
        // Rebuilds whenever the last file opened was a named one, so calling this after
        // getInstance(context, name) switches back to the file the one-argument constructor opens.
        if (instance == null || !currentFileName.equals(EMPTY_STRING)) {
            instance = new EasySpHelper(context);
        }
        return instance;
    }

    public static EasySpHelper getInstance(Context context, String spFileName) {
        if (instance == null) {
            instance = new EasySpHelper(context, spFileName);
        } else {
            // The same name reuses the instance, and any other name constructs a new one, which
            // repoints the static preferences and editor. A null spFileName throws
            // NullPointerException here once an instance exists.
            boolean equals = spFileName.equals(currentFileName);
            if (!equals) {
                instance = new EasySpHelper(context, spFileName);
            }
        }
        return instance;
    }

    public String getStringByRes(@StringRes int resId, String defaultValue) {
        String key = context.getString(resId);
        return getStringOrDefault(key, defaultValue);
    }

    public String getStringByResDefault(@StringRes int resId) {
        String key = context.getString(resId);
        return getStringOrDefault(key, DEFAULT_STRING);
    }

    public Set<String> getStringSetByRes(@StringRes int resId) {
        String key = context.getString(resId);
        return getStringSet(key);
    }

    public Set<String> getStringSetByRes(@StringRes int resId, Set<String> defaultValues) {
        String key = context.getString(resId);
        return getStringSetOrDefault(key, defaultValues);
    }

    public String getString(String key) {
        return getStringOrDefault(key, DEFAULT_STRING);
    }

    public Set<String> getStringSet(String key) {
        return getStringSetOrDefault(key, EMPTY_SET);
    }

    /**
     * A key stored with another type, such as an int, makes getString throw ClassCastException,
     * which is logged.
     */
    public String getStringOrDefault(String key, String defValue) {
        try {
            return sharedPreferences.getString(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
            ZJLog.d("EasySp1", e.getMessage());
        }
        // After an error defValue is returned.
        return defValue;
    }

    public Set<String> getStringSetOrDefault(String key, Set<String> defValues) {
        return sharedPreferences.getStringSet(key, defValues);
    }

    /**
     * Each ByRes variant turns the resource id into its string through the context and passes it
     * to the key-based method.
     */
    public EasySpHelper putValueByRes(@StringRes int resId, Object value) {
        String key = context.getString(resId);
        return putValue(key, value);
    }

    public EasySpHelper putBooleanByRes(@StringRes int resId, boolean value) {
        String key = context.getString(resId);
        return putBoolean(key, value);
    }

    public EasySpHelper putFloatByRes(@StringRes int resId, float value) {
        String key = context.getString(resId);
        return putFloat(key, value);
    }

    public EasySpHelper putIntByRes(@StringRes int resId, int value) {
        String key = context.getString(resId);
        return putInt(key, value);
    }

    public EasySpHelper putLongByRes(@StringRes int resId, long value) {
        String key = context.getString(resId);
        return putLong(key, value);
    }

    public EasySpHelper putStringByRes(@StringRes int resId, String value) {
        String key = context.getString(resId);
        return putString(key, value);
    }

    public EasySpHelper putStringSetByRes(@StringRes int resId, Set<String> value) {
        String key = context.getString(resId);
        return putStringSet(key, value);
    }

    /**
     * Picks the editor method from the runtime type: putValue(k, 5) stores an int and putValue(k,
     * 5L) a long. Any other type, such as a Double, is stored as its toString text, and a null
     * value throws NullPointerException at that toString.
     */
    public EasySpHelper putValue(String key, Object value) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, ((Integer) value));
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) value));
        } else if (value instanceof Float) {
            editor.putFloat(key, ((Float) value));
        } else if (value instanceof Long) {
            editor.putLong(key, ((Long) value));
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get that follows sees the new value.
        editor.apply();
        return instance;
    }

    public EasySpHelper putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
        return instance;
    }

    public EasySpHelper putFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.apply();
        return instance;
    }

    /**
     * Serializes the whole map to one JSON string, e.g. {"a":1} for a map of "a" to 1. If Gson
     * fails, nothing is put and false is returned, but apply still runs.
     */
    public <K, V> boolean putMap(String key, Map<K, V> value) {
        boolean result = true;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(value);
            editor.putString(key, json);
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        editor.apply();
        return result;
    }

    public EasySpHelper putInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
        return EasySpHelper.this;
    }

    public <T> boolean putList(String key, List<T> datas) {
        boolean result = true;
        // A null or an empty list overwrites the key with EMPTY_STRING and returns true.
        if (null == datas) {
            editor.putString(key, EMPTY_STRING);
            editor.apply();
            return true;
        }
        if (datas.size() == 0) {
            editor.putString(key, EMPTY_STRING);
            editor.apply();
            return true;
        }
        // The first element's simple class name decides how every element is added: an Integer
        // list [1, 2] becomes the JSON array [1,2], while other classes go through
        // Gson.toJsonTree. A later element of a different boxed type fails its cast; the exception
        // is caught, the key is not written and false is returned.
        String classType = datas.get(0).getClass().getSimpleName();
        JsonArray array = new JsonArray();
        try {
            switch (classType) {
                case "Boolean":
                    for (int i = 0; i < datas.size(); i++) {
                        array.add((Boolean) datas.get(i));
                    }
                    break;
                case "Long":
                    for (int i = 0; i < datas.size(); i++) {
                        array.add((Long) datas.get(i));
                    }
                    break;
                case "Float":
                    for (int i = 0; i < datas.size(); i++) {
                        array.add((Float) datas.get(i));
                    }
                    break;
                case "String":
                    for (int i = 0; i < datas.size(); i++) {
                        array.add((String) datas.get(i));
                    }
                    break;
                case "Integer":
                    for (int i = 0; i < datas.size(); i++) {
                        array.add((Integer) datas.get(i));
                    }
                    break;
                default:
                    Gson gson = new Gson();
                    for (int i = 0; i < datas.size(); i++) {
                        array.add(gson.toJsonTree(datas.get(i)));
                    }
            }
            editor.putString(key, array.toString());
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        editor.apply();
        return result;
    }

    public EasySpHelper putLong(String key, long value) {
        editor.putLong(key, value);
        editor.apply();
        return instance;
    }

    public EasySpHelper putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
        return instance;
    }

    public EasySpHelper putStringSet(String key, Set<String> value) {
        editor.putStringSet(key, value);
        editor.apply();
        return instance;
    }

    /**
     * Clears every key in the current file but keeps position_3d_prompt. It is read before the
     * clear and written back only when true, because a missing key already reads as false.
     */
    public EasySpHelper clearKeepingPrompt() {
        // the 3D position prompt flag survives the clear
        boolean prompt3d = getBoolean("position_3d_prompt", false);
        editor.clear();
        editor.apply();
        if (prompt3d) {
            putBoolean("position_3d_prompt", true);
        }
        return instance;
    }

    public EasySpHelper removeByRes(@StringRes int resId) {
        String key = context.getString(resId);
        return remove(key);
    }

    public EasySpHelper remove(String key) {
        editor.remove(key);
        editor.apply();
        return instance;
    }

    public boolean hasKeyByRes(@StringRes int resId) {
        String key = context.getString(resId);
        return hasKey(key);
    }

    /**
     * True when the key is present in the current file, whatever type its value has.
     */
    public boolean hasKey(String key) {
        return sharedPreferences.contains(key);
    }

    public Object getValueByRes(@StringRes int resId, Object defaultValue) {
        String key = context.getString(resId);
        return getValue(key, defaultValue);
    }

    /**
     * The runtime type of the default picks the getter: getValue(k, 0) reads an int and
     * getValue(k, 0L) a long. A stored value of another type throws ClassCastException, which is
     * caught, and a null default or a type such as Double returns null.
     */
    public Object getValue(String key, Object defaultValue) {
        try {
            if (defaultValue instanceof String) {
                return sharedPreferences.getString(key, (String) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return sharedPreferences.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                return sharedPreferences.getFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Long) {
                return sharedPreferences.getLong(key, (Long) defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ZJLog.d("EasySp1", e.getMessage());
        }
        return null;
    }

    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }

    /**
     * Also catches the exception context.getString throws for an unknown resource id, and returns
     * false in that case.
     */
    public boolean getBooleanByRes(@StringRes int resId) {
        try {
            String key = context.getString(resId);
            return getBoolean(key);
        } catch (Exception e) {
            return false;
        }
    }

    public boolean getBooleanByRes(@StringRes int resId, boolean defaultValue) {
        try {
            String key = context.getString(resId);
            return getBoolean(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String key) {
        try {
            return getBoolean(key, DEFAULT_BOOLEAN);
        } catch (Exception e) {
            return false;
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return sharedPreferences.getBoolean(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public float getFloatByRes(@StringRes int resId) {
        String key = context.getString(resId);
        return getFloat(key);
    }

    public float getFloatByRes(@StringRes int resId, float defaultValue) {
        String key = context.getString(resId);
        return getFloat(key, defaultValue);
    }

    public float getFloat(String key) {
        return getFloat(key, DEFAULT_FLOAT);
    }

    public float getFloat(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    /**
     * Expects the stored string to be a JSON object and converts each value to clazz, e.g. {"a":1}
     * with Integer.class gives a map of "a" to 1. A missing or empty entry gives an empty map; a
     * malformed string is not caught, so the parse exception reaches the caller.
     */
    public <V> HashMap<String, V> getMap(String key, Class<V> clazz) {
        HashMap<String, V> map = new HashMap<>();
        String spString = sharedPreferences.getString(key, EMPTY_STRING);
        if (!TextUtils.isEmpty(spString)) {
            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(spString).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                V v = gson.fromJson(entry.getValue(), clazz);
                map.put(entry.getKey(), v);
            }
            Log.e(TAG, jsonObject.toString());
        }
        return map;
    }

    public int getIntByRes(@StringRes int resId) {
        String key = context.getString(resId);
        return getInt(key);
    }

    public int getIntByRes(@StringRes int resId, int defaultValue) {
        String key = context.getString(resId);
        return getInt(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, DEFAULT_INT);
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    /**
     * Parses the stored JSON array and converts each element to clazz. On a parse or conversion
     * error the exception is logged and the elements read so far are returned, so the result is
     * never null.
     */
    @NonNull
    public <T> List<T> getList(String key, Class<T> clazz) {
        List<T> dataList = new ArrayList<>();
        try {
            String listData = sharedPreferences.getString(key, EMPTY_STRING);
            if (TextUtils.isEmpty(listData)) {
                return dataList;
            }
            if (listData.length() > 0) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                JsonArray array = parser.parse(listData).getAsJsonArray();
                for (JsonElement elem : array) {
                    dataList.add(gson.fromJson(elem, clazz));
                }
            }
        } catch (Exception e) {
            ZJLog.d("EasySp", "getListData error " + e.getMessage());
        }
        return dataList;
    }

    public long getLongByRes(@StringRes int resId) {
        String key = context.getString(resId);
        return getLong(key);
    }

    public long getLongByRes(@StringRes int resId, long defaultValue) {
        String key = context.getString(resId);
        return getLong(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, DEFAULT_INT);
    }

    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    /**
     * Exposes the preferences of the file opened most recently, which change on the next
     * getInstance call with another name.
     */
    public SharedPreferences getPreferences() {
        return sharedPreferences;
    }

}
