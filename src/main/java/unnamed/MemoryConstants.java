/*
 * Defines one int constant, ZERO, which is set to 0 when the class initializes.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        // references libcore's Memory class
        Class<Memory> memoryClass = Memory.class;
    }
}
