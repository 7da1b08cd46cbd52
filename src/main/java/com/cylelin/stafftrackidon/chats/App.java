/*
 * Application entry point for the chat module: it runs the base setup, starts activity lifecycle
 * tracking, then passes the app, auth and account credentials to initCredentials.
 */
package com.cylelin.stafftrackidon.chats;

import com.cylelin.stafftrackidon.helper.chat.CoreApp;
import com.cylelin.stafftrackidon.helper.chat.utils.ActivityLifecycle;

public class App extends CoreApp
{
    private static final String TAG = "App";

    @Override
    public void onCreate() 
    {
        super.onCreate();
        // Lifecycle tracking starts before the credentials are set.
        ActivityLifecycle.init(this);

        // Quickblox application credentials.
        initCredentials("YOUR_APP_ID", "YOUR_AUTH_KEY", "YOUR_AUTH_SECRET","YOUR_ACCOUNT_KEY");
    }
}
