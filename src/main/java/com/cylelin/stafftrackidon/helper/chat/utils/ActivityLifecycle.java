/*
 * Application-wide singleton registered for activity lifecycle callbacks. Every callback here has
 * an empty body, so registering it changes nothing in how activities run.
 */
package com.cylelin.stafftrackidon.helper.chat.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The chat's activity lifecycle callbacks, registered once with the application.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    private static ActivityLifecycle instance;

    /**
     * The synchronized method and the null check register a single instance however often init is
     * called; the application passed on later calls is ignored.
     */
    public static synchronized void init(Application application) {
        if (instance == null) {
            instance = new ActivityLifecycle();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
