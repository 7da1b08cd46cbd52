// Stand-in for Localytics (analytics service, not served by the registry): events and screens are not sent anywhere.
package com.localytics.android;

import java.util.Map;

public final class Localytics {

    private Localytics() {
    }

    public static void tagEvent(String event, Map<String, String> attributes) {
    }

    public static void openSession() {
    }

    public static void tagScreen(String screen) {
    }

    public static void upload() {
    }
}
