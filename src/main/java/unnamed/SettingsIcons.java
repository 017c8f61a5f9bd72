package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon of the profile's "more" row (SettingsSectionsContent kind 3), built on first use and kept here. */
public final class SettingsIcons {
    public static ImageVector settingsIcon;

    private SettingsIcons() {
    }
}
