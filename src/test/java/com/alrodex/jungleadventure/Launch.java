/*
 * Asserts nothing and only prints. It starts whatever activity the launch intent names, takes it
 * through pause, resume, script calls to rewards, interstitials and banner, and destroy, printing
 * JungleAdvApplication's count, references and the activity's use after each step. At the end it
 * lists the action of each broadcast the application sent.
 */
package com.alrodex.jungleadventure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alrodex.jungleadventure.adapters.Banner;
import com.alrodex.jungleadventure.adapters.Interstitials;
import com.alrodex.jungleadventure.adapters.Rewards;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: Robolectric hosts the app as Android would, and this plays Android's part and the game
 * scripts' part. Kept out of the default test run; run it with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        // setupContentProvider creates the provider and registers it under this authority before
        // any activity is built.
        Robolectric.setupContentProvider(JungleAdvProvider.class, "com.alrodex.jungleadventure.provider");

        final Application application = RuntimeEnvironment.getApplication();
        final Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // Class.forName fails for an unknown name and asSubclass fails for a class that is not an
        // Activity; both surface through the method's throws clause.
        final Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);

        final ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        final Activity activity = controller.get();
        Launch.idle();
        Launch.print("started " + launcher.getName());

        controller.pause();
        Launch.print("paused");
        controller.resume();
        Launch.idle();
        Launch.print("resumed");

        // The game's scripts.
        Rewards.instance().show(activity);
        Interstitials.instance().show(activity);
        Banner.instance().hide(activity);
        Launch.idle();
        Launch.print("rewards and interstitials shown, banner hidden");

        controller.pause().stop().destroy();
        Launch.print("destroyed");

        // Robolectric keeps every broadcast the application sent, in order, including those from
        // the ad libraries.
        for (Intent broadcast : shadowOf(application).getBroadcastIntents()) System.out.println("broadcast: " + broadcast.getAction());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(String step) {
        // launcher() and current() give null when nothing is held, as JungleAdvApplicationTest
        // shows after pause and destroy, so each is checked before get().
        System.out.println(step + ": count=" + JungleAdvApplication.count()
                + " launcher=" + (JungleAdvApplication.launcher() == null ? null : JungleAdvApplication.launcher().get())
                + " current=" + (JungleAdvApplication.current() == null ? null : JungleAdvApplication.current().get())
                + " using=" + JungleAdvActivity.using());
    }
}
