package unnamed;

public abstract class Defaults17 {
    public static final int VALUE;

    static {
        // The value is always zero.
        VALUE = 0;
        // Touches the class loader; the result is unused.
        Defaults17.class.getClassLoader();
    }
}
