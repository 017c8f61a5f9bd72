package com.garvivel.messenger.setup.onboarding

import app.messenger.core.model.result.ResultState
import kotlinx.coroutines.flow.MutableStateFlow

/** Puts this result into [state], where the phone screens' collectors read it. */
fun <T> ResultState<T>.attach(state: MutableStateFlow<ResultState<T>>) {
    state.value = this
}

/** Whether the phone step has acted on this result (the result's handled flag, under the name it reads). */
var ResultState<*>.consumed: Boolean
    get() = handled
    set(value) {
        handled = value
    }
