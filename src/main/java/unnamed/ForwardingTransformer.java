package unnamed;

public final class ForwardingTransformer extends ConsumedInsetsModifierNode {
   public SuspendAction6 consumer;

   @Override
   public final InsetsValue consumeInsets(InsetsValue consumption) {
      // The consumer sees the insets, which pass on unchanged.
      this.consumer.invoke(consumption);
      return consumption;
   }
}
