package unnamed;

import java.io.Serializable;

/**
 * A country of the schools directory as the server sends it (GET schools/countries): id is the
 * country's ISO code, name its name. The school picker lists them (its country selector).
 */
@ComponentBinding
public final class ApiCountry implements Serializable {
    public static final SerializerProvider10 Companion = new SerializerProvider10();
    public final String id;
    public final String name;

    public ApiCountry(int seenMask, String id, String name) {
        // Both id (bit 0) and name (bit 1) must be present; otherwise deserialization throws.
        if ((seenMask & 3) != 3) {
            SerializationChecks.throwMissingFieldException(seenMask, 3, ApiCountrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ApiCountry country && Objects3.areEqual(id, country.id) && Objects3.areEqual(name, country.name));
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "ApiCountry(id=" + id + ", name=" + name + ")";
    }
}
