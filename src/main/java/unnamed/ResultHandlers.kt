@file:JvmName("ResultHandlers")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Acts once on a request's answer as a screen collects it: a MessageResult not yet handled is
 * marked handled, and its value goes to [onSuccess] when the call succeeded (a ConflictResponse),
 * its failed answer to [onError] otherwise. Idle and Loading do nothing.
 */
@Composable
@JvmName("handle")
fun handleRequestAnswer(state: RequestState?, onSuccess: (Any?) -> Any?, onError: (Any?) -> Any?) {
    LaunchedEffect(state) {
        if (state is MessageResult && !state.handled) {
            state.handled = true
            val response = state.response
            if (response is ConflictResponse) onSuccess(response.data) else onError(response)
        }
    }
}

/** [handleRequestAnswer] under the name the screens call for a submit's answer. */
@Composable
@JvmName("handleSuspending")
fun handleSubmitAnswer(state: RequestState?, onSuccess: (Any?) -> Any?, onError: (Any?) -> Any?) {
    handleRequestAnswer(state, onSuccess, onError)
}
