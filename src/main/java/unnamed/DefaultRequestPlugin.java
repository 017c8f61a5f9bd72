/*
 * Builds a logger named for the Ktor DefaultRequest plugin once, when the class loads. It installs
 * that plugin into a client config along with a block from the caller.
 */
package unnamed;

public abstract class DefaultRequestPlugin {
    public static final PluginLogger pluginKey;

    static {
        PluginLogger logger = Loggers.forName("io.ktor.client.plugins.DefaultRequest");
        logger.getClass();
        pluginKey = logger;
    }

    public static final void installDefaultRequest(ClientConfig config, ConfigBlock block) {
        config.install(DefaultRequestKeys.PLUGIN, new DispatchFunction9(0, block));
    }
}
