package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.functions.Function0;

/**
 * Calls a callback on every global layout of a view's tree while the view is attached to a window:
 * it registers itself on creation, follows the view's attach and detach, and dispose() takes it off
 * the view for good.
 */
public final class ListenerRegistration implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Function0 callback;
    public boolean isListening;

    public ListenerRegistration(View view, Function0 callback) {
        this.view = view;
        this.callback = callback;
        view.addOnAttachStateChangeListener(this);
        register();
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        register();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        unregister();
    }

    @Override
    public final void onGlobalLayout() {
        this.callback.invoke();
    }

    private void register() {
        if (this.isListening || !this.view.isAttachedToWindow()) {
            return;
        }
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.isListening = true;
    }

    private void unregister() {
        if (!this.isListening) {
            return;
        }
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.isListening = false;
    }

    public final void dispose() {
        unregister();
        this.view.removeOnAttachStateChangeListener(this);
    }
}
