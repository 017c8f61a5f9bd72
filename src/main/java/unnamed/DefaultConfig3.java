/*
 * Holds one static LocalValue built once at class load from key 1 and a ProvidedValueFactory made
 * with 25.
 */
package unnamed;

public abstract class DefaultConfig3 {
    public static final LocalValue LocalViewConfiguration;

    static {
        ProvidedValueFactory factory = new ProvidedValueFactory(25);
        LocalViewConfiguration = new LocalValue(1, factory);
    }
}
