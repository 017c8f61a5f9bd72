/*
 * Holds a constant default of zero; static initialization also calls System.lineSeparator().
 */
package unnamed;

public abstract class EncodingDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        System.lineSeparator();
    }
}
