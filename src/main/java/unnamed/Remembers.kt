@file:JvmName("Remembers")

package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable

/** A text field's state, kept across recompositions and saved with the screen (empty without [initialText]). */
@Composable
fun rememberTextState(initialText: String? = null): TextFieldState = rememberTextFieldState(initialText ?: "")
