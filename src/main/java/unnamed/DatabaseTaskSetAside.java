package unnamed;

import kotlin.Unit;

/**
 * Set aside from DatabaseTask; stays out of the build (not in build/sources.txt).
 * The body of DatabaseTask.invoke() kind 1, moved here unchanged. Returns with its screen: the
 * active-call overlay (its only creator is CacheFetchContinuation.kt, which fails on its own). It
 * needs DurationValue (the animated value box, whose content nothing shows) and
 * ActiveCallState.update/observer, which ActiveCallState does not have.
 * DatabaseTask throws IllegalStateException for this kind.
 */
final class DatabaseTaskSetAside {
  public final int kind;
  public final long time;
  public final Object payload;

  DatabaseTaskSetAside(DatabaseTask task) {
    this.kind = task.kind;
    this.time = task.time;
    this.payload = task.payload;
  }

  public final Object invoke(Object argument) {
      switch (this.kind) {
        case 1 -> {
          ActiveCallState callState = (ActiveCallState) this.payload;
          DurationValue current = (DurationValue) ((AnimatableState)argument).currentValue();
          callState.update(DurationValue.plus(current.value, this.time));
          callState.observer.notifyChanged();
          return Unit.INSTANCE;
        }
        default -> throw new IllegalStateException("DatabaseTask kind " + this.kind);
      }
  }
}
