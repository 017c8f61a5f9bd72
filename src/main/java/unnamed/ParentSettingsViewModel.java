/*
 * Calls ensureAttached, then hands each settings action to SettingsActions.submit with the base
 * class's instance cast to SettingsActions.
 */
package unnamed;

public final class ParentSettingsViewModel extends ShortLogEventBuilder {

    public ParentSettingsViewModel(LiteMessage message) {
        super(message);
    }

    public final void submitAction(SettingsAction action) {
        ensureAttached();
        SettingsActions.submit((SettingsActions) instance, action);
    }
}
