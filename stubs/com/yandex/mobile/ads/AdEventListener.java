package com.yandex.mobile.ads;

/**
 * Stand-in for Yandex Mobile Ads' ad listener, with its do-nothing base.
 */
public interface AdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    class SimpleAdEventListener implements AdEventListener {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailedToLoad(AdRequestError error) {
        }
    }
}
