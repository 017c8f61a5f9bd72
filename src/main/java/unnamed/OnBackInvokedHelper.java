/*
 * Static wrappers over the platform back-invoked API. A callback is built around a Runnable, found
 * dispatchers come from a view, and registration and removal take untyped objects that are cast to
 * the platform types.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class OnBackInvokedHelper {
    public static OnBackInvokedCallback createBackCallback(Runnable backInvoked) {
        // A null runnable fails here rather than later, when back is invoked.
        Objects.requireNonNull(backInvoked);
        return new BackCallbackAdapter(2, backInvoked);
    }

    public static OnBackInvokedDispatcher getBackDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    /**
     * Registers with priority 1000000. Arguments of the wrong type throw ClassCastException.
     */
    public static void registerBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
