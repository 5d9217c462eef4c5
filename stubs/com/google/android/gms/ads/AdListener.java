package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad listener.
 */
public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int code);
}
