package com.yandex.mobile.ads;

/**
 * Stand-in for Yandex Mobile Ads' banner sizes.
 */
public enum AdSize {
    BANNER_320x50
}
