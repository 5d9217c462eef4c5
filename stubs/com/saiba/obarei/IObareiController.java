package com.saiba.obarei;

import android.app.Activity;

/**
 * Stand-in for the Saiba mediation library's controller of one loaded ad.
 */
public interface IObareiController {
    void closed(Runnable callback);

    void rewarded(Runnable callback);

    void show(Activity activity);

    void destroy();
}
