package unnamed;

import android.app.Activity;
import android.content.Context;

public class Activities {
    /**
     * The class name of the activity that the launch intent for this package names.
     */
    public static String launcher(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName();
    }

    /**
     * With no operation the activity has nothing to run, so it is finished.
     */
    public static void finish(Activity activity) {
        activity.finish();
    }
}
