/*
 * Forwards a pointer capture change straight to the given window callback.
 */
package unnamed;

import android.view.Window;

/**
 * Helper for dispatching {@link Window.Callback#onPointerCaptureChanged(boolean)}.
 */
public abstract class PointerCaptureHelper {

  public static void dispatchPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
    callback.onPointerCaptureChanged(hasCapture);
  }
}
