/*
 * Firebase messaging service whose message handling is implemented in the jungleadv native
 * library, which the static block loads when the class initializes.
 */
package com.alrodex.jungleadventure;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class JungleAdvMessagingService extends FirebaseMessagingService {
    public native void onMessageReceived(RemoteMessage remoteMessage);

    static {
        System.loadLibrary("jungleadv");
    }
}
