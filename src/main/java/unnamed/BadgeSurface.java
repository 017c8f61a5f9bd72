package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * material3's Badge as ProfileSummaryCard calls it (modifier, container colour, content colour,
 * content, composer, masks): drawn by Badges.badge.
 */
public final class BadgeSurface {
    private BadgeSurface() {
    }

    public static void render(Modifier modifier, long containerColor, long contentColor, Function3 content, Composer composer,
            int changed, int defaults) {
        Badges.badge(modifier, containerColor, contentColor, content, composer, changed, defaults);
    }
}
