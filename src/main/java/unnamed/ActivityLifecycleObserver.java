/*
 * Reacts to a host activity's lifecycle events in one of two ways, chosen by kind. Kind 0 cancels
 * pending input when the activity stops. Any other kind tears down the activity's helpers when it
 * is destroyed. Both branches ignore every other event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleObserver implements LifecycleListener {
    /**
     * Selects the branch in onStateChanged: 0 handles ON_STOP, and every other value handles
     * ON_DESTROY.
     */
    public final int kind;
    public final HostActivity activity;

    public ActivityLifecycleObserver(HostActivity hostActivity, int kind) {
        this.kind = kind;
        this.activity = hostActivity;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, Lifecycle.Event lifecycleEvent) {
        int kind = this.kind;
        HostActivity hostActivity = this.activity;
        switch (kind) {
            case 0:
                if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
                    Window window = hostActivity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null instead of creating a decor view when none
                        // exists yet, so nothing is built just to cancel its input.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
                    hostActivity.observerHolder.observer = null;
                    // During a configuration change the activity is recreated, so the controller
                    // is kept for the new instance and released only when the activity really
                    // finishes.
                    if (!hostActivity.isChangingConfigurations()) {
                        hostActivity.getController().release();
                    }
                    DrawCallback drawCallback = hostActivity.drawCallback;
                    Activity activity = drawCallback.activity;
                    // The draw callback is removed both as a posted runnable and as an on-draw
                    // listener on the decor view, so neither attachment outlives the activity.
                    activity.getWindow().getDecorView().removeCallbacks(drawCallback);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawCallback);
                }
                return;
        }
    }
}
