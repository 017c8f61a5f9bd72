// Compose background modifier under the name the compiled screens call it by (BackgroundModifiers).
// Written in Kotlin: the Compose function taking a Color has a mangled JVM name.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A background of the given colour filling the shape, handed on to foundation's background. */
object BackgroundModifiers {
    @JvmStatic fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
}
