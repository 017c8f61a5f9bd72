package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * The app theme's colour schemes. No file shows an app palette, so these are material3's baseline
 * light and dark schemes (the library defaults).
 */
object AppColorSets {
    @JvmField
    val LIGHT: ColorScheme = lightColorScheme()

    @JvmField
    val DARK: ColorScheme = darkColorScheme()
}
