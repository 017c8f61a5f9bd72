/*
 * Holds one static ProvidedLocal, created at class initialization around DefaultFactory(10).
 */
package unnamed;

public abstract class DefaultInstances {
    public static final ProvidedLocal DEFAULT_POOL;

    static {
        final DefaultFactory factory = new DefaultFactory(10);
        DEFAULT_POOL = new ProvidedLocal(0, factory);
    }

}
