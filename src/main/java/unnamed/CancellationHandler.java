package unnamed;

import kotlin.Unit;

/**
 * Runs the callback on cancellation only if the anchor set is not already done; every kind behaves
 * the same way.
 */
public final class CancellationHandler implements SuspendAction6 {
  public final int kind;
  public final AnchorSet owner;
  public final Callback2 callback;

  public CancellationHandler(AnchorSet owner, Callback2 callback, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object cause) {
    int kind = this.kind;
    Unit result = Unit.INSTANCE;
    Callback2 callback = this.callback;
    AnchorSet owner = this.owner;
    // The cause is cast but not used.
    Throwable throwable = (Throwable) cause;
    switch (kind) {
      case 0:
        if (!owner.isDone()) {
          callback.invoke();
        }
        return result;
      case 1:
        if (!owner.isDone()) {
          callback.invoke();
        }
        return result;
      default:
        if (!owner.isDone()) {
          callback.invoke();
        }
        return result;
    }
  }
}
