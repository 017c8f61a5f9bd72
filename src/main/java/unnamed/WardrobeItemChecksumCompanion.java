package unnamed;

/**
 * Gives access to the checksum serializer.
 */
public final class WardrobeItemChecksumCompanion {

	public final TypeSerializer serializer() {
		return WardrobeItemChecksumSerializer.INSTANCE;
	}
}
