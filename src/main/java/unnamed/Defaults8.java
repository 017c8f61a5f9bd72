/*
 * Holds the constant DEFAULT, set to 0 when the class is initialized.
 */
package unnamed;

public abstract class Defaults8 {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Defaults8.class.getClassLoader();
    }
}
