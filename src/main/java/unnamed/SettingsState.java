package unnamed;

/**
 * The colour settings the settings rows draw from: the colour chosen for an item key, and whether
 * the item's colour follows a synced source (SettingsComposables.renderToggle/renderCard).
 */
public interface SettingsState {

    int getItemColor(String key);

    boolean hasSyncColor(String key);
}
