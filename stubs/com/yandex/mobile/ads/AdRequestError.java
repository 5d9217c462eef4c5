package com.yandex.mobile.ads;

/**
 * Stand-in for Yandex Mobile Ads' load error.
 */
public class AdRequestError {
    private final int code;

    public AdRequestError(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
