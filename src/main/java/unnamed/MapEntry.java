/*
 * Immutable key/value entry whose value is a ValueNode; getValue returns that node itself, and
 * setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;

public final class MapEntry extends MapEntryBase implements Serializable {
    public final Object key;
    public final ValueNode value;

    public MapEntry(final Object key, final ValueNode value) {
        super(false, 1);
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(final Object v) {
        throw new UnsupportedOperationException();
    }
}
