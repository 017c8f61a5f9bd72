package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The row renderer the settings row groups (SettingsRowsLambda) draw through: DialogContent, which
 * the cards hand them; item is its renderContent (title, icon, tint, action, enabled, trailing
 * content, with Compose's changed and defaults masks).
 */
public interface SettingsListScope {
    void item(String title, ImageVector icon, long color, Function0 onClick, boolean enabled, Function2 trailing,
            Composer composer, int changed, int defaults);
}
