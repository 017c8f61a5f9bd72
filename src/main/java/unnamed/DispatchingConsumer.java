package unnamed;

import java.util.ArrayList;
import androidx.core.util.Consumer;

public final class DispatchingConsumer implements Consumer {
  public final int kind;
  public Object payload;

  public DispatchingConsumer(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void accept(Object value) {
    // kind chooses how payload is read: a callback, an ActionModeCallback, a font request key, or
    // a billing handler.
    switch (kind) {
      case 0: {
        ((Consumer) payload).getClass();

        ((Consumer) payload).accept(value);
        return;
      }

      default:
        // Kinds 1, 2 and the former default (billing) branch stand in DispatchingConsumerSetAside
        // (out of the build): nothing live creates them.
        throw new IllegalStateException("DispatchingConsumer kind " + kind);
    }
  }

  public DispatchingConsumer() {
    kind = 0;
  }
}
