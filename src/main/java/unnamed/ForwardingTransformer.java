package unnamed;

import kotlin.jvm.functions.Function1;

public final class ForwardingTransformer extends ConsumedInsetsModifierNode {
   public Function1 consumer;

   @Override
   public final InsetsValue consumeInsets(InsetsValue consumption) {
      // The consumer sees the insets, which pass on unchanged.
      this.consumer.invoke(consumption);
      return consumption;
   }
}
