package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

/**
 * The keyboard options of the Java screens' text fields: [DEFAULT] and [copy], which Java cannot
 * reach on KeyboardOptions itself (its copy takes value classes). As in Compose's own
 * copy$default, a set bit of the mask keeps the base's value: 1 capitalization, 2 auto-correct,
 * 8 IME action; the keyboard type and the other options always stay the base's.
 */
object Keyboard {
    @JvmField
    val DEFAULT: KeyboardOptions = KeyboardOptions.Default

    @JvmStatic
    fun copy(base: KeyboardOptions, capitalization: Int, autoCorrect: Int, imeAction: Int, mask: Int): KeyboardOptions =
        base.copy(
            capitalization = if (mask and 1 != 0) base.capitalization else capitalizationOf(capitalization),
            autoCorrectEnabled = if (mask and 2 != 0) base.autoCorrectEnabled else autoCorrect != 0,
            imeAction = if (mask and 8 != 0) base.imeAction else imeActionOf(imeAction),
        )

    /** Compose's KeyboardCapitalization values: 0 none, 1 characters, 2 words, 3 sentences. */
    private fun capitalizationOf(value: Int): KeyboardCapitalization = when (value) {
        0 -> KeyboardCapitalization.None
        1 -> KeyboardCapitalization.Characters
        2 -> KeyboardCapitalization.Words
        3 -> KeyboardCapitalization.Sentences
        else -> KeyboardCapitalization.Unspecified
    }

    /** Compose's ImeAction values: 0 none, 1 default, 2 go, 3 search, 4 send, 5 previous, 6 next, 7 done. */
    private fun imeActionOf(value: Int): ImeAction = when (value) {
        0 -> ImeAction.None
        1 -> ImeAction.Default
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Unspecified
    }
}
