package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK, whose servers can't be reached here: it ignores the ids it is
 * started with.
 */
public class StartAppSDK {
    public static void init(Context context, String appId, String devId, boolean returnAds) {
    }
}
