/*
 * Static wrapper that answers whether a network connection is available by delegating to
 * MethodUtils.isConnectingToInternet.
 */
package com.cylelin.stafftrackidon.network;

import android.content.Context;

import com.cylelin.stafftrackidon.utils.MethodUtils;

public class NetworkHelper {

    public static boolean isNetworkAvailable(Context context) {
        return MethodUtils.isConnectingToInternet(context);
    }
}
