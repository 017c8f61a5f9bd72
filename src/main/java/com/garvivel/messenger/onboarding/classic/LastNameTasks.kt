package com.garvivel.messenger.onboarding.classic

import androidx.navigation.fragment.NavHostFragment
import data.SessionField
import data.save
import databinding.LastNameBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import unnamed.ApiPaths
import unnamed.Group2

// The classic last-name step's coroutines: its start (the last name the sign-up saved) and the
// save its confirm button starts.

/** On a fresh start of the step, a last name the sign-up saved before is put back in the field. */
class LastNameStartTask(
    private val fragment: LastName,
    private val binding: LastNameBinding,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = fragment.getSession().observe(SessionField.LAST_NAME).first() as String? ?: return
        binding.lastNameField.setText(saved)
    }
}

/**
 * Saves the confirmed last name in the sign-up's session, then goes on to the next sign-up step,
 * the phone number (the order SignupHandler rebuilds the graph in: last name, then phone).
 */
class SaveLastNameTask(
    private val fragment: LastName,
    private val lastName: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getSession().save(SessionField.LAST_NAME, lastName)
        Group2.navigate(NavHostFragment.findNavController(fragment), ApiPaths.PHONE, null, null, 6)
    }
}
