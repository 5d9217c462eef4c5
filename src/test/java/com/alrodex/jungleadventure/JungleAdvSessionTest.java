/*
 * Plain JUnit with no Robolectric, checking JungleAdvSession's static staging flag and its
 * five-minute time check, both of which destroy resets.
 */
package com.alrodex.jungleadventure;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JungleAdvSessionTest {
    @Test
    public void stagingLastsFromPauseToResumeOrDestroy() {
        JungleAdvSession.pause();
        assertTrue(JungleAdvSession.staging());
        JungleAdvSession.resume();
        assertFalse(JungleAdvSession.staging());

        JungleAdvSession.pause();
        JungleAdvSession.destroy();
        assertFalse(JungleAdvSession.staging());
    }

    @Test
    public void timeTurnsTrueFiveMinutesAfterThePause() {
        // Destroy first, so time() is checked from its reset state, where it reports true.
        JungleAdvSession.destroy();
        assertTrue(JungleAdvSession.time());

        // A pause recorded just under, then exactly, 5 minutes ago on the wall clock.
        JungleAdvSession.time = System.currentTimeMillis() - 299000;
        // 299000 ms is one second short of five minutes, so false.
        assertFalse(JungleAdvSession.time());

        // 300000 ms is exactly five minutes, so the bound is inclusive and this gives true.
        JungleAdvSession.time = System.currentTimeMillis() - 300000;
        assertTrue(JungleAdvSession.time());
        // Resets the time changed above, since it is static and would carry into other tests.
        JungleAdvSession.destroy();
    }
}
