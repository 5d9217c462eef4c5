/*
 * Drives the launcher activity, built from the package's launch intent, through setup, two pause
 * and resume cycles and destroy. It checks that the activity reports use and puts one child in its
 * content view, then that an interstitial plays on resume only when the recorded pause is moved
 * back far enough. Destroy must end both use and staging.
 */
package com.alrodex.jungleadventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.saiba.Saiba;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JungleAdvActivityTest {
    @Test
    public void startsTheAdsAndShowsAnInterstitialAfterFiveMinutesAway() {
        final Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        final ActivityController<JungleAdvActivity> controller = Robolectric.buildActivity(JungleAdvActivity.class, intent).setup();
        // Work posted to the main looper during setup runs only when it is idled, so the
        // assertions below see its effects.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(JungleAdvActivity.using());
        assertEquals(1, ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildCount());

        // Saiba.shown is static and counts ads from every test in the run, so only the change from
        // this baseline is checked.
        final int shown = Saiba.shown;

        // The app reads the wall clock, so time away is made by moving the recorded pause back.
        controller.pause();
        // Four minutes is under the five-minute threshold, so this resume plays nothing.
        JungleAdvSession.time -= Duration.ofMinutes(4).toMillis();
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, Saiba.shown);

        controller.pause();
        // Five minutes meets the threshold, which JungleAdvSessionTest shows is inclusive, so this
        // resume plays one interstitial.
        JungleAdvSession.time -= Duration.ofMinutes(5).toMillis();
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, Saiba.shown);

        controller.pause().stop().destroy();
        assertFalse(JungleAdvActivity.using());
        assertFalse(JungleAdvSession.staging());
    }
}
