/*
 * Exposes the shared DefaultConstants2 instance as the interface constant DEFAULT.
 */
package unnamed;

public interface DefaultValues2 {
    public static final DefaultConstants2 DEFAULT = DefaultConstants2.INSTANCE;
}
