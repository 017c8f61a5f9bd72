/*
 * Holds the option set of the keys nm, p, s, hd and d, built by KeyOptions.of.
 */
package unnamed;

public abstract class PropertyNames {

    public static final KeyOptions PROPERTY_KEYS = KeyOptions.of("nm", "p", "s", "hd", "d");
}
