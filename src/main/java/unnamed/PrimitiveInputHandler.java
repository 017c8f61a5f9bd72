/*
 * Adds the "primitive" tag to its tags on construction and answers type queries with the one
 * PrimitiveType it was given, which must not be null.
 */
package unnamed;

/**
 * Input that consumes a single primitive value.
 */
public final class PrimitiveInputHandler extends BaseInputHandler {

    public final PrimitiveType primitiveType;

    public PrimitiveInputHandler(JsonPrintRequest printRequest, PrimitiveType type) {
        // Passes a null tag to the three-argument constructor.
        this(printRequest, type, null);
    }

    public PrimitiveInputHandler(JsonPrintRequest printRequest, PrimitiveType type, String tag) {
        super(printRequest, tag);
        type.getClass();
        this.primitiveType = type;
        this.tags.add("primitive");
    }

    @Override
    public final PrimitiveType typeForTag(String tag) {
        tag.getClass();
        if ("primitive" == tag) {
            return primitiveType;
        }
        // Other tags are rejected through ThrowHelper.throwIllegalArgument; the null return is
        // reached only if that call returns.
        ThrowHelper.throwIllegalArgument("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public final PrimitiveType getPrimitiveType() {
        return primitiveType;
    }

    @Override
    public final int elementCount(SchemaNode schema) {
        // The schema must not be null even though it is not read.
        schema.getClass();
        // no sub elements
        return 0;
    }
}
