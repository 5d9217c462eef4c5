package com.ironsource.mediationsdk;

import android.content.Context;
import android.view.View;

import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * Stand-in for ironSource's banner: a plain view that IronSource.loadBanner answers.
 */
public class IronSourceBannerLayout extends View {
    BannerListener listener;

    IronSourceBannerLayout(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
