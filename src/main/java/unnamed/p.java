package unnamed;

import android.app.Activity;

import com.alrodex.jungleadventure.JungleAdvSession;
import com.alrodex.jungleadventure.adapters.Banner;
import com.alrodex.jungleadventure.adapters.Interstitials;
import com.alrodex.jungleadventure.adapters.Rewards;

/**
 * The operation of one activity: a on create, b on destroy, c on pause, d on resume.
 */
public class p {
    private final Activity activity;

    public p(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        Banner.instance().load(this.activity);
        Interstitials.instance().load(this.activity);
        Rewards.instance().load(this.activity);
    }

    public void b() {
        JungleAdvSession.destroy();
    }

    public void c() {
        JungleAdvSession.pause();
    }

    public void d() {
        // Back after 5 minutes or more away: an interstitial before play goes on.
        if (JungleAdvSession.staging() && JungleAdvSession.time()) Interstitials.instance().show(this.activity);

        JungleAdvSession.resume();
    }
}
