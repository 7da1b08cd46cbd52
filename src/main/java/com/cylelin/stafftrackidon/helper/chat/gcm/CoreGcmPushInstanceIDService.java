package com.cylelin.stafftrackidon.helper.chat.gcm;

import com.google.android.gms.iid.InstanceIDListenerService;

/**
 * {@link InstanceIDListenerService} that registers for GCM again whenever the token is refreshed.
 */
public abstract class CoreGcmPushInstanceIDService extends InstanceIDListenerService {

    /**
     * @see com.google.android.gms.iid.InstanceIDListenerService#onTokenRefresh()
     */
    @Override
    public void onTokenRefresh() {
        // Registration is repeated only when Play Services is available. Otherwise this refresh is
        // dropped and nothing here retries it.
        GooglePlayServicesHelper gcmHelper = new GooglePlayServicesHelper();
        if (gcmHelper.checkPlayServicesAvailable()) {
            gcmHelper.registerForGcm(getSenderId());
        }
    }

    /**
     * @return SenderId of gcm channel
     */
    protected abstract String getSenderId();
}
