/*
 * Singleton route whose KSerializer is built on the first serializer() call. PUBLICATION mode lets
 * racing threads each build one, but all of them then read the first published value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class SerializerHolder14 implements Route {
   public static final SerializerHolder14 INSTANCE = new SerializerHolder14();
   public static final StatefulValue serializerLazy;

   public final KSerializer serializer() {
      return (KSerializer)serializerLazy.getValue();
   }

   static {
      ObjectFactory2 factory = new ObjectFactory2(13);
      serializerLazy = AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, factory);
   }
}
