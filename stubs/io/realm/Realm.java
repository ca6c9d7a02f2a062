// Stand-in for Realm Java: io.realm.Realm, a small working object store (rows in memory, saved as JSON to filesDir/default.realm).
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * One store per process, shared by every instance. It holds one JSON object per table (keyed by the
 * model's class name), each mapping the primary key, as text, to the row's fields. Reads hand out
 * fresh copies, so a row changes only through copyToRealmOrUpdate. Every call locks the store, and
 * a transaction holds the lock until the file is written.
 */
public class Realm extends BaseRealm {

    /** Runs inside executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Object LOCK = new Object();
    private static final Gson GSON = new Gson();
    private static File file;
    private static JsonObject tables;

    private Realm() {
    }

    /** Points the store at context.getFilesDir()/default.realm and loads what that file holds. */
    public static void init(Context context) {
        synchronized (LOCK) {
            file = new File(context.getFilesDir(), "default.realm");
            tables = new JsonObject();
            if (file.exists()) {
                try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    JsonObject saved = GSON.fromJson(in, JsonObject.class);
                    if (saved != null) {
                        tables = saved;
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read " + file, e);
                }
            }
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            if (tables == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            return new Realm();
        }
    }

    /** Nothing to release: every instance uses the one shared store. */
    public void close() {
    }

    @Override
    public String getPath() {
        return file.getPath();
    }

    /** Runs the transaction and then writes the file. */
    public void executeTransaction(Transaction transaction) {
        synchronized (LOCK) {
            transaction.execute(this);
            save();
        }
    }

    /** Inserts the object, or replaces the row with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        synchronized (LOCK) {
            Object key = get(primaryKey(object.getClass()), object);
            table(object.getClass()).add(String.valueOf(key), GSON.toJsonTree(object));
            return object;
        }
    }

    /** Removes every row of the table. */
    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (LOCK) {
            tables.remove(clazz.getName());
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** Fresh copies of every row of the table, in insertion order. */
    static <E> RealmResults<E> rows(Class<E> clazz) {
        synchronized (LOCK) {
            RealmResults<E> rows = new RealmResults<>();
            for (Map.Entry<String, JsonElement> row : table(clazz).entrySet()) {
                rows.add(GSON.fromJson(row.getValue(), clazz));
            }
            return rows;
        }
    }

    static Field field(Class<?> clazz, String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName(), e);
        }
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
    }

    private static JsonObject table(Class<?> clazz) {
        JsonObject table = tables.getAsJsonObject(clazz.getName());
        if (table == null) {
            table = new JsonObject();
            tables.add(clazz.getName(), table);
        }
        return table;
    }

    private static void save() {
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(tables, out);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    // Members below are called only by the generated proxy; the store above does not use them.

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        throw new UnsupportedOperationException();
    }
}
