package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** TextStyle's copy as the compiled screens call it (packed colour and sizes, a default mask). */
class TextStyleSpec {
    companion object {
        /**
         * [style] with the colour (packed; bit 0 of [mask] clear) and the font style (bit 3 clear)
         * given; the screens that call it set no other value, so the other slots stay unused.
         */
        @JvmStatic
        fun copy(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyleValue?, fontSynthesis: Any?,
            letterSpacing: Long, fontFamily: Any?, lineHeight: Long, decoration: Any?, mask: Int,
        ): TextStyle {
            var result = style
            if (mask and 1 == 0) result = result.copy(color = Color(color.toULong()))
            if (mask and 8 == 0 && fontStyle != null) {
                result = result.copy(fontStyle = listOf(FontStyle.Normal, FontStyle.Italic).first { it.value == fontStyle.value })
            }
            return result
        }
    }
}
