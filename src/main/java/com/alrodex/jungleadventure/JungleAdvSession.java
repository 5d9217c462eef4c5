/*
 * Static pause timer: pause() stores the current wall-clock time in milliseconds, resume() and
 * destroy() reset it to zero, and staging() reports whether a pause time is stored.
 */
package com.alrodex.jungleadventure;

import java.util.Calendar;

public class JungleAdvSession {
    public static long time = 0;

    public static void pause() {
        JungleAdvSession.time = System.currentTimeMillis();
    }

    public static void resume() {
        JungleAdvSession.time = 0;
    }

    public static void destroy() {
        JungleAdvSession.time = 0;
    }

    public static boolean staging() {
        return JungleAdvSession.time != 0;
    }

    /**
     * True once five minutes have passed since the stored time. Paused at t, it returns true from
     * t + 300000 ms on. At zero it measures from the epoch, so it is also true.
     */
    public static boolean time() {
        final Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(JungleAdvSession.time);

        calendar.add(Calendar.MINUTE, 5);

        return calendar.getTimeInMillis() <= System.currentTimeMillis();
    }
}
