// Stand-in for ActiveAndroid (not served by the registry): a small ORM over android.database.sqlite.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ActiveAndroid {

    private static SQLiteDatabase database;
    /** Tables known to exist; forgotten at each transaction end, as a rollback may undo a CREATE. */
    static final Set<Class<?>> createdTables = Collections.newSetFromMap(new ConcurrentHashMap<Class<?>, Boolean>());

    private ActiveAndroid() {
    }

    /** Opens the app's database; called again (e.g. for a new application instance) it reopens it. */
    public static synchronized void initialize(Context context) {
        if (database != null) {
            database.close();
        }
        database = context.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
        createdTables.clear();
    }

    public static SQLiteDatabase getDatabase() {
        return database;
    }

    public static void beginTransaction() {
        database.beginTransaction();
    }

    public static void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public static void endTransaction() {
        database.endTransaction();
        createdTables.clear();
    }
}
