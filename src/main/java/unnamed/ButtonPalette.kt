package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/**
 * A button's colours as the compiled screens hold them (ParentShareComposablesKt's outlined dismiss
 * button): material3's ButtonColors, whose copy has a mangled name; Buttons.outlinedButton draws
 * with colors.
 */
class ButtonPalette(@JvmField val colors: ButtonColors) {
    companion object {
        /**
         * ButtonColors.copy: mask bits 1, 2, 4 and 8 leave the container, content, disabled
         * container and disabled content colours as they are (the caller passes only the ones it
         * sets; the disabled colours are not among them).
         */
        @JvmStatic
        fun copy(colors: ButtonColors, containerColor: Long, contentColor: Long, mask: Int): ButtonPalette =
            ButtonPalette(
                colors.copy(
                    containerColor = if (mask and 1 != 0) Color.Unspecified else Color(containerColor.toULong()),
                    contentColor = if (mask and 2 != 0) Color.Unspecified else Color(contentColor.toULong()),
                ),
            )
    }
}
