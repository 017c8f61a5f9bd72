/*
 * Returns the shared SerializerProvider.SERIALIZER on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider16 {
  public final KSerializer serializer() {
    return SerializerProvider.SERIALIZER;
  }
}
