package unnamed;

import android.view.View;
import android.view.Window;
import androidx.compose.runtime.MutableState;

/**
 * Publishes the current window of view into windowState when the lifecycle starts, and again
 * whenever the view is attached to or detached from a window.
 */
public final class WindowAttachListener implements View.OnAttachStateChangeListener, LifecycleWatcher {

    public final MutableState windowState;
    public final View view;

    public WindowAttachListener(MutableState windowState, View view) {
        this.windowState = windowState;
        this.view = view;
    }

    @Override
    public final void onCreate(LifecycleHost owner) {
    }

    @Override
    public final void onDestroy(LifecycleHost owner) {
    }

    @Override
    public final void onPause(LifecycleHost owner) {
    }

    @Override
    public final void onResume(LifecycleHost owner) {
    }

    @Override
    public final void onStart(LifecycleHost owner) {
        Window window = LocalWindow.findWindow(view);
        windowState.setValue(window);
    }

    @Override
    public final void onStop(LifecycleHost owner) {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        Window window = LocalWindow.findWindow(view);
        windowState.setValue(window);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Window window = LocalWindow.findWindow(view);
        // After detach, findWindow is queried again rather than clearing the state, so windowState
        // holds whatever it returns at that point.
        windowState.setValue(window);
    }
}
