package com.saiba.obarei;

import android.app.Activity;

/**
 * Stand-in for the Saiba mediation library's strategy: loads one ad and hands it on.
 */
public interface IObareiStrategy {
    void load(Activity activity, Runnable completion);

    boolean ready(Activity activity);

    IObareiController resolve(Activity activity);
}
