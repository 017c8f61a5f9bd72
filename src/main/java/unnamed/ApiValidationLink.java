/*
 * Holds a single url value read from serialized input, with equality, hashing and toString all
 * based on that url.
 */
package unnamed;

@ComponentBinding
public final class ApiValidationLink {
    public final String url;

    public ApiValidationLink(int i, String url) {
        // Bit 0 of i marks that url was present; for example i=0 gives 1 & 0 = 0, so the missing
        // field is reported with the serializer's descriptor and construction ends in a throw.
        if (1 != (1 & i)) {
            SerializationHelper.throwMissingField(i, 1, ApiValidationLinkSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiValidationLink)) {
            return false;
        }
        ApiValidationLink apiValidationLink = (ApiValidationLink) other;
        return
                Objects3.isEqual(this.url, apiValidationLink.url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return ItemFactory.format("ApiValidationLink(url=", this.url, ")");
    }

    public static final ApiValidationLinkCompanion Companion = new ApiValidationLinkCompanion();
}
