package com.socdm.d.adgeneration;

/**
 * Stand-in for ADG's constants.
 */
public class ADGConsts {
    public enum ADGErrorCode {
    }
}
