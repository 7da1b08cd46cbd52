/*
 * Wraps a single `SharedPreferences` file named `"preferences"` whose keys are Android resource
 * IDs. Each ID is turned into its full resource name with `getResourceName`, and many getters fall
 * back to that same resource's own value as the default. `setInstance` must run with a `Context`
 * before `getInstance` returns anything other than null. Lists are joined into one string with a
 * fixed separator when written and split on that separator when read. Writes use `apply`, and most
 * single-value setters return `this` so calls can be chained.
 */
package com.cylelin.stafftrackidon.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class PreferenceHelper {
    private SharedPreferences preferences;
    private Resources res;
    private static PreferenceHelper instance;

    private PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        res = context.getResources();
    }

    /**
     * Returns null until `setInstance` has been called.
     */
    public static PreferenceHelper getInstance() {
        return instance;
    }

    /**
     * Synchronized so that racing first calls still create only one instance. Any later call keeps
     * the existing instance and ignores its context.
     */
    public static synchronized void setInstance(Context context) {
        if (instance == null)
            instance = new PreferenceHelper(context);
    }

    /**
     * Writable requires `MEDIA_MOUNTED`, while readable also accepts `MEDIA_MOUNTED_READ_ONLY`.
     * Neither method touches the preferences.
     */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }


    //************************** INT **************************

    //Get
    public int getInt(int resId) {
        // The resource ID serves twice: its name is the key, and its integer value is the default.
        // `getIntOr` below uses the same key but takes the caller's default instead.
        return preferences.getInt(res.getResourceName(resId), res.getInteger(resId));
    }

    public int getIntOr(int resId, int or) {
        return preferences.getInt(res.getResourceName(resId), or);
    }

    //Get List
    public ArrayList<Integer> getListInt(int resId) {
        // The split separator must match the one `putListInt` joins with. A missing key reads as
        // an empty string, which `TextUtils.split` turns into an empty array and therefore an
        // empty list. Any element that is not an integer makes `parseInt` throw
        // `NumberFormatException`.
        String[] strings = TextUtils.split(preferences.getString(res.getResourceName(resId), ""), "\u201a\u2017\u201a");
        ArrayList<String> stringlist = new ArrayList<>(Arrays.asList(strings));
        ArrayList<Integer> integerArrayList = new ArrayList<>();
        for (String s : stringlist) {
            integerArrayList.add(Integer.parseInt(s));
        }
        return integerArrayList;
    }

    //************************** LONG **************************

    //Get
    public long getLong(int resId) {
        // The default is parsed from the string resource before the stored value is looked up. A
        // resource string that is not a number therefore throws, even when a long is already
        // stored under the key.
        long longValue = Long.parseLong(res.getString(resId));
        return preferences.getLong(res.getResourceName(resId), longValue);
    }


    //************************** FLOAT **************************

    //Get
    public float getFloat(int resId) {
        // `getValue` with `resolveRefs` set to true follows resource references, and the float
        // read from that value is used as the default.
        TypedValue v = new TypedValue();
        res.getValue(resId, v, true);
        return preferences.getFloat(res.getResourceName(resId), v.getFloat());
    }

    //************************** DOUBLE **************************

    //Get
    public double getDouble(int resId) {
        // Doubles are stored as strings by `putDouble`, so a stored "2.5" returns 2.5. A missing
        // key yields "", which fails to parse, so this method returns 0.00; it never returns a
        // resource default.
        try {
            return Double.parseDouble(preferences.getString(res.getResourceName(resId), ""));
        } catch (NumberFormatException nfe) {
            return 0.00;
        }
    }

    //Get List
    public ArrayList<Double> getListDouble(int resId) {
        String[] stringArray = TextUtils.split(preferences.getString(res.getResourceName(resId), ""), "\u201a\u2017\u201a");
        ArrayList<String> stringArrayList = new ArrayList<>(Arrays.asList(stringArray));
        ArrayList<Double> doubleArrayList = new ArrayList<>();
        for (String s : stringArrayList) {
            doubleArrayList.add(Double.parseDouble(s));
        }
        return doubleArrayList;
    }

    //************************** STRING **************************

    //Get
    public String getString(int resId) {
        return preferences.getString(res.getResourceName(resId), res.getString(resId));
    }

    public String getStringOr(int resId, String or) {
        return preferences.getString(res.getResourceName(resId), or);
    }

    //Get List
    public ArrayList<String> getListString(int resId) {
        // Unlike `getListInt`, a missing key falls back to the string resource's text before
        // splitting. Text that contains no separator therefore becomes a one-element list.
        String[] stringArray = TextUtils.split(preferences.getString(res.getResourceName(resId), res.getString(resId)), "\u201a\u2017\u201a");
        ArrayList<String> stringArrayList = new ArrayList<>(Arrays.asList(stringArray));
        return stringArrayList;
    }

    //************************** BOOLEAN **************************

    //Get
    public boolean getBoolean(int resId) {
        return preferences.getBoolean(res.getResourceName(resId), res.getBoolean(resId));
    }

    //Get List
    public ArrayList<Boolean> getListBoolean(int resId) {
        // Only the exact text "true" becomes true; "TRUE" or any other value reads as false.
        ArrayList<String> stringBooleanArrayList = getListString(resId);
        ArrayList<Boolean> booleanArrayList = new ArrayList<>();
        for (String stringBoolean : stringBooleanArrayList) {
            if (stringBoolean.equals("true")) {
                booleanArrayList.add(true);
            } else {
                booleanArrayList.add(false);
            }
        }
        return booleanArrayList;
    }


    //************************** SETTERS **************************

    //INT
    public PreferenceHelper putInt(int resID, int value) {
        // Each setter checks the key before writing. `apply` writes to disk asynchronously, but
        // the new value is visible to reads from the same process at once.
        checkForNullKey(resID);
        preferences.edit().putInt(res.getResourceName(resID), value).apply();
        return this;
    }

    //INT LIST
    public void putListInt(int resID, ArrayList<Integer> intList) {
        checkForNullKey(resID);
        Integer[] myIntList = intList.toArray(new Integer[intList.size()]);
        // `TextUtils.join` calls `toString` on each element, so the list [1, 2] is stored as "1",
        // the separator, then "2".
        preferences.edit().putString(res.getResourceName(resID), TextUtils.join("\u201a\u2017\u201a", myIntList)).apply();
    }

    //LONG
    public PreferenceHelper putLong(int resID, long value) {
        checkForNullKey(resID);
        preferences.edit().putLong(res.getResourceName(resID), value).apply();
        return this;
    }

    //FLOAT
    public PreferenceHelper putFloat(int resID, float value) {
        checkForNullKey(resID);
        preferences.edit().putFloat(res.getResourceName(resID), value).apply();
        return this;
    }

    //DOUBLE
    public PreferenceHelper putDouble(int resID, double value) {
        checkForNullKey(resID);
        // Storing the value as text with `String.valueOf` keeps full double precision, for example
        // 2.5 becomes "2.5". `getDouble` parses it back, so the value must be read with
        // `getDouble` and not `getFloat`.
        putString(resID, String.valueOf(value));
        return this;
    }

    //DOUBLE LIST
    public void putListDouble(int resID, ArrayList<Double> doubleList) {
        checkForNullKey(resID);
        Double[] myDoubleList = doubleList.toArray(new Double[doubleList.size()]);
        preferences.edit().putString(res.getResourceName(resID), TextUtils.join("\u201a\u2017\u201a", myDoubleList)).apply();
    }

    //STRING
    public PreferenceHelper putString(int resID, String value) {
        checkForNullKey(resID);
        // A null value throws `NullPointerException` before anything is written.
        checkForNullValue(value);
        preferences.edit().putString(res.getResourceName(resID), value).apply();
        return this;
    }

    //String LIST
    public void putListString(int resID, ArrayList<String> stringList) {
        checkForNullKey(resID);
        String[] myStringList = stringList.toArray(new String[stringList.size()]);
        preferences.edit().putString(res.getResourceName(resID), TextUtils.join("\u201a\u2017\u201a", myStringList)).apply();
    }

    //BOOLEAN
    public PreferenceHelper putBoolean(int resID, boolean value) {
        checkForNullKey(resID);
        preferences.edit().putBoolean(res.getResourceName(resID), value).apply();
        return this;
    }

    //BOOLEAN LIST
    public void putListBoolean(int resID, ArrayList<Boolean> booleanList) {
        checkForNullKey(resID);
        ArrayList<String> stringBooleanArrayList = new ArrayList<>();
        for (Boolean booleanval : booleanList) {
            // Comparing with `== true` unboxes the element, so a null entry in the list throws
            // `NullPointerException`.
            if (booleanval == true) {
                stringBooleanArrayList.add("true");
            } else {
                stringBooleanArrayList.add("false");
            }
        }
        putListString(resID, stringBooleanArrayList);
    }

    //************************** HELPERS **************************

    public PreferenceHelper remove(int resID) {
        // Removes only this resource's key.
        preferences.edit().remove(res.getResourceName(resID)).apply();
        return this;
    }

    /**
     * Clears every key in the `"preferences"` file, including keys not written through this class.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public void checkForNullKey(int resID) {
        // If the resource name comes back null, this throws `NullPointerException` before any edit
        // is started.
        if (res.getResourceName(resID) == null) {
            throw new NullPointerException();
        }
    }

    public void checkForNullValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public boolean exists(int resID) {
        // Reports only whether the key is present, not whether its stored value can be parsed by
        // the matching getter.
        return preferences.contains(res.getResourceName(resID));
    }
}
