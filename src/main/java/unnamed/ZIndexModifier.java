package unnamed;

/**
 * Layout node holding a zIndex; measuring passes the child's size through unchanged.
 */
public final class ZIndexModifier extends LayoutNodeBase implements SampleStream3 {
   public float zIndex;

   @Override
   public final int maxIntrinsicWidth(TimelineInput var1, TimelineOutput var2, int var3) {
      return IntrinsicMeasures.maxIntrinsicWidthForMeasurable(this, var1, var2, var3);
   }

   @Override
   public final TimelineRange measure(TimelineScope var1, TimelineOutput var2, long var3) {
      // The child is measured with the incoming constraints and this node takes its exact width
      // and height.
      MeasuredItem var6 = var2.measure(var3);
      int var7 = var6.width;
      int var8 = var6.height;
      // Placement is deferred to the continuation, which receives the measured child and this
      // node.
      SwitchContinuation var9 = new SwitchContinuation(25, var6, this);
      return var1.layout(var7, var8, EmptyLines.EMPTY, var9);
   }

   @Override
   public final int maxIntrinsicHeight(TimelineInput var1, TimelineOutput var2, int var3) {
      return IntrinsicMeasures.maxIntrinsicHeightForMeasurable(this, var1, var2, var3);
   }

   @Override
   public final int minIntrinsicHeight(TimelineInput var1, TimelineOutput var2, int var3) {
      return IntrinsicMeasures.minIntrinsicHeightForMeasurable(this, var1, var2, var3);
   }

   @Override
   public final int minIntrinsicWidth(TimelineInput var1, TimelineOutput var2, int var3) {
      return IntrinsicMeasures.minIntrinsicWidthForMeasurable(this, var1, var2, var3);
   }

   @Override
   public final String toString() {
      return StringConcat.concat("ZIndexModifier(zIndex=", this.zIndex, ")");
   }
}
