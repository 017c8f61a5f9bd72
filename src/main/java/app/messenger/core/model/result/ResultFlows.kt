package app.messenger.core.model.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** A state flow for a request's result, starting with no request made ([ResultState.Idle]). */
fun <T> emptyResultFlow(): MutableStateFlow<ResultState<T>> = MutableStateFlow(ResultState.Idle)

/** [emptyResultFlow] under the name other screens call. */
fun <T> resourceFlow(): MutableStateFlow<ResultState<T>> = emptyResultFlow()

/** Whether a request is under way, each time that changes. */
fun Flow<ResultState<*>>.isLoading(): Flow<Boolean> = map { it is ResultState.Loading }.distinctUntilChanged()

/** [isLoading] read as a property (its getter renamed on the JVM, where it would clash with the function). */
val Flow<ResultState<*>>.isLoading: Flow<Boolean>
    @JvmName("isLoadingFlow")
    get() = isLoading()
