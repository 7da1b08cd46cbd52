/*
 * Stores and reads string values in the private `SharedPreferences` file named `"TRACKIDON"`, and
 * can wipe that file. Writes use `commit`, so each save finishes synchronously before the method
 * returns. Missing keys read back as an empty string.
 */
package com.cylelin.stafftrackidon.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtil {
    public static final String TRACKIDON = "TRACKIDON";

    /**
     * `saveData` and `saveDataArray` are identical, as are `getData` and `getDataArray`, so a
     * value saved by either writer can be read by either reader under the same key.
     */
    public static void saveData(String key, String value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TRACKIDON, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getData(String key, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TRACKIDON, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    public static void saveDataArray(String key, String value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TRACKIDON, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getDataArray(String key, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TRACKIDON, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    /**
     * Clears every key in the `"TRACKIDON"` file, not just keys written through this class. The
     * separate `"preferences"` file used by `PreferenceHelper` is left untouched.
     */
    public static void clearSession(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TRACKIDON, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

}
