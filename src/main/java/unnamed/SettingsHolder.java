/*
 * Holds one ComponentFactory2, set at construction and exposed as the final field settings.
 */
package unnamed;

public final class SettingsHolder {
    public final ComponentFactory2 settings;


    public SettingsHolder(ComponentFactory2 componentFactory) {
        this.settings = componentFactory;
    }
}
