/*
 * Hosts an Operation built by Operations for this activity and forwards create, pause, resume and
 * destroy to it. onCreate stores the activity in a static weak reference, which using() checks,
 * and then asks the factory for an operation. If no operation comes back, the activity finishes at
 * once. onDestroy resets both the static reference and the operation and ignores any exception, so
 * both end up null.
 */
package com.alrodex.jungleadventure;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import unnamed.Activities;
import unnamed.Operation;
import unnamed.Operations;

public class JungleAdvActivity extends Activity {
    /**
     * Weak, so this static field does not keep a destroyed activity alive. using() is true only
     * while the field is set and its referent has not been collected.
     */
    public static WeakReference<Activity> _instance;

    public Operation operation;

    public static boolean using() {
        return _instance != null && _instance.get() != null;
    }

    /**
     * Any exception from the lookup gives null, and onCreate then finishes the activity instead of
     * starting an operation.
     */
    private Operation resolve() {
        try {
            return Operations.instance().create(this);
        }
        catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before resolve(), so the factory already sees using() as true while it builds the
        // operation.
        JungleAdvActivity._instance = new WeakReference<>(this);

        this.operation = this.resolve();

        // With a null operation, onPause and onResume do nothing, because each checks the field
        // first.
        if (this.operation == null) Activities.finish(this); else this.operation.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (_instance != null) _instance.clear();
        }
        catch (Exception e) {
        }
        finally {
            // Reset in finally, so using() reads false after destroy even if clear() throws.
            _instance = null;
        }

        try {
            // destroy() runs before the field is nulled. An exception from it is ignored, and the
            // finally still drops the operation.
            if (this.operation != null) this.operation.destroy();
        }
        catch (Exception e) {
        }
        finally {
            this.operation = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (this.operation != null) this.operation.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.operation != null) this.operation.resume();
    }
}
