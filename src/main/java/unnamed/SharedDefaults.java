/*
 * Extends StringPreferences with a shared default spec, TomComponentFactory.PREFERENCES_FACTORY.
 */
package unnamed;

public interface SharedDefaults extends StringPreferences {
    TomComponentFactory defaultSpec = TomComponentFactory.PREFERENCES_FACTORY;
}
