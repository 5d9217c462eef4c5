package unnamed;

import android.app.Activity;

import com.alrodex.jungleadventure.JungleAdvSession;
import com.alrodex.jungleadventure.adapters.Banner;
import com.alrodex.jungleadventure.adapters.Interstitials;
import com.alrodex.jungleadventure.adapters.Rewards;

/**
 * The operation of one activity: created, destroyed, paused and resumed with it.
 */
public class Operation {
    private final Activity activity;

    public Operation(Activity activity) {
        this.activity = activity;
    }

    public void create() {
        Banner.instance().load(this.activity);
        Interstitials.instance().load(this.activity);
        Rewards.instance().load(this.activity);
    }

    public void destroy() {
        JungleAdvSession.destroy();
    }

    public void pause() {
        JungleAdvSession.pause();
    }

    public void resume() {
        // Back after 5 minutes or more away: an interstitial before play goes on.
        if (JungleAdvSession.staging() && JungleAdvSession.time()) Interstitials.instance().show(this.activity);

        JungleAdvSession.resume();
    }
}
