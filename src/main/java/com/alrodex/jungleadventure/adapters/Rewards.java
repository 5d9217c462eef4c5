/*
 * Rewarded ads through a Saiba strategy. Results go to a Unity scene object when the Unity player
 * class is present, and to app broadcasts otherwise. load() cancels any pending retry and starts a
 * load. When it completes, load() reports readiness if an ad is ready and otherwise schedules
 * another load 30 s later, so loading repeats until an ad is ready. show() shows a ready ad, with
 * the reward callback sending "finished" and the close callback reloading and sending "closed"; if
 * no ad is ready it only loads. All scheduling runs on one main-thread handler, and _reload links
 * successive load calls.
 */
package com.alrodex.jungleadventure.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.saiba.Saiba;
import com.saiba.obarei.IObareiController;
import com.saiba.obarei.IObareiStrategy;

public class Rewards {
    private static Rewards _instance;
    private final Handler _handler;
    private final IObareiStrategy _strategy;

    /**
     * At most one retry is pending, because each load removes the previous one before it can post
     * a new one.
     */
    Runnable _reload;

    public static Rewards instance() {
        if (Rewards._instance == null) Rewards._instance = new Rewards();

        return Rewards._instance;
    }

    private Rewards() {
        this._handler = new Handler(Looper.getMainLooper());
        this._strategy = Saiba.SHOHIN().configure(this.creator());
    }

    private Saiba.SaibaCreator creator() {
        return new Saiba.SaibaCreator()
                .dl(60000)
                .ds(5000)
                .add("shohin_facebook", "YOUR_FACEBOOK_REWARDED_PLACEMENT_ID")
                .add("shohin_admob", "YOUR_ADMOB_REWARDED_AD_UNIT_ID")
                .add("shohin_dfp", "")
                .add("shohin_ogury", "YOUR_OGURY_ASSET_KEY|YOUR_OGURY_REWARDED_AD_UNIT_ID")
                .add("shohin_yandex", "YOUR_YANDEX_REWARDED_BLOCK_ID")
                .add("shohin_ironsrc", "");
    }

    public void load(Activity activity) {
        this._handler.post(() -> {
            try {
                // Removing first means a manual load or show during the 30 s wait replaces the
                // queued retry instead of adding a second one.
                if (Rewards.this._reload != null) Rewards.this._handler.removeCallbacks(Rewards.this._reload);
            }
            catch (Exception ignored) {
            }
            finally {
                Rewards.this._reload = null;
            }

            // When the load finishes, a ready ad is announced. Otherwise the load is retried after 30 s.
            Rewards.this._strategy.load(activity, () -> {
                if (Rewards.this._strategy.ready(activity)) {
                    Rewards.this.rewarded_ready(activity);
                }
                else {
                    Rewards.this._reload = () -> Rewards.this.load(activity);
                    Rewards.this._handler.postDelayed(Rewards.this._reload, 30 * 1000);
                }
            });
        });
    }

    public boolean ready(Activity activity) {
        return this._strategy.ready(activity);
    }

    public void show(Activity activity) {
        this._handler.post(() -> {
            if (Rewards.this.ready(activity)) {
                final IObareiController controller = Rewards.this._strategy.resolve(activity);
                controller.closed(() -> {
                    // Destroy, then reload, then report closed, so the next ad is already loading
                    // when the game hears about the close.
                    controller.destroy();

                    Rewards.this.load(activity);

                    Rewards.this.rewarded_closed(activity);
                });
                // broadcast_rewarded posts through the handler, so the finished message runs on
                // the main thread whichever thread the controller calls from.
                controller.rewarded(() -> Rewards.this.broadcast_rewarded(activity));
                controller.show(activity);
            }
            else {
                Rewards.this.load(activity);
            }
        });
    }

    private void rewarded_ready(Context context) {
        try {
            // Found by reflection, so no Unity classes are needed to compile. Any failure, such as
            // a missing class or method or an invoke error, falls back to the broadcast.
            final Class<?> clazz = Class.forName("com.unity3d.player.UnityPlayer");
            clazz.getMethod("UnitySendMessage", String.class, String.class, String.class).invoke(null, "Base", "OnRewardedResult", "ready");
        }
        catch (Exception e) {
            // Fallback when the Unity call fails: receivers of this action get the ready result.
            context.sendBroadcast(new Intent("com.saiba.READY"));
        }
    }

    private void rewarded_closed(Context context) {
        try {
            final Class<?> clazz = Class.forName("com.unity3d.player.UnityPlayer");
            clazz.getMethod("UnitySendMessage", String.class, String.class, String.class).invoke(null, "Base", "OnRewardedResult", "closed");
        }
        catch (Exception e) {
            // Same fallback for the closed result.
            context.sendBroadcast(new Intent("com.saiba.CLOSED"));
        }
    }

    private void broadcast_rewarded(Context context) {
        this._handler.post(() -> {
            try {
                final Class<?> clazz = Class.forName("com.unity3d.player.UnityPlayer");
                clazz.getMethod("UnitySendMessage", String.class, String.class, String.class).invoke(null, "Base", "OnRewardedResult", "finished");
            }
            catch (Exception e) {
                // Same fallback for the reward result, sent from the main thread.
                context.sendBroadcast(new Intent("com.saiba.REWARDED"));
            }
        });
    }
}
