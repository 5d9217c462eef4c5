/*
 * Checks Banner's fallback across four stubbed networks, steered by their static fill flags:
 * Facebook fills first, Google takes over when Facebook fails, and with no fill the slot stays
 * empty and the label is hidden. Hide clears a filled slot the same way. The flags are restored
 * after every test.
 */
package com.alrodex.jungleadventure.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.IronSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The fill flags are static, so a test that turns one off would otherwise leave it off for the
     * next.
     */
    @After
    public void fill() {
        com.facebook.ads.AdView.fill = true;
        com.google.android.gms.ads.AdView.fill = true;
        com.yandex.mobile.ads.AdView.fill = true;
        IronSource.fill = true;
    }

    /**
     * Loads the banner and gives its container: the label, then the slot.
     */
    private LinearLayout load() {
        Banner.instance().load(this.activity);
        shadowOf(Looper.getMainLooper()).idle();

        final ViewGroup content = this.activity.findViewById(android.R.id.content);

        // Load adds the container as the last child of the content view, so it is taken from the
        // end.
        return (LinearLayout) content.getChildAt(content.getChildCount() - 1);
    }

    private static View slot(LinearLayout container) {
        // Child 1 of the container is the slot; the ad view, when there is one, is its first
        // child.
        return ((ViewGroup) container.getChildAt(1)).getChildAt(0);
    }

    @Test
    public void facebookFillsTheSlotAndShowsTheLabel() {
        final LinearLayout container = this.load();

        assertTrue(BannerTest.slot(container) instanceof com.facebook.ads.AdView);
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void googleFillsTheSlotWhenFacebookFails() {
        com.facebook.ads.AdView.fill = false;

        assertTrue(BannerTest.slot(this.load()) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void slotStaysEmptyWhenEveryNetworkFails() {
        // All four networks off leaves no fallback.
        com.facebook.ads.AdView.fill = false;
        com.google.android.gms.ads.AdView.fill = false;
        com.yandex.mobile.ads.AdView.fill = false;
        IronSource.fill = false;

        final LinearLayout container = this.load();

        assertEquals(0, ((ViewGroup) container.getChildAt(1)).getChildCount());
        // INVISIBLE hides the label but keeps its space in the layout, unlike GONE.
        assertEquals(View.INVISIBLE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void hideEmptiesTheSlotAndHidesTheLabel() {
        final LinearLayout container = this.load();

        Banner.instance().hide(this.activity);
        // Idled because hide's effects may be posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ((ViewGroup) container.getChildAt(1)).getChildCount());
        assertEquals(View.INVISIBLE, container.getChildAt(0).getVisibility());
    }
}
