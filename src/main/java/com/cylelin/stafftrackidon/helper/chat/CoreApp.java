package com.cylelin.stafftrackidon.helper.chat;

import android.app.Application;

/**
 * Base application of the chat module: keeps the chat service's application credentials.
 */
public class CoreApp extends Application {

    private String[] credentials;

    public void initCredentials(String appId, String authKey, String authSecret, String accountKey) {
        credentials = new String[]{appId, authKey, authSecret, accountKey};
    }
}
