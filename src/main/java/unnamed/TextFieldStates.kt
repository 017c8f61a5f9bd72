@file:JvmName("TextFieldStates")

package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable

/**
 * A text field state holding [initialText], remembered (and saved) across recompositions, with the cursor after the
 * text. Java calls it as rememberTextField(text, composer, changed, defaults).
 */
@Composable
fun rememberTextField(initialText: String = ""): TextFieldState = rememberTextFieldState(initialText)
