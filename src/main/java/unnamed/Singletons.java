/*
 * Creates one Singletons instance and one ResolverFactory when the class is initialised and
 * exposes both as constants.
 */
package unnamed;

public final class Singletons
{
    public static final Singletons INSTANCE;
    public static final ResolverFactory SECONDARY_INSTANCE;
    
    static {
        INSTANCE = new Singletons();
        SECONDARY_INSTANCE = new ResolverFactory();
    }
}
