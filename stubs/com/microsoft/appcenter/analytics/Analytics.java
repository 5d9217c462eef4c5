package com.microsoft.appcenter.analytics;

/**
 * Stand-in for App Center Analytics, whose service can't be reached here: each event is printed
 * on standard output.
 */
public class Analytics {
    public static void trackEvent(String name, EventProperties properties) {
        System.out.println("analytics: " + name + " " + properties);
    }
}
