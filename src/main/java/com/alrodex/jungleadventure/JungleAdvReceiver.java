/*
 * Broadcast receiver whose onReceive is implemented in the jungleadv native library, loaded by the
 * static block when the class initializes.
 */
package com.alrodex.jungleadventure;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JungleAdvReceiver extends BroadcastReceiver {
    public native void onReceive(Context context, Intent intent);

    static {
        System.loadLibrary("jungleadv");
    }
}
