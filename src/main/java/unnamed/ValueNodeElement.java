/*
 * Modifier element that carries a float and an object into a jde node, as y0 and z0. createNode
 * builds a node with both values, and updateNode overwrites them on an existing node. equals and
 * hashCode both cover the two values.
 */
package unnamed;

final class ValueNodeElement extends ModifierNodeFactory {
    public final float width;
    public final Object value;

    public ValueNodeElement(Object value, float width) {
        this.width = width;
        this.value = value;
    }

    @Override
    public final ModifierNode createNode() {
        // Each new node starts with y0 set to width and z0 set to value.
        jde node = new jde();
        node.y0 = this.width;
        node.z0 = this.value;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        // The cast expects a node built by createNode; both fields are overwritten in place.
        jde node = (jde) modifierNode;
        node.y0 = this.width;
        node.z0 = this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueNodeElement) {
            ValueNodeElement other = (ValueNodeElement) obj;
            // Compares widths the way hashCode hashes them, so NaN matches NaN and 0.0
            // differs from -0.0.
            return Float.compare(other.width, this.width) == 0 && ErrorHandler.g(other.value, this.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is floatToIntBits(width) * 31 plus the value's hash, or plus 0 when the value
        // is null; for example, width 0.0 with a null value hashes to 0.
        int hash = Float.floatToIntBits(this.width);
        hash *= 31;
        Object val = this.value;
        hash += (val != null ? val.hashCode() : 0);
        return hash;
    }
}
