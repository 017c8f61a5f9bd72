package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon of the profile's downloads row (SettingsRowsLambda kind 0), built on first use and kept here. */
public final class DownloadIcon {
    public static ImageVector cached;

    private DownloadIcon() {
    }
}
