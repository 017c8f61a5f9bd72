/*
 * Holds one configuration key, typed to RequestConfigurator, built with null as its third
 * argument.
 */
package unnamed;

public abstract class CameraConfigKeys {
    public static final ConfigKey CAPTURE_REQUEST_CONFIGURATOR_KEY = new ConfigKey("camerax.core.appConfig.captureRequestConfigurator", RequestConfigurator.class, null);
}
