/*
 * Immutable serializable attachment made of a name, a size and a URL. The first constructor sets
 * the three fields directly, and the second is the decoding path, which checks its seen bitmask
 * first.
 */
package unnamed;

@ComponentBinding
public final class ApiAttachment2 {
    public static final ApiAttachmentCompanion Companion = new ApiAttachmentCompanion();
    public final String name;
    public final int size;
    public final String url;

    public ApiAttachment2(int size, String name, String url) {
        this.name = name;
        this.size = size;
        this.url = url;
    }

    public ApiAttachment2(int seen, int size, String name, String url) {
        // all three fields are required
        if (7 != (seen & 0x7)) {
            SerializationHelper.throwMissingFields(seen, 7, GroupIceCandidateSerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; throw null then raises NullPointerException, so
            // no instance is built with fields missing.
            throw null;
        }

        this.name = name;
        this.size = size;
        this.url = url;
    }
}
