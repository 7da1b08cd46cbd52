/*
 * Wraps Localytics so that screens can tag events and screen views through a small builder. init
 * marks the wrapper as ready, and until then Event.logEvent and logScreen do nothing, so init must
 * run before any tags are sent. Each Event copies the shared userInfo map when it is created, if
 * the map holds a userType entry, and then collects extra properties through prop before one of
 * the log calls sends it.
 */
package com.cylelin.stafftrackidon.utils;

import android.app.Application;
import android.content.Context;

import com.localytics.android.Localytics;
import com.cylelin.stafftrackidon.util.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Generic wrapper for initializing various analytical tools as well as for tagging events and screens.
 * <p>You can tag events like this: {@code Analytics.event("Screen6").prop("key", "value").logEvent()}
 */
public class Analytics {
    /**
     * Set to true by init and never cleared in this class; it gates every send.
     */
    private static boolean initialized;
    public static Map<String, String> userInfo;

    public static Event event(String eventName) {
        return new Event(eventName);
    }

    public static void init(Application application) {
        setUserInfo(application.getApplicationContext());
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void startSession(Context context) {
        if (initialized) {
            setUserInfo(context);
        }

    }

    public static void endSession(Context context) {

    }

    /**
     * Acts only when userInfo lacks a userType entry, and then only obtains the PreferenceHelper
     * instance; userInfo is not assigned here.
     */
    private static void setUserInfo(Context context) {

        if (!isUserInfoSet()) {
           PreferenceHelper.getInstance();

        }
    }

    private static boolean isUserInfoSet() {
        return userInfo != null && userInfo.containsKey("userType");
    }

    public static class Event {
        private Map<String, String> mProperties;
        private String mEvent;

        public Event(String eventName) {
            mEvent = eventName;
            mProperties = new HashMap<>();
            // Properties are copied when the event is created, so later changes to userInfo do not
            // reach an existing event, and prop values replace user keys with the same name.
            if (isUserInfoSet()) mProperties.putAll(userInfo);
        }

        public Event prop(String key, String value) {
            mProperties.put(key, value);
            return this;
        }

        /**
         * Failures while tagging are printed and never thrown to the caller.
         */
        public void logEvent() {
            try {
                if (initialized) logEventLocalytics();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void logScreen() {
            try {
                if (initialized) logScreenLocalytics();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void logEventLocalytics() {
            Localytics.tagEvent(mEvent, mProperties);
        }

        /**
         * Opens a Localytics session, tags the screen under the event name and requests an upload;
         * the properties in mProperties are not sent with screen views.
         */
        private void logScreenLocalytics() {
            Localytics.openSession();
            Localytics.tagScreen(mEvent);
            Localytics.upload();
        }


    }
}
