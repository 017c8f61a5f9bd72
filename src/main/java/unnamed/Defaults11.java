package unnamed;

/**
 * Holds the shared default format value.
 */
public abstract class Defaults11 {
    public static final FormatValue defaultFormat = new FormatValue(0);
}
