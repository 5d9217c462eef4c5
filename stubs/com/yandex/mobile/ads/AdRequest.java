package com.yandex.mobile.ads;

/**
 * Stand-in for Yandex Mobile Ads' ad request, which carries nothing here.
 */
public class AdRequest {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
