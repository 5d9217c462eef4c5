package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK, whose servers can't be reached here: it keeps the ids it is
 * started with.
 */
public class StartAppSDK {
    private static String appId;
    private static String devId;

    public static void init(Context context, String appId, String devId, boolean returnAds) {
        StartAppSDK.appId = appId;
        StartAppSDK.devId = devId;
    }
}
