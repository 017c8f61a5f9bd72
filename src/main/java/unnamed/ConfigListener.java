package unnamed;

/**
 * Told of the configuration to use.
 */
public interface ConfigListener {
    void setConfig(Config config);
}
