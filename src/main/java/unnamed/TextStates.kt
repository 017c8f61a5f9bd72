@file:JvmName("TextStates")

package unnamed

import androidx.compose.foundation.text.input.TextFieldState

/** A text field state holding [text] with the cursor after it (Java can't call its constructor: TextRange is a value class). */
fun textState(text: String): TextFieldState = TextFieldState(text)
