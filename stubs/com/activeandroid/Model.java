// Stand-in for ActiveAndroid (not served by the registry): a small ORM over android.database.sqlite.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A row of the table named after the subclass, with primary key column Id. Fields marked
 * {@link Column} are stored: Boolean as 1/0, Date as epoch ms, a Model as the referenced row's Id.
 */
public abstract class Model {

    private static final Map<Class<?>, List<Field>> COLUMNS = new ConcurrentHashMap<>();

    private Long mId;

    public final Long getId() {
        return mId;
    }

    /** Inserts the row the first time, updates it afterwards. */
    public final void save() {
        // save returns nothing in this stub, unlike ActiveAndroid's save, which returns the row's
        // Id as a Long; here the new Id can only be read through getId afterwards.
        String table = tableOf(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = sqlValue(field.get(this));
                String name = field.getAnnotation(Column.class).name();
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof String) {
                    values.put(name, (String) value);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(name, ((Number) value).doubleValue());
                } else {
                    values.put(name, ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (mId == null) {
            mId = ActiveAndroid.getDatabase().insertOrThrow(table, null, values);
        } else {
            ActiveAndroid.getDatabase().update(table, values, "Id = ?", new String[]{mId.toString()});
        }
    }

    /** Rows of {@code type} whose column {@code foreignKey} refers to this row. */
    protected final <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        return new Select().from(type).where(foreignKey + " = ?", getId()).execute();
    }

    /** The quoted table name of {@code type}, creating the table on first use. */
    public static String tableOf(Class<? extends Model> type) {
        String table = '"' + type.getSimpleName() + '"';
        // The table is created lazily here, the first time a model type is used after initialize
        // or after a transaction ends, unlike ActiveAndroid, which creates every model's table
        // when its database is first created.
        if (!ActiveAndroid.createdTables.contains(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
            List<String> names = new ArrayList<>();
            for (Field field : columns(type)) {
                String name = field.getAnnotation(Column.class).name();
                if (names.contains(name.toLowerCase())) {
                    continue;
                }
                names.add(name.toLowerCase());
                Class<?> t = field.getType();
                String sqlType = t == String.class ? "TEXT"
                        : t == Double.class || t == double.class || t == Float.class || t == float.class ? "REAL"
                        : "INTEGER";
                sql.append(", \"").append(name).append("\" ").append(sqlType);
            }
            ActiveAndroid.getDatabase().execSQL(sql.append(')').toString());
            ActiveAndroid.createdTables.add(type);
        }
        return table;
    }

    /** The value a field or query argument is stored or bound as. */
    public static Object sqlValue(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        } else if (value instanceof Date) {
            return ((Date) value).getTime();
        } else if (value instanceof Model) {
            return ((Model) value).getId();
        }
        return value;
    }

    /** Builds one {@code type} instance per row of the cursor, which is then closed. */
    @SuppressWarnings("unchecked")
    public static <T extends Model> List<T> fromCursor(Class<? extends Model> type, Cursor cursor) {
        List<T> rows = new ArrayList<>();
        try {
            Constructor<? extends Model> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                Model row = constructor.newInstance();
                row.mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
                for (Field field : columns(type)) {
                    int i = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
                    Class<?> t = field.getType();
                    if (cursor.isNull(i)) {
                        if (!t.isPrimitive()) {
                            field.set(row, null);
                        }
                    } else if (t == String.class) {
                        field.set(row, cursor.getString(i));
                    } else if (t == Integer.class || t == int.class) {
                        field.set(row, cursor.getInt(i));
                    } else if (t == Long.class || t == long.class) {
                        field.set(row, cursor.getLong(i));
                    } else if (t == Boolean.class || t == boolean.class) {
                        field.set(row, cursor.getInt(i) != 0);
                    } else if (t == Double.class || t == double.class) {
                        field.set(row, cursor.getDouble(i));
                    } else if (t == Float.class || t == float.class) {
                        field.set(row, cursor.getFloat(i));
                    } else if (t == Date.class) {
                        field.set(row, new Date(cursor.getLong(i)));
                    } else if (Model.class.isAssignableFrom(t)) {
                        field.set(row, new Select().from((Class<? extends Model>) t)
                                .where("Id = ?", cursor.getLong(i)).executeSingle());
                    }
                }
                rows.add((T) row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = COLUMNS.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Column.class) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            COLUMNS.put(type, fields);
        }
        return fields;
    }
}
