/*
 * Abstract base that joins DefaultsSupport with DefaultsProvider and fixes DEFAULT_MODE at 0.
 */
package unnamed;

abstract public class AbstractDefaultsBase extends DefaultsSupport implements DefaultsProvider {
    public static final int DEFAULT_MODE = 0;
}
