/*
 * Supplies SerializerProvider3.INSTANCE whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {
  public final KSerializer serializer() {
    return SerializerProvider3.INSTANCE;
  }
}
