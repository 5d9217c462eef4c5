package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for StartApp's banner: a plain view that ignores its listener; nothing here asks it
 * for an ad.
 */
public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
    }
}
