/*
 * Forwards error-level messages to android.util.Log under the caller's tag.
 */
package com.cylelin.stafftrackidon.utils;

import android.util.Log;

public class LoggerUtils {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
