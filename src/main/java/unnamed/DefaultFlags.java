/*
 * Holds one constant, DEFAULT_VALUE, which is set to zero.
 */
package unnamed;

public abstract class DefaultFlags {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        DefaultFlags.class.getClassLoader();
    }
}
