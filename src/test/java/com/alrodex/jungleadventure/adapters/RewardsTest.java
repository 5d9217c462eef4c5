/*
 * Checks Rewards through the actions of the broadcasts it sends: a load announces READY, a show
 * sends REWARDED and CLOSED and then READY for the next ad, and a load without fill is retried
 * once exactly 30 seconds later.
 */
package com.alrodex.jungleadventure.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.saiba.Saiba;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Saiba.fill is static, so it is turned back on after each test.
     */
    @After
    public void fill() {
        Saiba.fill = true;
    }

    private List<String> broadcasts() {
        // Robolectric gives each test a fresh application, so this list holds only this test's
        // broadcasts, in sending order.
        return shadowOf(this.activity.getApplication()).getBroadcastIntents().stream().map(Intent::getAction).collect(Collectors.toList());
    }

    @Test
    public void loadAnnouncesTheAdAndShowRewardsClosesAndLoadsTheNext() {
        Rewards.instance().load(this.activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one READY, since the list started empty.
        assertEquals(List.of("com.saiba.READY"), this.broadcasts());

        Rewards.instance().show(this.activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(this.broadcasts().containsAll(List.of("com.saiba.REWARDED", "com.saiba.CLOSED")));
        // The stubbed ad runs its rewarded callback, then closed, and only then does the next load
        // send READY, so READY is last.
        assertEquals("com.saiba.READY", this.broadcasts().get(this.broadcasts().size() - 1));
        assertTrue(Rewards.instance().ready(this.activity));
    }

    @Test
    public void withoutFillTheLoadIsRetriedOnce30SecondsLater() {
        Saiba.fill = false;

        // Plays any ad left waiting; the load that follows finds no fill.
        Rewards.instance().show(this.activity);
        shadowOf(Looper.getMainLooper()).idle();
        // A second load replaces the pending retry.
        Rewards.instance().load(this.activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Rewards.instance().ready(this.activity));

        Saiba.fill = true;
        // Fill is back on, so the retry that fires below will succeed; broadcasts are counted from
        // here.
        final int count = this.broadcasts().size();

        // At 29999 ms the retry has not fired, so no broadcast is added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29999));
        assertEquals(count, this.broadcasts().size());

        // One more millisecond reaches 30000 ms; the retry loads and sends a single READY.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(count + 1, this.broadcasts().size());
        assertEquals("com.saiba.READY", this.broadcasts().get(count));
    }
}
