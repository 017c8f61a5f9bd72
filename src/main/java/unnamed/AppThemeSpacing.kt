package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app theme's spacing values as the widgets read them (MaterialTheme.Values.spacing.textPadding). */
class ThemeSpacing(val textPadding: Dp)

/**
 * The app theme's static reads (MaterialTheme.Values.spacing in ComposeWidgets, which imports this object
 * under the theme's name; the MaterialTheme.Values typealias stands for the theme values consumed from
 * ThemeLocals). textPadding, the horizontal padding around centred text, is the app's medium
 * spacing (Spacing.medium, 16 dp).
 */
object AppThemeStatics {
    val spacing: ThemeSpacing = ThemeSpacing(textPadding = Spacing.medium.dp)
}
