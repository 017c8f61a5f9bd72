package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A client plugin's close action (Repository's buffer: Ktor ClientPluginBuilder.onClose), run when
 * the client closes. Kind 5 is the builder's default, set until the plugin body gives its own:
 * the plugin holds nothing to release, so closing does nothing.
 */
public final class RingBuffer implements Function0<Unit> {
   public final int kind;

   public RingBuffer(int kind) {
      this.kind = kind;
   }

   @Override
   public Unit invoke() {
      return Unit.INSTANCE;
   }
}
