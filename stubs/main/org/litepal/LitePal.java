/*
 * Serves every query and write from static maps under one lock on TABLES, while LitePal runs SQL
 * against an SQLite database that it opens through the context given to initialize.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Replacement for the LitePal ORM (the library isn't served by the registry): the members the app
 * calls, over an in-process table per model class. A row holds the simple-typed fields of a
 * LitePalSupport subclass under lower-case column names, as LitePal maps them; queries take
 * conditions in LitePal's form, "column = ?" clauses joined by "and" followed by one argument per
 * "?", and compare as SQLite does with text arguments (booleans are stored as 1 and 0). Each query
 * returns new instances, like rows read back from a database. Rows last as long as the process.
 */
public class LitePal {
    private static final Map<Class<?>, Map<Long, Map<String, Object>>> TABLES = new LinkedHashMap<>();
    /**
     * One counter gives ids to every model class, so ids of two tables never overlap. Saving one
     * row of A and then one row of B gives ids 1 and 2, while LitePal's SQLite tables each number
     * their own rows from 1.
     */
    private static long nextId = 1;
    private static Context context;

    private LitePal() {
    }

    public static void initialize(Context ctx) {
        // The context is kept, but nothing in this stub reads it; LitePal uses it to open its
        // database.
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        List<T> out = new ArrayList<>();
        synchronized (TABLES) {
            for (Map.Entry<Long, Map<String, Object>> row : table(modelClass).entrySet()) {
                if (ids.length > 0 && !contains(ids, row.getKey())) {
                    continue;
                }
                out.add(materialize(modelClass, row.getKey(), row.getValue()));
            }
        }
        return out;
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        synchronized (TABLES) {
            Map<Long, Map<String, Object>> table = table(modelClass);
            List<Long> hit = matching(table, conditions);
            for (Long id : hit) {
                table.remove(id);
            }
            return hit.size();
        }
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        synchronized (TABLES) {
            Map<Long, Map<String, Object>> table = table(modelClass);
            List<Long> hit = matching(table, conditions);
            Map<String, Field> columns = columns(modelClass);
            for (Long id : hit) {
                Map<String, Object> row = table.get(id);
                for (String key : values.keySet()) {
                    String col = key.toLowerCase(Locale.ROOT);
                    Field f = columns.get(col);
                    // A key that names no column of the model is skipped silently here, while
                    // LitePal's SQL update fails on an unknown column.
                    if (f != null) {
                        row.put(col, convert(values.get(key), f.getType()));
                    }
                }
            }
            return hit.size();
        }
    }

    public static boolean isExist(Class<?> modelClass, String... conditions) {
        synchronized (TABLES) {
            return !matching(table(modelClass), conditions).isEmpty();
        }
    }

    /** Query built by {@link #where}. */
    public static class FluentQuery {
        private final String[] conditions;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            List<T> out = new ArrayList<>();
            synchronized (TABLES) {
                Map<Long, Map<String, Object>> table = table(modelClass);
                for (Long id : matching(table, conditions)) {
                    out.add(materialize(modelClass, id, table.get(id)));
                }
            }
            return out;
        }

        public <T> T findFirst(Class<T> modelClass) {
            List<T> all = find(modelClass);
            return all.isEmpty() ? null : all.get(0);
        }
    }

    // ---- used by LitePalSupport ----

    public static boolean saveRow(LitePalSupport model) {
        try {
            Map<String, Object> row = new LinkedHashMap<>();
            for (Map.Entry<String, Field> c : columns(model.getClass()).entrySet()) {
                row.put(c.getKey(), c.getValue().get(model));
            }
            synchronized (TABLES) {
                Field idField = LitePalSupport.class.getDeclaredField("baseObjId");
                idField.setAccessible(true);
                long id = idField.getLong(model);
                Map<Long, Map<String, Object>> table = table(model.getClass());
                if (id <= 0 || !table.containsKey(id)) {
                    id = nextId++;
                    idField.setLong(model, id);
                }
                table.put(id, row);
            }
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    public static int deleteRow(LitePalSupport model) {
        try {
            Field idField = LitePalSupport.class.getDeclaredField("baseObjId");
            idField.setAccessible(true);
            synchronized (TABLES) {
                long id = idField.getLong(model);
                if (id > 0 && table(model.getClass()).remove(id) != null) {
                    idField.setLong(model, 0);
                    return 1;
                }
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return 0;
    }

    // ---- the table ----

    private static Map<Long, Map<String, Object>> table(Class<?> c) {
        return TABLES.computeIfAbsent(c, k -> new LinkedHashMap<>());
    }

    private static boolean contains(long[] ids, long id) {
        for (long i : ids) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    private static List<Long> matching(Map<Long, Map<String, Object>> table, String[] conditions) {
        List<Long> out = new ArrayList<>();
        if (conditions == null || conditions.length == 0 || conditions[0] == null) {
            out.addAll(table.keySet());
            return out;
        }
        String[] clauses = conditions[0].trim().split("(?i)\\s+and\\s+");
        List<String> names = new ArrayList<>();
        for (String clause : clauses) {
            int eq = clause.indexOf('=');
            // Only clauses of the form "column = ?" are accepted. A clause with no '=' followed by
            // a lone '?', such as "age > ?" or "name like ?", throws IllegalArgumentException
            // here, while LitePal hands such a condition on to SQLite.
            if (eq < 0 || !clause.substring(eq + 1).trim().equals("?")) {
                throw new IllegalArgumentException("unsupported condition: " + conditions[0]);
            }
            names.add(clause.substring(0, eq).trim().toLowerCase(Locale.ROOT));
        }
        if (conditions.length - 1 != names.size()) {
            throw new IllegalArgumentException("arguments don't match the placeholders: " + conditions[0]);
        }
        for (Map.Entry<Long, Map<String, Object>> row : table.entrySet()) {
            boolean all = true;
            for (int i = 0; i < names.size() && all; i++) {
                Map<String, Object> values = row.getValue();
                if (!values.containsKey(names.get(i))) {
                    throw new IllegalArgumentException("no such column: " + names.get(i));
                }
                all = sameAsText(values.get(names.get(i)), conditions[i + 1]);
            }
            if (all) {
                out.add(row.getKey());
            }
        }
        return out;
    }

    private static boolean sameAsText(Object value, String arg) {
        if (value == null || arg == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return arg.equals(((Boolean) value) ? "1" : "0");
        }
        if (value instanceof Date) {
            return arg.equals(String.valueOf(((Date) value).getTime()));
        }
        if (value instanceof Number && !(value instanceof Float || value instanceof Double)) {
            try {
                return ((Number) value).longValue() == Long.parseLong(arg.trim());
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return String.valueOf(value).equals(arg);
    }

    private static Map<String, Field> columns(Class<?> c) {
        Map<String, Field> out = new LinkedHashMap<>();
        for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || !isSimple(f.getType())) {
                    continue;
                }
                f.setAccessible(true);
                out.putIfAbsent(f.getName().toLowerCase(Locale.ROOT), f);
            }
        }
        return out;
    }

    private static boolean isSimple(Class<?> t) {
        return t.isPrimitive() || t == String.class || t == Date.class || t == byte[].class
                || Number.class.isAssignableFrom(t) || t == Boolean.class || t == Character.class;
    }

    private static Object convert(Object v, Class<?> t) {
        if (v == null) {
            return t.isPrimitive() ? defaultOf(t) : null;
        }
        if (t.isInstance(v)) {
            return v;
        }
        String s = String.valueOf(v);
        if (t == String.class) return s;
        if (t == int.class || t == Integer.class) return Integer.parseInt(s);
        if (t == long.class || t == Long.class) return Long.parseLong(s);
        if (t == short.class || t == Short.class) return Short.parseShort(s);
        if (t == byte.class || t == Byte.class) return Byte.parseByte(s);
        if (t == float.class || t == Float.class) return Float.parseFloat(s);
        if (t == double.class || t == Double.class) return Double.parseDouble(s);
        if (t == boolean.class || t == Boolean.class) return s.equals("1") || Boolean.parseBoolean(s);
        if (t == char.class || t == Character.class) return s.isEmpty() ? '\0' : s.charAt(0);
        if (t == Date.class) return new Date(Long.parseLong(s));
        return v;
    }

    private static Object defaultOf(Class<?> t) {
        if (t == boolean.class) return false;
        if (t == char.class) return '\0';
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        if (t == long.class) return 0L;
        if (t == short.class) return (short) 0;
        if (t == byte.class) return (byte) 0;
        return 0;
    }

    private static <T> T materialize(Class<T> c, long id, Map<String, Object> row) {
        try {
            T obj = newInstance(c);
            for (Map.Entry<String, Field> col : columns(c).entrySet()) {
                if (row.containsKey(col.getKey())) {
                    col.getValue().set(obj, convert(row.get(col.getKey()), col.getValue().getType()));
                }
            }
            if (obj instanceof LitePalSupport) {
                Field idField = LitePalSupport.class.getDeclaredField("baseObjId");
                idField.setAccessible(true);
                idField.setLong(obj, id);
            }
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't read a row of " + c.getName(), e);
        }
    }

    /** A model without a no-argument constructor is built with default arguments, as LitePal does. */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> c) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> k : c.getDeclaredConstructors()) {
            if (best == null || k.getParameterCount() < best.getParameterCount()) {
                best = k;
            }
        }
        if (best == null) {
            throw new InstantiationException(c.getName());
        }
        best.setAccessible(true);
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = types[i].isPrimitive() ? defaultOf(types[i]) : null;
        }
        return (T) best.newInstance(args);
    }
}
