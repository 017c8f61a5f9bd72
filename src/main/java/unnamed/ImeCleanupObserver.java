/*
 * Lifecycle observer that, when its owner is destroyed, inspects the InputMethodManager through an
 * accessor obtained from the static IMM_ACCESS shared by all instances. It ignores every other
 * event.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ImeCleanupObserver implements LifecycleEventObserver {
    public static final LazyValue IMM_ACCESS = new LazyValue(new IndexedInitializer(8));

    public final HostActivity context;

    public ImeCleanupObserver(HostActivity context) {
        this.context = context;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            Object svc = this.context.getSystemService("input_method");
            InputMethodManager imm = (InputMethodManager) svc;
            InputMethodAccess accessor = (InputMethodAccess) IMM_ACCESS.getValue();
            Object endpointImpl = accessor.getInputConnection(imm);
            if (endpointImpl != null) {
                boolean bindInputCalled = false;
                // Only act when the served view is no longer attached
                synchronized (endpointImpl) {
                    View servedView = accessor.getFocusedView(imm);
                    // No focused view, or one still attached, ends the handler with nothing else
                    // done.
                    if (servedView == null || servedView.isAttachedToWindow()) {
                        return;
                    }
                    bindInputCalled = accessor.isActive(imm);
                }
                if (bindInputCalled) {
                    // Called only after the lock is released; its return value is not used.
                    imm.isActive();
                }
            }
        }
    }
}
