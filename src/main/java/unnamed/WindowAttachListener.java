/*
 * Keeps windowState set to the Window that WindowEffects.findWindow finds for view. The lookup is
 * refreshed when the lifecycle starts and on each attach or detach of the view, and every other
 * lifecycle callback does nothing.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class WindowAttachListener implements View.OnAttachStateChangeListener, DefaultLifecycleObserver {

    public final MutableState windowState;
    public final View view;

    public WindowAttachListener(MutableState windowState, View view) {
        this.windowState = windowState;
        this.view = view;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Window window = WindowEffects.findWindow(view);
        windowState.setValue(window);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        Window window = WindowEffects.findWindow(view);
        windowState.setValue(window);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Looks the window up again rather than clearing the state, so whatever findWindow returns
        // for the detached view is stored.
        Window window = WindowEffects.findWindow(view);
        windowState.setValue(window);
    }
}
