package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon of the profile's quiz row (SettingsRowsLambda kind 0), built on first use and kept here. */
public final class QuizIcon {
    public static ImageVector cached;

    private QuizIcon() {
    }
}
