/*
 * Shows one banner ad at the bottom of an activity by trying ad networks in a fixed order until
 * one loads. load() builds a black container holding a hidden "Advertisement" label above an ad
 * slot, attaches it on the main thread and starts the chain with Facebook. Each network step jumps
 * to the next one when its id in the map is empty. Otherwise it requests an ad: on success the ad
 * replaces the slot content and the label is shown, and on failure an analytics event is logged
 * and the next step runs. The order is Facebook, AdMob, DFP, ironSource, ADG, Yandex and then
 * StartApp, which ends the chain. hide() empties the slot and hides the label.
 */
package com.alrodex.jungleadventure.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.analytics.EventProperties;
import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.yandex.mobile.ads.AdEventListener;
import com.yandex.mobile.ads.AdRequestError;

import java.util.HashMap;
import java.util.regex.Pattern;

public class Banner {
    /**
     * Built on the first instance() call and returned on every later call.
     */
    private static Banner _instance;
    private final Handler _handler;
    /**
     * Maps a network key to its placement or unit id. Every step except startapp_banner calls
     * isEmpty() on its entry directly, so each of those keys must stay in the map, and an empty
     * value means "skip this network".
     */
    private final HashMap<String, String> map = new HashMap<>();
    /**
     * Slot holding the ad view of whichever network loaded last. Every success clears it before
     * adding, so it holds at most one ad.
     */
    private LinearLayout view;
    /**
     * Label above the slot, made visible by each successful load and hidden again by hide().
     */
    private TextView text;

    public static Banner instance() {
        if (Banner._instance == null) Banner._instance = new Banner();

        return Banner._instance;
    }

    private Banner() {
        this.map.put("facebook", "YOUR_FACEBOOK_BANNER_PLACEMENT_ID");
        this.map.put("google", "YOUR_ADMOB_BANNER_AD_UNIT_ID");
        this.map.put("dfp", "");
        this.map.put("adg", "");
        this.map.put("ironsrc", "");
        this.map.put("yandex", "YOUR_YANDEX_BANNER_BLOCK_ID");

        // load() and hide() post their view changes here, so those changes run on the main thread
        // whichever thread calls them.
        this._handler = new Handler(Looper.getMainLooper());
    }

    private void log(String key, String value) {
        final EventProperties event = new EventProperties();

        event.set(key, value);

        // Each call sends one event named log_banner_in_game with a single property, for example
        // key failed and value google_banner_failed_code_3.
        Analytics.trackEvent("log_banner_in_game", event);
    }

    /**
     * Each call builds a fresh container and replaces view and text. A container from an earlier
     * call stays attached, but later ad results only reach the newest one.
     */
    public void load(final Activity activity) {
        this.view = new LinearLayout(activity);
        this.view.setGravity(Gravity.CENTER_HORIZONTAL);

        final LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.BLACK);
        container.setGravity(Gravity.CENTER_HORIZONTAL);

        this.text = new TextView(activity);
        this.text.setGravity(Gravity.CENTER_HORIZONTAL);
        this.text.setText("Advertisement");
        this.text.setTextColor(Color.BLACK);
        this.text.setBackgroundColor(Color.rgb(238, 238, 238));
        this.text.setVisibility(TextView.INVISIBLE);
        this.text.setTextSize(10);

        container.addView(this.text);
        container.addView(this.view);

        // Attaching and starting the chain are posted together, so the first request happens on
        // the main thread after the slot is in the layout.
        this._handler.post(() -> {
            // BOTTOM gravity with full width and content height places the container along the
            // bottom edge of the activity's content frame.
            activity.addContentView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

            Banner.this.facebook_banner(activity);
        });
    }

    /**
     * The argument is not used; hide() works on the views from the most recent load().
     */
    public void hide(Activity ignored) {
        this._handler.post(() -> {
            // Only the slot is emptied and the container stays attached, so a callback still in
            // flight can fill it and show the label again.
            Banner.this.view.removeAllViews();

            if (Banner.this.text.getVisibility() != TextView.INVISIBLE) Banner.this.text.setVisibility(TextView.INVISIBLE);
        });
    }

    /**
     * First step. An empty Facebook id passes straight to google_banner.
     */
    private void facebook_banner(final Activity activity) {
        if (this.map.get("facebook").isEmpty()) {
            this.google_banner(activity);

            return;
        }

        final AdView adView = new AdView(activity, this.map.get("facebook"), AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Banner.this.log("failed", "facebook_banner_failed_code_" + adError.getErrorCode());

                // Failure passes the same activity to the next step, so one load() calls each step
                // at most once.
                Banner.this.google_banner(activity);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Banner.this.log("loaded", "facebook_banner_loaded");

                // Clearing before adding keeps a single ad in the slot even if an earlier success
                // left a view there.
                Banner.this.view.removeAllViews();
                Banner.this.view.addView(adView);

                if (Banner.this.text.getVisibility() != TextView.VISIBLE) Banner.this.text.setVisibility(TextView.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        adView.loadAd();
    }

    /**
     * Second step: a standard AdMob banner. An empty id or a failed load moves on to dfp_banner.
     */
    private void google_banner(final Activity activity) {
        if (this.map.get("google").isEmpty()) {
            this.dfp_banner(activity);

            return;
        }

        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(this.map.get("google"));

        final AdRequest request = new AdRequest.Builder().build();

        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                Banner.this.log("loaded", "google_banner_loaded");

                Banner.this.view.removeAllViews();
                Banner.this.view.addView(adView);

                if (Banner.this.text.getVisibility() != TextView.VISIBLE) Banner.this.text.setVisibility(TextView.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Banner.this.log("failed", "google_banner_failed_code_" + errorCode);

                Banner.this.dfp_banner(activity);
            }
        });

        // The listener is set before loadAd, so both the loaded and the failed result reach it.
        adView.loadAd(request);
    }

    /**
     * Third step. It builds the same AdMob view and request type as google_banner but uses the dfp
     * entry as unit id; an empty id or failure moves on to ironsrc_banner.
     */
    private void dfp_banner(final Activity activity) {
        if (this.map.get("dfp").isEmpty()) {
            this.ironsrc_banner(activity);

            return;
        }

        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(this.map.get("dfp"));

        final AdRequest request = new AdRequest.Builder().build();

        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                Banner.this.log("loaded", "dfp_banner_loaded");

                Banner.this.view.removeAllViews();
                Banner.this.view.addView(adView);

                if (Banner.this.text.getVisibility() != TextView.VISIBLE) Banner.this.text.setVisibility(TextView.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Banner.this.log("failed", "dfp_banner_failed_code_" + errorCode);

                Banner.this.ironsrc_banner(activity);
            }
        });

        adView.loadAd(request);
    }

    /**
     * Fifth step, reached from ironsrc_banner. An empty id or a failure report moves on to
     * yandex_banner.
     */
    private void adg_banner(final Activity activity) {
        if (this.map.get("adg").isEmpty()) {
            this.yandex_banner(activity);

            return;
        }

        final ADG adg = new ADG(activity);
        adg.setLocationId(this.map.get("adg"));
        adg.setAdFrameSize(ADG.AdFrameSize.SP);
        adg.setAdListener(new ADGListener() {
            @Override
            public void onReceiveAd() {
                Banner.this.log("loaded", "adg_banner_loaded");

                Banner.this.view.removeAllViews();
                Banner.this.view.addView(adg);

                if (Banner.this.text.getVisibility() != TextView.VISIBLE) Banner.this.text.setVisibility(TextView.VISIBLE);
            }

            @Override
            public void onFailedToReceiveAd(ADGConsts.ADGErrorCode adgErrorCode) {
                Banner.this.log("failed", "adg_banner_failed_code_" + adgErrorCode);

                Banner.this.yandex_banner(activity);
            }
        });
    }

    /**
     * Fourth step. An empty key moves on to adg_banner; otherwise ironSource is initialized for
     * banners with the stored key on every pass before a smart-sized banner is created and loaded.
     */
    private void ironsrc_banner(final Activity activity) {
        if (this.map.get("ironsrc").isEmpty()) {
            this.adg_banner(activity);

            return;
        }

        IronSource.init(activity, this.map.get("ironsrc"), IronSource.AD_UNIT.BANNER);

        final IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.SMART);

        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                Banner.this.log("loaded", "ironsrc_banner_loaded");

                Banner.this.view.removeAllViews();
                Banner.this.view.addView(banner);

                if (Banner.this.text.getVisibility() != TextView.VISIBLE) Banner.this.text.setVisibility(TextView.VISIBLE);
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                Banner.this.log("failed", "ironsrc_banner_failed_code_" + ironSourceError.getErrorCode());

                Banner.this.adg_banner(activity);
            }

            @Override
            public void onBannerAdClicked() {
            }

            @Override
            public void onBannerAdScreenPresented() {
            }

            @Override
            public void onBannerAdScreenDismissed() {
            }

            @Override
            public void onBannerAdLeftApplication() {
            }
        });

        // The listener is attached before loadBanner, so a load that completes quickly still
        // reports to it.
        IronSource.loadBanner(banner);
    }

    /**
     * Sixth step: a 320x50 Yandex banner. An empty id or a failure moves on to startapp_banner.
     */
    private void yandex_banner(final Activity activity) {
        if (this.map.get("yandex").isEmpty()) {
            this.startapp_banner(activity);

            return;
        }

        final com.yandex.mobile.ads.AdView adView = new com.yandex.mobile.ads.AdView(activity);
        adView.setBlockId(this.map.get("yandex"));
        adView.setAdSize(com.yandex.mobile.ads.AdSize.BANNER_320x50);
        adView.setAdEventListener(new AdEventListener.SimpleAdEventListener() {
            @Override
            public void onAdLoaded() {
                Banner.this.log("loaded", "yandex_banner_loaded");

                Banner.this.view.removeAllViews();
                Banner.this.view.addView(adView);

                if (Banner.this.text.getVisibility() != TextView.VISIBLE) Banner.this.text.setVisibility(TextView.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                Banner.this.log("failed", "yandex_banner_failed_code_" + adRequestError.getCode());

                Banner.this.startapp_banner(activity);
            }
        });
        adView.loadAd(com.yandex.mobile.ads.AdRequest.builder().build());
    }

    /**
     * Last step. Nothing follows it, so when it fails or returns early the slot stays empty and
     * the label stays hidden.
     */
    private void startapp_banner(final Activity activity) {
        // no "startapp" id is configured, so a missing entry ends the chain here
        if (this.map.get("startapp") == null || this.map.get("startapp").isEmpty()) return;

        String appId;
        String devId;

        try {
            // The entry holds two ids joined by a literal bar: "a|b" gives appId a and devId b.
            // quote() is needed because a bare | is regex alternation. A value with no bar makes
            // ids[1] throw, and the catch ends the chain.
            final String[] ids = this.map.get("startapp").split(Pattern.quote("|"));

            appId = ids[0];
            devId = ids[1];
        }
        catch (Exception e) {
            return;
        }

        // Both ids go to the SDK, and its splash ad is turned off before the banner is created.
        StartAppSDK.init(activity, appId, devId, false);
        StartAppAd.disableSplash();

        final com.startapp.sdk.ads.banner.Banner banner = new com.startapp.sdk.ads.banner.Banner(activity);

        banner.setBannerListener(new com.startapp.sdk.ads.banner.BannerListener() {
            @Override
            public void onReceiveAd(View adView) {
                Banner.this.log("loaded", "startapp_banner_loaded");

                Banner.this.view.removeAllViews();
                Banner.this.view.addView(adView);

                if (Banner.this.text.getVisibility() != TextView.VISIBLE) Banner.this.text.setVisibility(TextView.VISIBLE);
            }

            @Override
            public void onClick(View view) {
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                Banner.this.log("failed", "google_banner_failed");
            }

            @Override
            public void onImpression(View view) {
            }
        });
    }
}
