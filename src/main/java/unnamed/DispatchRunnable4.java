/*
 * Runs a deferred action picked by an integer kind against an untyped target. Only kind 18 is
 * handled: it runs the pending Runnable of a DrawExecutor and then clears it. Any other kind
 * throws IllegalStateException naming the kind.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.view.ActionMode;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        final int kind = this.kind;
        Object localeManager = null;
        switch (kind) {
            case 18: {
                final DrawExecutor executor = (DrawExecutor) this.target;
                final Runnable pending = executor.pending;
                if (pending != null) {
                    pending.run();
                    // Cleared only after run returns, so if the Runnable throws it stays set; a
                    // null pending makes the call do nothing.
                    executor.pending = null;
                }
                return;
            }
            default:
                throw new IllegalStateException("DispatchRunnable4 kind " + kind);
        }
    }

    public DispatchRunnable4(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
