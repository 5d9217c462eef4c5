package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Meta Audience Network's banner, whose servers can't be reached here: a plain view
 * that loads at once, filled while fill is on.
 */
public class AdView extends View implements Ad {
    /**
     * Whether the network fills. Only a test's own call turns it off.
     */
    public static boolean fill = true;

    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Error code 3: no fill.
        if (AdView.fill) this.listener.onAdLoaded(this); else this.listener.onError(this, new AdError(3));
    }
}
