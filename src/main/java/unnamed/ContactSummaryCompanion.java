/*
 * Holds serializer(), which returns ContactSummarySerializer's static INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContactSummaryCompanion {
    /** The single ContactSummarySerializer instance. */
    public final KSerializer serializer() {
        return ContactSummarySerializer.INSTANCE;
    }
}
