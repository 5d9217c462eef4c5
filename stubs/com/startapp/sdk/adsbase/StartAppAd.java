package com.startapp.sdk.adsbase;

/**
 * Stand-in for StartApp's full-screen ads; the stand-in shows no splash screen at all.
 */
public class StartAppAd {
    private static boolean splash = true;

    public static void disableSplash() {
        StartAppAd.splash = false;
    }
}
