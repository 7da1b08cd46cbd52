package com.cylelin.stafftrackidon.helper.chat.gcm;

import android.util.Log;

import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Play Services checks for the chat module's push registration.
 */
public class GooglePlayServicesHelper {

    public boolean checkPlayServicesAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(TrackidonStaffApplication.getInstance())
                == ConnectionResult.SUCCESS;
    }

    /**
     * Push tokens come from Firebase here (see TrackidonStaffApplication.getDeviceToken), so a
     * refresh for a chat sender id only logs.
     */
    public void registerForGcm(String senderId) {
        Log.i("GooglePlayServices", "token refresh for sender " + senderId);
    }
}
