/*
 * Supplies equals, hashCode and toString for map entries from getKey and getValue, which
 * subclasses provide. Both kinds follow the Map.Entry rules: an entry equals any Map.Entry with
 * equal key and value, and the hash is the XOR of key and value hashes with null counting as 0.
 * Kind only picks which equality and string helper is used.
 */
package unnamed;

import java.util.Map;

public abstract class MapEntryBase implements Map.Entry {
    public final int kind;

    public MapEntryBase(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        switch(this.kind) {
            case 0: {
                // A non-entry is never equal, even with matching content.
                if(!(other instanceof Map.Entry)) {
                    return false;
                }

                return ObjectEquality.equal(this.getKey(), ((Map.Entry)other).getKey()) && ObjectEquality.equal(this.getValue(), ((Map.Entry)other).getValue());
            }
            default: {
                if(!(other instanceof Map.Entry)) {
                    return false;
                }

                return Equality.areEqual(this.getKey(), ((Map.Entry)other).getKey()) && Equality.areEqual(this.getValue(), ((Map.Entry)other).getValue());
            }
        }
    }

    @Override
    public final int hashCode() {
        switch(this.kind) {
            case 0: {
                Object key = this.getKey();
                int keyHash = key == null ? 0 : key.hashCode();
                Object value = this.getValue();
                // For key "a" and value null the hash is "a".hashCode() ^ 0, matching any other
                // entry with that content.
                return keyHash ^ (value == null ? 0 : value.hashCode());
            }
            default: {
                Object key = this.getKey();
                int keyHash = key == null ? 0 : key.hashCode();
                Object value = this.getValue();
                return keyHash ^ (value == null ? 0 : value.hashCode());
            }
        }
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            case 0: {
                // Formats as key=value, printing null for a null key or value.
                return String.valueOf(this.getKey()) + '=' + this.getValue();
            }
            default: {
                return ItemFactory.concat(String.valueOf(this.getKey()), "=", String.valueOf(this.getValue()));
            }
        }
    }

    public MapEntryBase(boolean ignored, int kind) {
        this.kind = kind;
    }
}
