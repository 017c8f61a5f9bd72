/*
 * Function1 holding a SheetState and a callback. When invoked, it checks the sheet's visibility
 * and calls the callback only while the sheet is not visible, then returns Unit.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Runs the callback on cancellation only if the sheet is no longer visible; every kind behaves
 * the same way.
 */
public final class CancellationHandler implements Function1 {
  public final int kind;
  public final SheetState owner;
  public final Function0 callback;

  public CancellationHandler(SheetState owner, Function0 callback, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object cause) {
    int kind = this.kind;
    Unit result = Unit.INSTANCE;
    Function0 callback = this.callback;
    SheetState owner = this.owner;
    // The cause is cast but never read, so a null cause and any Throwable are handled alike; a
    // non-Throwable argument fails this cast.
    Throwable throwable = (Throwable) cause;
    switch (kind) {
      case 0:
        if (!owner.isVisible()) {
          callback.invoke();
        }
        return result;
      case 1:
        if (!owner.isVisible()) {
          callback.invoke();
        }
        return result;
      default:
        if (!owner.isVisible()) {
          callback.invoke();
        }
        return result;
    }
  }
}
