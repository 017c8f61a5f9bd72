/*
 * Polymorphic serializer for a base class. Its descriptor is built lazily on the first
 * getDescriptor call, by a TaskDispatcher2 initializer that receives this serializer.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.ClassReference;

public final class PolymorphicSerializer extends PolymorphicSerializerBase {
   public final ClassReference baseClass;
   public final StatefulValue descriptor;

   public PolymorphicSerializer(ClassReference baseClass) {
      this.baseClass = baseClass;
      TaskDispatcher2 initializer = new TaskDispatcher2(22, this);
      // PUBLICATION mode lets threads that call at the same moment each run the initializer, but
      // all of them then see the single value that was stored first.
      this.descriptor = AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, initializer);
   }

   @Override
   public final SchemaNode getDescriptor() {
      return (SchemaNode)this.descriptor.getValue();
   }

   @Override
   public final String toString() {
      // Example: with baseClass printing as class Foo, this gives
      // kotlinx.serialization.PolymorphicSerializer(baseClass: class Foo).
      return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
   }
}
