package com.ironsource.mediationsdk;

/**
 * Stand-in for ironSource's banner sizes.
 */
public enum ISBannerSize {
    SMART
}
