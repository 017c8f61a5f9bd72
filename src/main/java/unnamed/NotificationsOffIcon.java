package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material3's Icon for an ImageVector as ProfileSummaryCard calls it for the muted chat's
 * notifications-off icon (changed, defaults, tint, composer, icon, modifier, description): drawn by
 * Icon2.render.
 */
public final class NotificationsOffIcon {
    private NotificationsOffIcon() {
    }

    public static void render(int changed, int defaults, long tint, Composer composer, ImageVector icon, Modifier modifier,
            String contentDescription) {
        Icon2.render(changed, defaults, tint, composer, icon, modifier, contentDescription);
    }
}
