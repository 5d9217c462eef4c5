package com.facebook.ads;

/**
 * Stand-in for Meta Audience Network's load error.
 */
public class AdError {
    private final int code;

    public AdError(int code) {
        this.code = code;
    }

    public int getErrorCode() {
        return this.code;
    }
}
