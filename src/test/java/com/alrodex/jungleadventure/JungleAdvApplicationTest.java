/*
 * Follows the launcher activity through JungleAdvApplication's tracking: setup adds one to the
 * count and sets both references, pause clears only the current one, and destroy clears the
 * launcher and brings the count back.
 */
package com.alrodex.jungleadventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class JungleAdvApplicationTest {
    @Test
    public void keepsTheViewOfTheLauncherThroughItsLife() {
        final Context context = RuntimeEnvironment.getApplication();
        final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Counts are checked against this baseline, so activities already counted elsewhere do not
        // matter.
        final int count = JungleAdvApplication.count();

        final ActivityController<JungleAdvActivity> controller = Robolectric.buildActivity(JungleAdvActivity.class, intent).setup();
        final JungleAdvActivity activity = controller.get();

        assertEquals(count + 1, JungleAdvApplication.count());
        assertSame(activity, JungleAdvApplication.launcher().get());
        assertSame(activity, JungleAdvApplication.current().get());

        controller.pause();
        // While paused, current is null but the launcher reference still holds the same activity.
        assertNull(JungleAdvApplication.current());
        assertSame(activity, JungleAdvApplication.launcher().get());

        controller.stop().destroy();
        assertEquals(count, JungleAdvApplication.count());
        assertNull(JungleAdvApplication.launcher());
    }
}
