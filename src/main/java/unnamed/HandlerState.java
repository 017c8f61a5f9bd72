/*
 * Mutable pairing of an Android Handler with a StateListener; both start null.
 */
package unnamed;

import android.os.Handler;

public final class HandlerState {
  public Handler handler;
  public StateListener listener;
}
