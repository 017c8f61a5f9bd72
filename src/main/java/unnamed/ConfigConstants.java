/*
 * Exposes the standard configuration option as the shared default for implementers.
 */
package unnamed;

public interface ConfigConstants {
    ConfigOption DEFAULT = ConfigOption.STANDARD;
}
