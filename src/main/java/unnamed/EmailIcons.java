package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The e-mail icon of the settings rows (SettingsSectionsContent2): IconsKt's Light.Mail, built once. */
public final class EmailIcons {
    private EmailIcons() {
    }

    public static ImageVector getIcon() {
        return IconsKt.getLightMail();
    }
}
