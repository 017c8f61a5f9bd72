/*
 * Node element spec for a text node. a() creates a TextNode holding key, and c() resets an
 * existing node's text to key. Equality and hash go by key alone, so two specs with the same key
 * are interchangeable.
 */
package unnamed;

final class StringSpecFactory extends NodeElementBase {
    public final String key;

    public StringSpecFactory(String key) {
        this.key = key;
    }

    @Override
    public final b98 a() {
        TextNode node = new TextNode();
        node.text = this.key;
        return node;
    }

    @Override
    public final void c(b98 node) {
        ((TextNode) node).text = this.key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringSpecFactory)) {
            return false;
        }
        return this.key.equals(((StringSpecFactory) other).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
