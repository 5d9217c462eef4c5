/*
 * Application class that loads the jungleadv native library when the class initializes and keeps
 * static activity state for other code. That state is the application instance, a count of live
 * activities, the activity named by the launch intent, and the activity now in the foreground. A
 * lifecycle callback registered in onCreate maintains these fields. Created and destroyed events
 * change the count and set or clear the launcher reference, while resumed and paused set and clear
 * the current activity. pre and ref are implemented in native code, and version() returns the
 * platform SDK level.
 */
package com.alrodex.jungleadventure;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import java.lang.ref.WeakReference;

import unnamed.Activities;

public class JungleAdvApplication extends MultiDexApplication {
    /**
     * Set in onCreate, so instance() returns null before the application is created.
     */
    public static Application _instance;

    /**
     * Both references are weak, so callers must still check get() for null even when the field is
     * set.
     */
    public static WeakReference<Activity> mLauncherActivity;
    public static WeakReference<Activity> mCurrentActivity;

    /**
     * Goes up on each created callback and down on each destroyed one. A recreated activity is
     * destroyed and then created again, which leaves the count unchanged.
     */
    public static int mCount = 0;

    public static Application instance() {
        return JungleAdvApplication._instance;
    }

    public static int count() {
        return JungleAdvApplication.mCount;
    }

    public static WeakReference<Activity> current() {
        return JungleAdvApplication.mCurrentActivity;
    }

    public static WeakReference<Activity> launcher() {
        return JungleAdvApplication.mLauncherActivity;
    }

    public static int version() {
        return Build.VERSION.SDK_INT;
    }

    public native static void pre(int value);

    public native static void ref(String value);

    static {
        // Runs once when the class is first loaded, so the native pre and ref have their library
        // in place before any call.
        System.loadLibrary("jungleadv");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        JungleAdvApplication._instance = this;

        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {
                JungleAdvApplication.mCount++;

                // Only the activity that the launch intent names is kept as the launcher.
                if (Activities.launcher(activity).equals(activity.getClass().getName())) {
                    JungleAdvApplication.mLauncherActivity = new WeakReference<>(activity);
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                JungleAdvApplication.mCount--;

                // The match is by class name, so destroying any instance of the launcher class
                // clears the reference, even one that points to another instance.
                if (Activities.launcher(activity).equals(activity.getClass().getName())) {
                    try {
                        if (JungleAdvApplication.mLauncherActivity != null) {
                            JungleAdvApplication.mLauncherActivity.clear();
                        }
                    }
                    finally {
                        JungleAdvApplication.mLauncherActivity = null;
                    }
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Cleared on every pause, so current() is null between one activity's pause and
                // the next one's resume.
                try {
                    if (JungleAdvApplication.mCurrentActivity != null) {
                        JungleAdvApplication.mCurrentActivity.clear();
                    }
                }
                finally {
                    JungleAdvApplication.mCurrentActivity = null;
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Each resume replaces the reference, whichever activity held it before.
                JungleAdvApplication.mCurrentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }
        });
    }
}
