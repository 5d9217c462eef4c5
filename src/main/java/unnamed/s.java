package unnamed;

import android.app.Activity;

/**
 * Hands each launcher activity the operation that joins it to the rest of the app.
 */
public class s {
    private static s _instance;

    public static s a() {
        if (s._instance == null) s._instance = new s();

        return s._instance;
    }

    public p a(Activity activity) {
        return new p(activity);
    }
}
