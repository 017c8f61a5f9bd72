/*
 * Returns ModifierDecl.cachedSerializer's value, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
   public final KSerializer serializer() {
      return (KSerializer)ModifierDecl.cachedSerializer.getValue();
   }
}
