/*
 * Stand-in for LitePal (org.litepal), which the registry doesn't serve: the members the app
 * calls, written from its callers. Models are stored in Android's SQLite (database
 * "litepal.db"), one table per model class (its simple name, lower case) with an "id" key and
 * one column per field of a simple type (field name, lower case). Conditions are a where clause
 * with '?' followed by its values, passed as parameters.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class LitePal {
    static final String DB_NAME = "litepal.db";
    private static Context appContext;
    private static SQLiteOpenHelper helper;
    private static final Set<String> ready = new HashSet<>();

    private LitePal() {
    }

    /** Call once from the Application before any other call. */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appContext == app && helper != null) {
            return;
        }
        appContext = app;
        helper = new SQLiteOpenHelper(app, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        ready.clear();
    }

    /** The database, with the model's table created or given its missing columns. */
    public static synchronized SQLiteDatabase getDatabase(Class<?> model) {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = tableName(model);
        if (ready.add(table)) {
            Map<String, Field> columns = columns(model);
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Map.Entry<String, Field> e : columns.entrySet()) {
                sql.append(", ").append(e.getKey()).append(' ').append(sqlType(e.getValue().getType()));
            }
            db.execSQL(sql.append(')').toString());
            Set<String> existing = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (c.moveToNext()) {
                    existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
                }
            }
            for (Map.Entry<String, Field> e : columns.entrySet()) {
                if (!existing.contains(e.getKey())) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + e.getKey() + ' ' + sqlType(e.getValue().getType()));
                }
            }
        }
        return db;
    }

    public static String tableName(Class<?> model) {
        return model.getSimpleName().toLowerCase(Locale.ROOT);
    }

    static boolean simple(Class<?> t) {
        return t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t)
                || t == Boolean.class || t == Character.class || t == byte[].class || t == java.util.Date.class;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        return "INTEGER";
    }

    /** The stored fields of the model, by column name (the id field is the key column). */
    static Map<String, Field> columns(Class<?> model) {
        Map<String, Field> out = new LinkedHashMap<>();
        for (Class<?> c = model; c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().startsWith("org.litepal.")) {
                break;
            }
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || !simple(f.getType())) {
                    continue;
                }
                String name = f.getName().toLowerCase(Locale.ROOT);
                if (name.equals("id") || out.containsKey(name)) {
                    continue;
                }
                f.setAccessible(true);
                out.put(name, f);
            }
        }
        return out;
    }

    public static Field idField(Class<?> model) {
        for (Class<?> c = model; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && f.getName().equalsIgnoreCase("id")
                        && (f.getType() == long.class || f.getType() == int.class
                        || f.getType() == Long.class || f.getType() == Integer.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    public static ContentValues values(Object model) {
        ContentValues cv = new ContentValues();
        try {
            for (Map.Entry<String, Field> e : columns(model.getClass()).entrySet()) {
                Object v = e.getValue().get(model);
                String k = e.getKey();
                if (v == null) {
                    cv.putNull(k);
                } else if (v instanceof Boolean) {
                    cv.put(k, (Boolean) v ? 1 : 0);
                } else if (v instanceof Character) {
                    cv.put(k, v.toString());
                } else if (v instanceof java.util.Date) {
                    cv.put(k, ((java.util.Date) v).getTime());
                } else if (v instanceof byte[]) {
                    cv.put(k, (byte[]) v);
                } else if (v instanceof Double || v instanceof Float) {
                    cv.put(k, ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    cv.put(k, ((Number) v).longValue());
                } else {
                    cv.put(k, v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return cv;
    }

    static <T> T fromRow(Class<T> model, Cursor c) {
        try {
            Constructor<T> ctor = model.getDeclaredConstructor();
            ctor.setAccessible(true);
            T obj = ctor.newInstance();
            long id = c.getLong(c.getColumnIndexOrThrow("id"));
            Field idf = idField(model);
            if (idf != null) {
                if (idf.getType() == int.class || idf.getType() == Integer.class) {
                    idf.set(obj, (int) id);
                } else {
                    idf.set(obj, id);
                }
            }
            if (obj instanceof org.litepal.crud.LitePalSupport) {
                ((org.litepal.crud.LitePalSupport) obj).assignBaseObjId(id);
            }
            for (Map.Entry<String, Field> e : columns(model).entrySet()) {
                int i = c.getColumnIndex(e.getKey());
                if (i < 0 || c.isNull(i)) {
                    continue;
                }
                Field f = e.getValue();
                Class<?> t = f.getType();
                if (t == String.class) {
                    f.set(obj, c.getString(i));
                } else if (t == int.class || t == Integer.class) {
                    f.set(obj, c.getInt(i));
                } else if (t == long.class || t == Long.class) {
                    f.set(obj, c.getLong(i));
                } else if (t == short.class || t == Short.class) {
                    f.set(obj, c.getShort(i));
                } else if (t == byte.class || t == Byte.class) {
                    f.set(obj, (byte) c.getInt(i));
                } else if (t == boolean.class || t == Boolean.class) {
                    f.set(obj, c.getInt(i) != 0);
                } else if (t == float.class || t == Float.class) {
                    f.set(obj, c.getFloat(i));
                } else if (t == double.class || t == Double.class) {
                    f.set(obj, c.getDouble(i));
                } else if (t == char.class || t == Character.class) {
                    String s = c.getString(i);
                    if (s != null && !s.isEmpty()) {
                        f.set(obj, s.charAt(0));
                    }
                } else if (t == byte[].class) {
                    f.set(obj, c.getBlob(i));
                } else if (t == java.util.Date.class) {
                    f.set(obj, new java.util.Date(c.getLong(i)));
                }
            }
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + model.getName(), e);
        }
    }

    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    static <T> List<T> query(Class<T> model, String selection, String[] args, String order, String limit) {
        List<T> out = new ArrayList<>();
        try (Cursor c = getDatabase(model).query(tableName(model), null, selection, args, null, null,
                order == null ? "id" : order, limit)) {
            while (c.moveToNext()) {
                out.add(fromRow(model, c));
            }
        }
        return out;
    }

    /** A query with the given conditions (clause, then its values). */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    /** All rows of the model, or the rows with the given ids. */
    public static <T> List<T> findAll(Class<T> model, long... ids) {
        if (ids == null || ids.length == 0) {
            return query(model, null, null, null, null);
        }
        StringBuilder in = new StringBuilder("id IN (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        return query(model, in.append(')').toString(), args, null, null);
    }

    public static <T> T find(Class<T> model, long id) {
        List<T> list = query(model, "id = ?", new String[]{String.valueOf(id)}, null, null);
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T findFirst(Class<T> model) {
        List<T> list = query(model, null, null, "id", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T findLast(Class<T> model) {
        List<T> list = query(model, null, null, "id DESC", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** Deletes the rows that meet the conditions (all rows when none are given); the count. */
    public static int deleteAll(Class<?> model, String... conditions) {
        return getDatabase(model).delete(tableName(model), clause(conditions), args(conditions));
    }

    public static int delete(Class<?> model, long id) {
        return getDatabase(model).delete(tableName(model), "id = ?", new String[]{String.valueOf(id)});
    }

    /** Sets the values on the rows that meet the conditions; the count. */
    public static int updateAll(Class<?> model, ContentValues values, String... conditions) {
        ContentValues lower = new ContentValues();
        for (String key : values.keySet()) {
            Object v = values.get(key);
            String k = key.toLowerCase(Locale.ROOT);
            if (v == null) {
                lower.putNull(k);
            } else if (v instanceof Boolean) {
                lower.put(k, (Boolean) v ? 1 : 0);
            } else {
                lower.put(k, v.toString());
            }
        }
        return getDatabase(model).update(tableName(model), lower, clause(conditions), args(conditions));
    }

    public static int update(Class<?> model, ContentValues values, long id) {
        return updateAll(model, values, "id = ?", String.valueOf(id));
    }

    public static boolean isExist(Class<?> model, String... conditions) {
        return count(model, conditions) > 0;
    }

    static int count(Class<?> model, String[] conditions) {
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM ").append(tableName(model));
        String w = clause(conditions);
        if (w != null) {
            sql.append(" WHERE ").append(w);
        }
        try (Cursor c = getDatabase(model).rawQuery(sql.toString(), args(conditions))) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public static int count(Class<?> model) {
        return count(model, null);
    }
}
