/*
 * Abstract access point through which subclasses read an InputMethodManager's active state, input
 * connection and focused view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodAccess {
   public abstract boolean isActive(InputMethodManager manager);

   public abstract Object getInputConnection(InputMethodManager manager);

   public abstract View getFocusedView(InputMethodManager manager);
}
