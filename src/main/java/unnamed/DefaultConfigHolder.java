/*
 * Singleton that exposes BundleSerializers.serializers as a default configuration, read once when
 * the instance is built.
 */
package unnamed;

public final class DefaultConfigHolder {
    public static final DefaultConfigHolder INSTANCE = new DefaultConfigHolder();
    public final PrintSink defaultConfig;

    public DefaultConfigHolder() {
        this.defaultConfig = BundleSerializers.serializers;
    }
}
