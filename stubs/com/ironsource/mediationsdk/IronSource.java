package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Stand-in for the ironSource SDK, whose servers can't be reached here: banners load at once,
 * filled while fill is on.
 */
public class IronSource {
    /**
     * Whether the network fills. Only a test's own call turns it off.
     */
    public static boolean fill = true;

    public enum AD_UNIT {
        BANNER
    }

    public static void init(Activity activity, String appKey, AD_UNIT... units) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        // Error code 3: no fill.
        if (IronSource.fill) banner.listener.onBannerAdLoaded(); else banner.listener.onBannerAdLoadFailed(new IronSourceError(3));
    }
}
