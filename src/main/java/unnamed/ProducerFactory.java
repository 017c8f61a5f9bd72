/*
 * A no-argument function that makes a new object on each call. The variant picks its type: 0 gives
 * a t77, any other value gives a ParticipantState, both built with capacity and 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProducerFactory implements Function0 {
  public final int variant;
  public final int capacity;

  /**
   * Arguments come as capacity first, then variant.
   */
  public ProducerFactory(int capacity, int variant) {
    this.variant = variant;
    this.capacity = capacity;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        return new t77(capacity, 0);
      default:
        return new ParticipantState(capacity, 0);
    }
  }
}
