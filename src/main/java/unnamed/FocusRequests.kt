@file:JvmName("FocusRequests")

package unnamed

import androidx.compose.ui.focus.FocusRequester

/*
 * FocusRequester.requestFocus for the Java files: its Java name is mangled (the focus direction
 * parameter is an inline class) and the old no-argument form is hidden from Java.
 */

/** Moves focus to the node the requester is attached to; false when it could not take focus. */
fun requestFocus(focusRequester: FocusRequester): Boolean = focusRequester.requestFocus()
