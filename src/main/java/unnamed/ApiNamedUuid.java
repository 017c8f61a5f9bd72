package unnamed;

import kotlin.uuid.Uuid;

@ComponentBinding
public final class ApiNamedUuid {

    public static final UuidEntryCompanion Companion = new UuidEntryCompanion();

    public final String name;

    public final Uuid uuid;

    /* Bit 0 of the mask marks the required uuid, bit 1 the optional name. */
    public ApiNamedUuid(int i, String str, Uuid uuid) {
        // Bit 0 clear means the uuid is missing. The throw null only runs if missingFields returns
        // normally.
        if (1 != (i & 1)) {
            SerializationErrors.missingFields(i, 1, UuidEntrySerializer.INSTANCE.descriptor());
            throw null;
        }
        this.uuid = uuid;
        // When bit 1 is clear, name stays null whatever str holds.
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
    }
}
