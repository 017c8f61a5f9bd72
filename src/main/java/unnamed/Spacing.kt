// Compose padding modifiers and padding values under the name the compiled screens call them by (Spacing).
// Written in Kotlin: the Compose functions taking Dp sizes have mangled JVM names that Java can't call.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding modifiers and padding values, each handed on to the foundation padding of the same job
 * (a side the caller leaves to its default, as its mask says, is passed as 0, the default).
 */
object Spacing {
    /** The app's medium spacing in dp (the same 16 as MessagingUtils.mediumSpacing), e.g. around an icon. */
    @JvmField val medium: Float = 16f

    /** The app's small spacing in dp (the same 8 as MessagingUtils.smallSpacing), e.g. around a quiz player's icon. */
    @JvmField val SMALL: Float = 8f

    @JvmStatic fun all(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun symmetric(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun only(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun values(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /** The vertical padding of a screen's content: the gutter of the current window (ResponsiveDimens). */
    @JvmStatic fun verticalSpace(composer: Composer): Float = ResponsiveDimens.getTabletGutter(composer)

    /** The end padding of a screen's content: the screen margin of the current window (ResponsiveDimens.endInset). */
    @JvmStatic fun endSpace(composer: Composer): Float = ResponsiveDimens.endInset(composer)
}
