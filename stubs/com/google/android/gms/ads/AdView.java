package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' banner, whose servers can't be reached here: a plain view that
 * loads at once, filled while fill is on.
 */
public class AdView extends View {
    /**
     * Whether the network fills. Only a test's own call turns it off.
     */
    public static boolean fill = true;

    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Error code 3: no fill.
        if (AdView.fill) this.listener.onAdLoaded(); else this.listener.onAdFailedToLoad(3);
    }
}
