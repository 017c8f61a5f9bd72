/*
 * Checks once, at class load, whether IndexedLambda(2) implements Serializable.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableProbe {
    static {
        final boolean b = (Object)new IndexedLambda(2) instanceof Serializable;
    }
}
