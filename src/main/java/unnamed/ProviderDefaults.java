/*
 * Holds one shared LocalContentColor, created once at class load from a DefaultProviderFactory.
 */
package unnamed;

public abstract class ProviderDefaults {
    public static final LocalContentColor defaultProvider;

    static {
        DefaultProviderFactory factory = new DefaultProviderFactory(21);
        defaultProvider = new LocalContentColor(0, factory);
    }
}
