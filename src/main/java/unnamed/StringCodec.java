/*
 * List descriptor over a SchemaNode element that reports kotlin.collections.ArrayList as its
 * serial name.
 */
package unnamed;

public final class StringCodec extends ListDescriptorBase {
    public StringCodec(SchemaNode schemaNode) {
        super(java.util.Objects.requireNonNull(schemaNode));
    }

    @Override
    public final String serialName() {
        return "kotlin.collections.ArrayList";
    }

    /**
     * Unlike the other constructor, this one ignores its int argument and does not null-check
     * schemaNode.
     */
    public StringCodec(SchemaNode schemaNode, int i) {
        super(schemaNode);
    }
}
