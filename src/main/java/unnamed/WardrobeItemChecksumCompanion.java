/*
 * Returns the shared WardrobeItemChecksumSerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WardrobeItemChecksumCompanion {

	public final KSerializer serializer() {
		return WardrobeItemChecksumSerializer.INSTANCE;
	}
}
