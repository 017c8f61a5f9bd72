/*
 * Holds a constant ZERO that the static initializer sets to 0, so it is not inlined as a
 * compile-time constant.
 */
package unnamed;

public abstract class Defaults6 {
    public static final int ZERO;

    static {
        ZERO = 0;
        Defaults6.class.getClassLoader();
    }
}
