package com.socdm.d.adgeneration;

/**
 * Stand-in for ADG's ad listener.
 */
public interface ADGListener {
    void onReceiveAd();

    void onFailedToReceiveAd(ADGConsts.ADGErrorCode code);
}
