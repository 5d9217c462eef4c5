package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging's message type; only its name is used.
 */
public class RemoteMessage {
}
