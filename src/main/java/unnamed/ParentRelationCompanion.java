/*
 * Returns ParentRelation's serializer, read from its lazily filled cache.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ParentRelationCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ParentRelation.serializerCache.getValue();
    }
}
