package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon of the profile's ringtone row (SettingsRowsLambda kind 0), built on first use and kept here. */
public final class MusicNoteIcon {
    public static ImageVector cached;

    private MusicNoteIcon() {
    }
}
