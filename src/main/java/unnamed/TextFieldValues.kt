package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * TextFieldValue for Java callers, which cannot reach its constructor (its selection is a value
 * class): the text and the selection packed as start in the high 32 bits and end in the low 32,
 * with the constructor's defaults where [mask] says so (1: empty text, 2: caret at 0; the
 * composition is always none).
 */
object TextFieldValues {
    @JvmStatic
    fun of(text: String?, selection: Long, mask: Int): TextFieldValue {
        val resolvedText = if (mask and 1 != 0 || text == null) "" else text
        val resolvedSelection = if (mask and 2 != 0) TextRange.Zero
            else TextRange((selection shr 32).toInt(), selection.toInt())
        return TextFieldValue(resolvedText, resolvedSelection, null)
    }
}
