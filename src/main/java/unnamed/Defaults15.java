/*
 * Sets a default mode of zero and calls PathUtils.createPathWrapper() once, when the class is
 * first loaded.
 */
package unnamed;

public final class Defaults15 {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        PathUtils.createPathWrapper();
    }
}
