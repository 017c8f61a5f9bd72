/*
 * Holds one shared ConfigEntry, created once when the class is loaded.
 */
package unnamed;

public abstract class ConfigConstants2 {
    public static final ConfigEntry DefaultConfig = new ConfigEntry(0, new ConfigFactory(28));
}
