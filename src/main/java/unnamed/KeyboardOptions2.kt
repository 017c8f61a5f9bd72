package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions' default and copy as the compiled screens call them (value classes as ints, a default mask). */
object KeyboardOptions2 {
    @JvmField
    val DEFAULT: KeyboardOptions = KeyboardOptions.Default

    /**
     * [options] with the capitalization (bit 0 of [mask] clear), keyboard type (bit 2 clear) and
     * IME action (bit 3 clear) given as their values; the other options stay as they are.
     */
    @JvmStatic
    fun copy(options: KeyboardOptions, capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions {
        var result = options
        if (mask and 1 == 0) {
            result = result.copy(capitalization = listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters,
                KeyboardCapitalization.Words, KeyboardCapitalization.Sentences).first { it.hashCode() == capitalization })
        }
        if (mask and 4 == 0) {
            result = result.copy(keyboardType = listOf(KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
                KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)
                .first { it.hashCode() == keyboardType })
        }
        if (mask and 8 == 0) {
            result = result.copy(imeAction = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
                ImeAction.Previous, ImeAction.Next, ImeAction.Done).first { it.hashCode() == imeAction })
        }
        return result
    }
}
