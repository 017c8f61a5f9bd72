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

/** [handleRequestAnswer] with the screens' one-argument callbacks ([onSuccess] gets the answer's value). */
@Composable
@JvmName("handleResult")
fun handleCallbackAnswer(state: RequestState?, onSuccess: Function1<Any?, Any?>, onError: Function1<Any?, Any?>) {
    handleRequestAnswer(state, { onSuccess.invoke(it) }, { onError.invoke(it) })
}

/** [handleRequestAnswer] with two-argument callbacks, which also get the request's input (the MessageResult's value). */
@Composable
@JvmName("handleResultWithArgs")
fun handleCallbackAnswerWithInput(state: RequestState?, onSuccess: SuspendFunction2, onError: SuspendFunction2) {
    handleRequestAnswer(state, { onSuccess.invoke(it, (state as MessageResult).value) }, { onError.invoke(it, (state as MessageResult).value) })
}
