/*
 * Wraps an InputConnection so that rich content sent by the input method through commitContent is
 * refused. Private commands report success without being forwarded to the wrapped connection.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class NoContentInputConnection extends InputConnectionWrapper {
   public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
      return false;
   }

   public boolean performPrivateCommand(String action, Bundle data) {
      return true;
   }

   public NoContentInputConnection(InputConnection target, boolean mutable) {
      super(target, mutable);
   }
}
