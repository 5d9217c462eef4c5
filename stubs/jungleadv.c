/*
 * Stand-in for libjungleadv, the app's native library, whose code is not in this source. It exports
 * the JNI functions that the Java declares native, so that the classes load and bind, and does no
 * work of its own.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_alrodex_jungleadventure_JungleAdvApplication_pre(JNIEnv *env, jclass clazz, jint value) {
}

JNIEXPORT void JNICALL Java_com_alrodex_jungleadventure_JungleAdvApplication_ref(JNIEnv *env, jclass clazz, jstring value) {
}

/* The provider is ready. */
JNIEXPORT jboolean JNICALL Java_com_alrodex_jungleadventure_JungleAdvProvider_onCreate(JNIEnv *env, jobject self) {
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_alrodex_jungleadventure_JungleAdvReceiver_onReceive(JNIEnv *env, jobject self, jobject context, jobject intent) {
}

JNIEXPORT void JNICALL Java_com_alrodex_jungleadventure_JungleAdvMessagingService_onMessageReceived(JNIEnv *env, jobject self, jobject message) {
}
