package com.facebook.ads;

/**
 * Stand-in for Meta Audience Network's ad type.
 */
public interface Ad {
}
