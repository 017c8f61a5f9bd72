/*
 * Exposes one int constant, DEFAULT, which the static initializer sets to 0.
 */
package unnamed;

import java.util.HashMap;

public abstract class Constants3 {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new HashMap<>();
    }
}
