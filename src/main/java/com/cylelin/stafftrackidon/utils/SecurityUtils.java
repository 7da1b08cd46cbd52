/*
 * Base64-encodes bytes with Android's DEFAULT flag, then strips every line break that flag
 * inserted.
 */
package com.cylelin.stafftrackidon.utils;

import android.util.Base64;

public class SecurityUtils {

    public static String getBase64EncodeData(byte[] fileInBytes) {
        return Base64.encodeToString(fileInBytes, Base64.DEFAULT).replaceAll("\n", "");
    }

}
