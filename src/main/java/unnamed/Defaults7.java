package unnamed;

public abstract class Defaults7 {
    /**
     * Default value for callers; the static block only reads the class loader.
     */
    public static final int DEFAULT_VALUE = 0;

    static {
        // Touches the class loader; the result is not used.
        Class owner = Defaults7.class;
        ClassLoader loader = owner.getClassLoader();
    }
}
