package com.saiba;

import android.app.Activity;

import com.saiba.obarei.IObareiController;
import com.saiba.obarei.IObareiStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Saiba mediation library, whose ad networks can't be reached here. A load gets
 * an ad at once when an id is configured and fill is on; showing one plays it through.
 */
public class Saiba {
    /**
     * Whether the networks fill. Only a test's own call turns it off.
     */
    public static boolean fill = true;

    /**
     * Ads played so far, for tests to read.
     */
    public static int shown = 0;

    public static Saiba MISERU() {
        return new Saiba();
    }

    public static Saiba SHOHIN() {
        return new Saiba();
    }

    public IObareiStrategy configure(SaibaCreator creator) {
        return new Strategy(creator.ids);
    }

    public static class SaibaCreator {
        private final List<String> ids = new ArrayList<>();

        // The load and show timeouts of the real library; the stand-in answers at once.
        public SaibaCreator dl(int value) {
            return this;
        }

        public SaibaCreator ds(int value) {
            return this;
        }

        public SaibaCreator add(String key, String id) {
            this.ids.add(id);

            return this;
        }
    }

    private static class Strategy implements IObareiStrategy {
        private final List<String> ids;
        private Controller ad;

        Strategy(List<String> ids) {
            this.ids = ids;
        }

        @Override
        public void load(Activity activity, Runnable completion) {
            if (this.ad == null && Saiba.fill && this.ids.stream().anyMatch(id -> !id.isEmpty())) this.ad = new Controller();

            if (completion != null) completion.run();
        }

        @Override
        public boolean ready(Activity activity) {
            return this.ad != null;
        }

        @Override
        public IObareiController resolve(Activity activity) {
            final Controller controller = this.ad;

            this.ad = null;

            return controller;
        }
    }

    private static class Controller implements IObareiController {
        private Runnable closed;
        private Runnable rewarded;

        @Override
        public void closed(Runnable callback) {
            this.closed = callback;
        }

        @Override
        public void rewarded(Runnable callback) {
            this.rewarded = callback;
        }

        @Override
        public void show(Activity activity) {
            Saiba.shown++;

            if (this.rewarded != null) this.rewarded.run();
            if (this.closed != null) this.closed.run();
        }

        @Override
        public void destroy() {
            this.closed = null;
            this.rewarded = null;
        }
    }
}
