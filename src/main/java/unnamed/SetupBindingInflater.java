package unnamed;

/**
 * The compose-container binding's inflate function under the name SetupFragment and
 * AppSettingsFragment use (both bind ContactsSearchBinding); see CompositionInflater.
 */
public final class SetupBindingInflater {
    public static final CompositionInflater INSTANCE = CompositionInflater.INSTANCE;

    private SetupBindingInflater() {
    }
}
