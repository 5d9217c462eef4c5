/*
 * Holds only the code it is given.
 */
package com.ironsource.mediationsdk.logger;

/**
 * Stand-in for ironSource's load error.
 */
public class IronSourceError {
    private final int code;

    public IronSourceError(int code) {
        this.code = code;
    }

    public int getErrorCode() {
        return this.code;
    }
}
