package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The "mobile friendly" icon (a phone with a check mark) under the name the parent-validation row
 * reads it by: AppUiHelpers2.mobileFriendly builds and caches it.
 */
public final class MobileFriendlyLibrary {
    private MobileFriendlyLibrary() {
    }

    public static ImageVector getMobileFriendlyIcon() {
        return AppUiHelpers2.mobileFriendly();
    }
}
