/*
 * Extends StringPreferences and exposes ConfigValues.DEFAULT as the shared DEFAULT_CONFIG
 * constant.
 */
package unnamed;

public interface ConfigProvider2
        extends StringPreferences {
    ConfigValues DEFAULT_CONFIG = ConfigValues.DEFAULT;
}
