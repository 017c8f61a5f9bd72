package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The document icon of the terms-of-use and privacy-policy rows (SettingsRowsLambda kind 1). */
public final class SettingsEntryPlaceholder {
    private SettingsEntryPlaceholder() {
    }

    /** The app's light document icon (EventHelpers' cached "Light.Document"). */
    public static ImageVector documentIcon() {
        return EventHelpers.getLightDocumentIcon();
    }
}
