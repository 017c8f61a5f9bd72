package com.garvivel.messenger.main

import app.shared.core.flow.ModelStateFlow

/**
 * Creates the state flow of the main fragment's model.
 */
class ModelStateSupplier(private val model: MainFragment.Model) : () -> ModelStateFlow {
    override fun invoke(): ModelStateFlow {
        // Builds a new flow on every call from the call service state.
        return ModelStateFlow(model.callService.state(), this)
    }
}
