/*
 * Wraps a LoaderSource as an OptionalValue and adds nothing of its own.
 */
package unnamed;

public final class BaseLoaderWrapper extends OptionalValue {
    public BaseLoaderWrapper(LoaderSource loader) {
        super(loader);
    }
}
