package unnamed

import androidx.compose.runtime.Composer

/**
 * Brushes of the extended theme (ExtendedTheme.Brushes): cardBrush is the gradient a card is
 * filled with, remembered while the theme's card colours stay the same.
 */
object BrushFactory {
    @JvmStatic
    fun cardBrush(brushes: ExtendedTheme.Brushes, composer: Composer): GradientBrush {
        val changed = composer.changed(brushes.cardStart) or composer.changed(brushes.cardEnd)
        val remembered = composer.rememberedValue()
        if (changed || remembered === Composer.Empty) {
            val brush = GradientBrush(brushes.cardStart, brushes.cardEnd)
            composer.updateRememberedValue(brush)
            return brush
        }
        return remembered as GradientBrush
    }
}
