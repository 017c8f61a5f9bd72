package com.garvivel.messenger.ui

import shared.app.core.widget.MessageDisplayer

import r.u.f_2
import r.u.t_2

/**
 * Dismisses the snackbar held by a MessageDisplayer and releases it
 * when the observed lifecycle owner reports this event.
 */
class SnackbarHelperObserver(private val helper: MessageDisplayer) :
    f_2 {
    override fun i(owner: t_2) {
        helper.snackbar?.b(3)
        // Dropping the reference makes a repeated call do nothing, since the safe call skips null.
        helper.snackbar = null
    }
}
