/*
 * Reports network availability by delegating to MethodUtils.isConnectingToInternet.
 */
package com.cylelin.stafftrackidon.utils;

import android.content.Context;

public class DeviceUtils {

    public static boolean isNetworkAvailable(Context context) {
        return MethodUtils.isConnectingToInternet(context);
    }
}
