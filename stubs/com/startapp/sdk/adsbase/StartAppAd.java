package com.startapp.sdk.adsbase;

/**
 * Stand-in for StartApp's full-screen ads; the stand-in shows no splash screen at all.
 */
public class StartAppAd {
    public static void disableSplash() {
    }
}
