/*
 * Loads and shows full-screen ads through a Saiba strategy that is built once from a list of
 * network keys and ids. Loads and shows are posted to the main thread. show() displays a ready ad
 * and, when it closes, destroys its controller and starts the next load; if no ad is ready it only
 * starts a load. ready() asks the strategy directly on the calling thread.
 */
package com.alrodex.jungleadventure.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.saiba.Saiba;
import com.saiba.obarei.IObareiController;
import com.saiba.obarei.IObareiStrategy;

public class Interstitials {
    /**
     * Built on the first instance() call and shared by every later caller.
     */
    private static Interstitials _instance;
    private final Handler _handler;
    private final IObareiStrategy _strategy;

    public static Interstitials instance() {
        if (Interstitials._instance == null) Interstitials._instance = new Interstitials();

        return Interstitials._instance;
    }

    private Interstitials() {
        this._handler = new Handler(Looper.getMainLooper());
        this._strategy = Saiba.MISERU().configure(this.creator());
    }

    private Saiba.SaibaCreator creator() {
        // Each add pairs a network key with its id. Two-part values join their ids with a bar, as
        // in the ogury and startapp entries.
        return new Saiba.SaibaCreator()
                .dl(60000)
                .ds(5000)
                .add("miseru_facebook", "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID")
                .add("miseru_admob", "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID")
                .add("miseru_dfp", "")
                .add("miseru_adg", "")
                .add("miseru_ogury", "YOUR_OGURY_ASSET_KEY|YOUR_OGURY_INTERSTITIAL_AD_UNIT_ID")
                .add("miseru_yandex", "YOUR_YANDEX_INTERSTITIAL_BLOCK_ID")
                .add("miseru_ironsrc", "")
                .add("miseru_startapp", "YOUR_STARTAPP_APP_ID|YOUR_STARTAPP_DEV_ID");
    }

    public void load(final Activity activity) {
        // The completion callback is null, so nothing is notified when this load finishes.
        this._handler.post(() -> Interstitials.this._strategy.load(activity, null));
    }

    public boolean ready(Activity activity) {
        return this._strategy.ready(activity);
    }

    public void show(final Activity activity) {
        this._handler.post(() -> {
            if (Interstitials.this.ready(activity)) {
                final IObareiController controller = Interstitials.this._strategy.resolve(activity);
                // Registered before show() so the close is caught. Reloading on close keeps an ad
                // coming for the next call.
                controller.closed(() -> {
                    controller.destroy();

                    Interstitials.this.load(activity);
                });
                controller.show(activity);
            }
            else {
                // Not ready: a load starts instead, and this call shows nothing.
                Interstitials.this.load(activity);
            }
        });
    }
}
