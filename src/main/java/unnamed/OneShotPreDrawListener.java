/*
 * Runs an action once, just before the view's next draw, then unregisters itself from both the
 * tree observer and the view's attach-state callbacks. It tracks the observer across reattachment.
 * A detach before the draw removes it without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Runnable action;
    public ViewTreeObserver observer;
    public final View view;

    public OneShotPreDrawListener(View view, Runnable runnable) {
        this.view = view;
        // The observer captured here can die when the view reattaches, so onViewAttachedToWindow
        // replaces it.
        this.observer = view.getViewTreeObserver();
        this.action = runnable;
    }

    public static void add(View view, Runnable runnable) {
        if (view != null) {
            OneShotPreDrawListener oneShotPreDrawListener = new OneShotPreDrawListener(view, runnable);
            view.getViewTreeObserver().addOnPreDrawListener(oneShotPreDrawListener);
            view.addOnAttachStateChangeListener(oneShotPreDrawListener);
        } else {
            ErrorLog.fail("view == null");
        }
    }

    @Override
    public final boolean onPreDraw() {
        // A dead observer cannot be used for removal, so the view's current observer is used
        // instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
