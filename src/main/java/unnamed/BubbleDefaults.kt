package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Defaults of [ParentWelcomeScreensKt.themedIllustration]'s bubble: the space between its outline
 * and its content when the caller gives none.
 */
object BubbleDefaults {
    @JvmField val contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
}
