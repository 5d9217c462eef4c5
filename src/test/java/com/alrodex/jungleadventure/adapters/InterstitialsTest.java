/*
 * Checks that Interstitials.show plays a ready ad and loads the next, and with none ready only
 * loads, counted through the stub's static Saiba.shown.
 */
package com.alrodex.jungleadventure.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.saiba.Saiba;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialsTest {
    @Test
    public void showPlaysAReadyAdAndLoadsTheNextOrElseOnlyLoads() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Interstitials interstitials = Interstitials.instance();

        // Without fill, a show plays any ad left waiting and leaves none.
        Saiba.fill = false;
        // With fill off, this show plays any ad an earlier test left waiting and its load finds
        // none, so the next show starts with nothing ready.
        interstitials.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        Saiba.fill = true;

        final int shown = Saiba.shown;

        interstitials.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // No ad was ready, so nothing played, but the load that show started leaves one ready.
        assertEquals(shown, Saiba.shown);
        assertTrue(interstitials.ready(activity));

        interstitials.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // The ready ad plays once and the next load leaves another ready.
        assertEquals(shown + 1, Saiba.shown);
        assertTrue(interstitials.ready(activity));
    }
}
