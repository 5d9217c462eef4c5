package unnamed;

import android.app.Activity;

/**
 * Hands each launcher activity the operation that joins it to the rest of the app.
 */
public class Operations {
    private static Operations _instance;

    public static Operations instance() {
        if (Operations._instance == null) Operations._instance = new Operations();

        return Operations._instance;
    }

    public Operation create(Activity activity) {
        return new Operation(activity);
    }
}
