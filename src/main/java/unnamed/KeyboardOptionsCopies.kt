package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * KeyboardOptions.copy for the Java screens: its JVM name carries a value-class suffix, so Java
 * code cannot call it. Each member keeps every field of the given options and sets the one named.
 */
object KeyboardOptionsCopies {
    /** The same options with the phone keyboard (what the phone field shows). */
    @JvmStatic
    fun phone(options: KeyboardOptions): KeyboardOptions = options.copy(keyboardType = KeyboardType.Phone)
}
