/*
 * Function that reads the current value from its source and passes it to the sink it is given,
 * then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SourceForwarder implements Function1 {
   public final int variant;
   public final ValueSource source;

   public SourceForwarder(ValueSource source, int variant) {
      this.variant = variant;
      this.source = source;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      Object result = UnitResult.INSTANCE;
      ValueSource source = this.source;
      ValueSink sink = (ValueSink)value;
      // Every case, including the default, does the same thing, so the result does not depend on
      // the variant value.
      switch(variant) {
      case 0:
         sink.accept((Object)source.get());
         break;
      case 1:
         sink.accept((Object)source.get());
         break;
      case 2:
         sink.accept((Object)source.get());
         break;
      case 3:
         sink.accept((Object)source.get());
         break;
      case 4:
         sink.accept((Object)source.get());
         break;
      default:
         sink.accept((Object)source.get());
      }

      return result;
   }
}
